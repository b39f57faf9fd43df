/*
 * Retrofit interface for an OAuth2 service. getAccessToken exchanges an authorization code, app id
 * and secret for an AccessToken, and getUserInfo uses that token with an open id to fetch a
 * WeixinUser.
 */
package com.miratec.common.oauth2;

import cn.belvatix.be.model.oauth2.AccessTokenInfo;

import com.miratec.common.oauth2.entity.AccessToken;
import com.miratec.common.oauth2.entity.WeixinUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OAuth2Api {
    /**
     * Base address for the relative paths below; no annotation here refers to it, so the Retrofit
     * instance must be built with it.
     */
    String HOST="https://api.weixin.qq.com/";
    @GET("sns/oauth2/access_token")
    public Call<AccessToken> getAccessToken(@Query("appid") String appId,
                                     @Query("secret") String secret,
                                     @Query("code") String code,
                                     @Query("grant_type") String grant_type);
    @GET("sns/userinfo")
    public Call<WeixinUser> getUserInfo(@Query("access_token") String accessToken,
                                   @Query("openid") String openId);
    @GET
    public Call<AccessTokenInfo> getAccessTokenByBongmi(@Url String url);
}
