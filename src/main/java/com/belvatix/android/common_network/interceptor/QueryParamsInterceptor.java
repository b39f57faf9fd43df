/*
 * Rewrites each request URL to carry shared query parameters before it is sent. App flag,
 * language, time zone, country, app version and platform are added only when the URL lacks a
 * non-empty value. isGooglePlay, the access token when present, and every entry of
 * RetrofitManager's extra map are always set, replacing what the caller supplied. The version name
 * is read once when the interceptor is built.
 */
package com.belvatix.android.common_network.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.belvatix.be.model.PlatformType;

import com.belvatix.android.common_network.RetrofitManager;

import java.io.IOException;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 添加 URL 通用参数
 */
public class QueryParamsInterceptor implements Interceptor {
    /**
     * Empty when the package lookup failed, which suppresses the app_version parameter.
     */
    private final String versionName;

    public QueryParamsInterceptor(Context context){
        versionName = getVersionName(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        HttpUrl.Builder builder = chain.request().url().newBuilder();

        // Each check rebuilds the URL, so it sees parameters already on the request or set by
        // earlier steps; a parameter present with an empty value counts as missing and is
        // replaced.
        if (TextUtils.isEmpty(builder.build().queryParameter("app_flag"))) {
            builder.setQueryParameter("app_flag", String.valueOf(RetrofitManager.INSTANCE.getAppFlag().getValue()));
        }
        if (TextUtils.isEmpty(builder.build().queryParameter("language"))) {
            builder.setQueryParameter("language", String.valueOf(RetrofitManager.INSTANCE.getLanguage().getValue()));
        }
        if (TextUtils.isEmpty(builder.build().queryParameter("localTimezone"))) {
            builder.setQueryParameter("localTimezone", TimeZone.getDefault().getID());
        }
        if (TextUtils.isEmpty(builder.build().queryParameter("country"))) {
            builder.setQueryParameter("country", String.valueOf(RetrofitManager.INSTANCE.getCountry().getTwoDigitIso()));
        }
        if (TextUtils.isEmpty(builder.build().queryParameter("app_version")) && !TextUtils.isEmpty(versionName)) {
            builder.setQueryParameter("app_version", versionName);
        }
        if (TextUtils.isEmpty(builder.build().queryParameter("platform_type"))) {
            builder.setQueryParameter("platform_type", String.valueOf(PlatformType.ANDROID.getValue()));
        }
        builder.setQueryParameter("isGooglePlay", String.valueOf(RetrofitManager.INSTANCE.isGooglePlayChannel()));
        if (!TextUtils.isEmpty(RetrofitManager.INSTANCE.getToken())) {
            builder.setQueryParameter("service_access_token", RetrofitManager.INSTANCE.getToken());
        }

        // Applied last, so these entries override both the caller's values and the defaults above;
        // setQueryParameter removes every earlier value for the same name.
        Map<String, String> queryParamMap = RetrofitManager.INSTANCE.getQueryParamMap();
        // Map.forEach needs API 24 (Android N); older devices use the equivalent loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            queryParamMap.forEach(builder::setQueryParameter);
        } else {
            for (String key : queryParamMap.keySet()) {
                builder.setQueryParameter(key, queryParamMap.get(key));
            }
        }


        HttpUrl httpUrl = builder.build();
        return chain.proceed(chain.request().newBuilder().url(httpUrl).build());
    }

    /**
     * Returns the versionName from the package manager, or an empty string when the package cannot
     * be found.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

}
