/*
 * Runs an activity's IBaseView hooks in a fixed order: initView and showTitleBar, then data,
 * listeners, observers and adapter. Last comes either a network request or the offline binding,
 * depending on network availability. Nothing runs unless the view is an AppCompatActivity, and
 * onDestroy does nothing.
 */
package com.miratec.common.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.miratec.base.BaseApplication
import com.miratec.common.util.isNetSystemUsable

class MiratecActivityLifeCycle {
    fun onCreate(baseView: IBaseView, savedInstanceState: Bundle?) {
        if (baseView is AppCompatActivity) {
            operateView(baseView, savedInstanceState)
            baseView.initData(savedInstanceState)
            baseView.initListener(savedInstanceState)
            baseView.registerObserver(savedInstanceState)
            baseView.initAdapter(savedInstanceState)
            operateData(baseView, savedInstanceState)
        }
    }

    fun onDestroy(baseView: IBaseView) {
    }

    private fun operateView(baseView: IBaseView, savedInstanceState: Bundle?) {
        baseView.initView(savedInstanceState)
        baseView.showTitleBar(savedInstanceState)
    }


    private fun operateData(baseView: IBaseView, savedInstanceState: Bundle?) {
        //判断当前网络，进行对应的有网络或无网络展示。
        if (BaseApplication.instance.isNetSystemUsable()) {
            baseView.requestNetData()
        } else {
            // Only the offline branch gets the saved state, because requestNetData takes no
            // arguments.
            baseView.bindDataNoNet(savedInstanceState)
        }
    }

}
