/*
 * Setup hooks for screens run by the activity and fragment lifecycle helpers. Each hook with a
 * body does nothing by default, so implementers override only what they need; isActive,
 * isViewVisible and getScreenName must be supplied.
 */
package com.miratec.common.ui

import android.os.Bundle

interface IBaseView {

    fun initView(savedInstanceState: Bundle?) {

    }

    fun showTitleBar(savedInstanceState: Bundle?) {

    }

    fun initListener(savedInstanceState: Bundle?) {

    }

    fun initData(savedInstanceState: Bundle?) {

    }

    fun registerObserver(savedInstanceState: Bundle?) {

    }

    fun initAdapter(savedInstanceState: Bundle?) {

    }

    fun bindDataNoNet(savedInstanceState: Bundle?) {

    }

    fun requestNetData() {

    }

    fun isActive(): Boolean

    fun isViewVisible(): Boolean

    fun doOnContentView() {

    }

    fun getScreenName(): String

}
