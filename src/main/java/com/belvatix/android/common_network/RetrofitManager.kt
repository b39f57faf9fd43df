/*
 * Forwards session and locale settings to StorageUtil and hands out cached API service proxies.
 * Proxies are created from RetrofitClient's shared Retrofit and kept in serviceMap under the
 * interface name. setBaseUrl empties that cache, so the next request builds a proxy against the
 * new URL. init must run first, because until then StorageUtil returns defaults and drops writes.
 */
package com.belvatix.android.common_network

import android.content.Context
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.Country
import cn.belvatix.be.model.Language
import okhttp3.Interceptor
import java.util.concurrent.ConcurrentHashMap

object RetrofitManager {
     /**
      * Filled by addQueryParam; a duplicate key overwrites the earlier value.
      */
     val queryParamMap = mutableMapOf<String, String>()
    internal var isDebug = true
    /**Query 中，无需携带token*/
    const val NO_AUTH = "noAuth"
    /**
     * Created service proxies, keyed by the interface's canonical class name.
     */
    private val serviceMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    fun getBaseUrl(): String {
        return StorageUtil.getBaseUrl()
    }

    fun setBaseUrl(url: String) {
        StorageUtil.setBaseUrl(url)
        // Emptying the cache forces the next getRetrofit call through RetrofitClient, which sees
        // the changed URL and rebuilds Retrofit.
        synchronized(RetrofitManager::class.java) { serviceMap.clear() }
    }

    fun getToken(): String {
        return StorageUtil.getToken()
    }

    fun setToken(token: String) {
        StorageUtil.setToken(token)
    }

    fun getEncrypt(): String {
        return StorageUtil.getEncrypt()
    }

    fun setEncrypt(token: String) {
        StorageUtil.setEncrypt(token)
    }

    fun getUserId(): String {
        return StorageUtil.getUserId()
    }

    fun setUserId(userId: String) {
        StorageUtil.setUserId(userId)
    }

    /**
     * The stored int, which is INVALID's value when unset, is mapped back through
     * AppFlag.fromValue.
     */
    fun getAppFlag(): AppFlag {
        return AppFlag.fromValue(StorageUtil.getAppFlag())
    }

    fun setAppFlag(flag: AppFlag) {
        StorageUtil.setAppFlag(flag.value)
    }

    fun getLanguage(): Language {
        return Language.fromValue(StorageUtil.getLanguage())
    }

    fun setLanguage(language: Language) {
        StorageUtil.setLanguage(language.value)
    }

    fun getCountry(): Country {
        return Country.fromCode(StorageUtil.getCountry())
    }

    fun setCountry(country: Country) {
        StorageUtil.setCountry(country.code)
    }

    var isGooglePlayChannel = false

    /**
     * Reads the cache once without the lock, then re-reads it under the lock, so two threads
     * asking for the same interface create only one proxy. The caller chooses T, and the cast is
     * unchecked, so a mismatched T fails where the result is used.
     */
    fun <T> getRetrofit(context: Context, apiServiceClass: Class<*>): T {
        // Classes without a canonical name, such as anonymous or local ones, all share the empty
        // key.
        val key = apiServiceClass.canonicalName ?: ""
        var retrofit = serviceMap[key]
        if (retrofit == null) {
            synchronized(RetrofitManager::class.java) {
                retrofit = serviceMap[key]
                if (retrofit == null) {
                    retrofit = RetrofitClient.getRetrofit(context).create(apiServiceClass)!!
                    serviceMap[key] = retrofit!!
                }
            }
        }
        return retrofit as T
    }

    /**
     * Reaches only OkHttp clients built after this call, because RetrofitClient reads the list at
     * build time.
     */
    fun addInterceptor(mutableList: List<Interceptor>) {
        RetrofitClient.interceptorList.addAll(mutableList)
    }

    fun addQueryParam(mutableMap: HashMap<String, String>) {
        queryParamMap.putAll(mutableMap)
    }


    fun init(context: Context) {
        StorageUtil.init(context)
    }

    /**
     * Resets the stored values only; the cached service proxies and Retrofit instance stay in
     * place.
     */
    fun clear() {
        StorageUtil.clear()
    }
}
