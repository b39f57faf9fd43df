/*
 * Fetches the user's prime status from the server and, only when it is non-null, saves it through
 * the repository and then registers sensor super properties.
 */
package com.miratec.signin.viewmodels

import android.app.Application
import cn.belvatix.be.model.User
import com.miratec.sensor.SensorsDataManager

suspend fun SignInViewModel.afterLoginSuccessPrimeStatus(user: User) {
    val status = userRepository.getPrimeStatusFromServer(user.id)
    status?.let {
        userRepository.savePrimeStatus(it)
        SensorsDataManager.getInstance().registerSuperProperties(getApplication<Application>())
    }
}
