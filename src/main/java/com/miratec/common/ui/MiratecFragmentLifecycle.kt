/*
 * Fragment counterpart of the activity helper, which runs the IBaseView hooks only when the view
 * is a Fragment. It calls initData before initView and never calls showTitleBar. It then picks
 * requestNetData or bindDataNoNet by network availability.
 */
package com.miratec.common.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.miratec.base.BaseApplication
import com.miratec.common.util.isNetSystemUsable

class MiratecFragmentLifecycle {

    fun onFragmentCreated(baseView: IBaseView, savedInstanceState: Bundle?) {
        if (baseView is Fragment) {
            baseView.initData(savedInstanceState)
            baseView.initView(savedInstanceState)
            baseView.initListener(savedInstanceState)
            baseView.registerObserver(savedInstanceState)
            baseView.initAdapter(savedInstanceState)
            operateData(baseView, savedInstanceState)
        }
    }

    private fun operateData(baseView: IBaseView, bundle: Bundle?) {
        //判断当前网络，进行对应的有网络或无网络展示。
        if (BaseApplication.instance.isNetSystemUsable()) {
            baseView.requestNetData()
        } else {
            baseView.bindDataNoNet(bundle)
        }
    }
}
