/*
 * Turns throwables delivered through a LiveData Observer into toasts. wrapperException maps a
 * Retrofit HttpException to a NetWorkException, preferring the errorMsg and errorCode parsed from
 * the response error body. Every other throwable is only logged by category and returned
 * unchanged. onChanged passes each throwable through that mapping and then to one of two open
 * hooks, so subclasses can override either hook to replace the default toast.
 */
package com.miratec.common.exceptionhandler

import android.content.Context
import androidx.lifecycle.Observer
import com.google.gson.JsonParseException
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.belvatix.android.common_network.vm.ErrorModel
import com.belvatix.android.common_network.vm.NetWorkException
import com.orhanobut.logger.Logger
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONException
import retrofit2.HttpException

open class NetworkExceptionHandler(val context: Context): Observer<Throwable> {

    private val TAG = "NetworkExceptionHandler"

    companion object{
        private const val TAG = "NetworkExceptionHandler"
        /**
         * 处理runCatch捕获到的异常，返回包装后的异常
         */
        fun wrapperException(e: Throwable): Throwable {
            var exception: Throwable = e  //默认e
            //HttpException(retrofit 网络请求)
            if (e is HttpException) {
                Logger.i("$TAG HttpException: $e")
                val errorBodyJson = e.response()?.errorBody()?.string()
                // With a body, a null Gson result (for example from an empty string) falls back to
                // the HTTP status message and code. A body that fails to parse also falls back,
                // but to the throwable's message. Without a body, 401 and 404 return the original
                // HttpException, so onChanged sends them to handleOtherException.
                exception = if (errorBodyJson != null) {
                    try {
                        val errorModel = GsonUtil.gson.fromJson(errorBodyJson, ErrorModel::class.java)
                        errorModel?.run {
                            NetWorkException(errorMsg, e, errorCode)
                        } ?: NetWorkException(e.message(), e, e.code())
                    } catch (ex: Exception) {
                        e.printStackTrace()
                        //解析出error body异常，使用HttpException
                        NetWorkException(e.message, e, e.code())
                    }
                    //其他返回异常信息
                } else {
                    //401 404 等业务无意义的网络错误异常
                    if (e.code() == 401 || e.code() == 404) return e
                    //code是非业务错误码，使用HttpException
                    NetWorkException(e.message, e, e.code())
                }
            } else if (e is ConnectException || e is UnknownHostException) {
                // Connection, timeout and parse failures are only logged: exception stays e, so
                // each of these reaches handleOtherException as the original throwable.
                Logger.i("$TAG 连接错误: $e")
                // 网络异常
            } else if (e is InterruptedException || e is TimeoutException || e is TimeoutCancellationException) {
                Logger.i("$TAG 连接超时 $e")
                //网络相关的连接超时异常
            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                Logger.i("$TAG 解析错误 $e")
                //解析异常,报解析错误。
            } else {
                //其他异常使用原来的异常
            }
            return exception
        }
    }

    override fun onChanged(exception: Throwable) {
        exception?.let {
            val wrapperException = wrapperException(exception)
            // Only HttpException can become a NetWorkException here, so every other failure goes
            // to the second hook.
            if (wrapperException is NetWorkException) {
                //提供给自定义网络异常处理
                handleNetworkException(wrapperException)
            } else {
                //自定义其他异常处理
                handleOtherException(wrapperException)
            }
        }

    }

    open fun handleNetworkException(exception: NetWorkException) {
        // A null errorMsg still shows a toast, with empty text.
        context.toast(exception.errorMsg ?: "")
    }

    open fun handleOtherException(e: Throwable) {
        context.toast(e.message ?: "",)
    }
}
