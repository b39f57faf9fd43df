/*
 * Writes oauthId into the repository's userAppInfo as weixinId in place, then saves it; a null
 * userAppInfo throws.
 */
package com.miratec.signin.viewmodels

import cn.belvatix.be.model.User

suspend fun SignInViewModel.thirdLoginUpdateWeixinId(user: User, oauthId: String) {
    userRepository.updateUserAppInfo(user.id, userRepository.userAppInfo!!.apply {
        weixinId = oauthId
    })
}
