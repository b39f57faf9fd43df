/*
 * Signs outgoing OkHttp requests: unless a request opts out with a noAuth header, it builds an
 * HMAC-SHA1 authorization header from the method, the URL path, a GMT date and a JSON content
 * type, using the secret and user id held by RetrofitManager.INSTANCE. intercept decides whether
 * to sign and attaches the headers, while getHeader computes them and returns a partial or empty
 * map when signing fails.
 */
package com.belvatix.android.common_network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import cn.belvatix.be.auth.DateUtils;
import cn.belvatix.be.auth.SignAlgorithm;
import cn.belvatix.be.auth.Signer;
import cn.belvatix.be.exception.BelvatixException;

import com.google.common.collect.LinkedListMultimap;
import com.belvatix.android.common_network.RetrofitManager;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加认证头部的 Interceptor
 */
public class HeadersAndQueryParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        // Opted-out requests go on without the marker header; if proceeding throws
        // NoSuchElementException it is only logged and the request falls through to the signing
        // path below.
        if ("true".equals(request.header("noAuth"))) {
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("noAuth");
            try {
                return chain.proceed(builder.build());
            } catch (NoSuchElementException e) {
                Log.e("NetWorkInfo", "HeadersAndQueryParamsInterceptor NoSuchElementException");
            }
        }
        String encrypt = RetrofitManager.INSTANCE.getEncrypt();
        String userId = RetrofitManager.INSTANCE.getUserId();


        HttpUrl httpUrl1 = httpUrl.newBuilder().build();
        Request.Builder requestBuilder = request.newBuilder().url(httpUrl1);
        // With no secret set, the request is sent unsigned.
        if (!TextUtils.isEmpty(encrypt)) {
            // Headers are added, not set, so any authorization or date header already on the
            // request stays alongside them.
            Map<String, String> header = getHeader(request.method(), userId, httpUrl1.url().getPath(), encrypt);
            if (header != null) {
                for (String key : header.keySet()) {
                    requestBuilder.addHeader(key, header.get(key));
                }
            }
        }

        return chain.proceed(requestBuilder.build());
    }

    private Map<String, String> getHeader(String method, String userId, String url, String encrypt) {
        Map<String, String> headers = new HashMap<>();
        LinkedListMultimap<String, String> headerParams = LinkedListMultimap.create();

        String date = null;
        try {
            date = DateUtils.getGMTDatetime(new Date());
            headerParams.put("date", date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The content type only enters the signed parameters; it is never put into the returned
        // headers.
        headerParams.put("content-type", "application/json; charset=utf-8");
        try {
            // Drops the first three characters of the path before signing, e.g. /v1/users becomes
            // /users.
            url = url.substring(3);
            headers.put("authorization", "Belvatix-V1:" + userId + ":" + Signer.signToBase64(method, new URI(url), headerParams, encrypt, SignAlgorithm.HmacSHA1));
            // The date is returned only together with a successful signature, so a failed signing
            // leaves the map empty.
            if (date != null) {
                headers.put("date", date);
            }
        } catch (BelvatixException | URISyntaxException | NoSuchMethodError | NullPointerException e) {
            e.printStackTrace();
        }
        return headers;
    }
}
