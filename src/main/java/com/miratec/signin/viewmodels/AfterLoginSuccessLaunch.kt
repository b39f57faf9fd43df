package com.miratec.signin.viewmodels

import cn.belvatix.be.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two launches run concurrently and do not block; only syncBodyData runs in this coroutine, so
 * ordering between the three is not guaranteed.
 */
suspend fun SignInViewModel.afterLoginSuccessLaunch(scope: CoroutineScope, user: User) {
    //获取账户的 prime 状态 并注册
    scope.launch {
        afterLoginSuccessPrimeStatus(user)
    }

    //同步 广告 id 与 adjust id
    scope.launch(Dispatchers.IO) {
        afterLoginSuccessAdjust(user)
    }

    //同步 身体数据
    syncBodyData(scope)
}
