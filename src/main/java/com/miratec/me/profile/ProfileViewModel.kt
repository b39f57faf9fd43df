/*
 * Offers two profile actions, updating the user and deleting the account. Each runs its repository
 * work in a block passed to progressRequest.requestWithProgress together with its own LiveData.
 * The block sets that LiveData to true only after the repository call returns.
 */
package com.miratec.me.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import com.miratec.base.user.UserRepository
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepo: UserRepository
) : ViewModel(){
    /**
     * Created lazily on first access. Set to true only after userRepo.updateUser returns, since
     * the assignment follows that call.
     */
    val success: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val deleteAccount: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun updateUser(user: User) {
        progressRequest.requestWithProgress(success) {
            userRepo.updateUser(user)
            success.value = true
        }
    }
    /**
     * The user id is read from the repository first because deleteAccount needs it. Observers of
     * the same-named LiveData get true only after the deletion call returns.
     */
    fun deleteAccount() {
        progressRequest.requestWithProgress(deleteAccount) {
            val userId = userRepo.getUserId()
            userRepo.deleteAccount(userId)
            deleteAccount.value = true
        }
    }


}
