/*
 * Uploads a cropped picture to S3-style storage, using credentials stored as JSON in MMKV under
 * "key_aws_config", and reports back through two LiveData fields. upload() parses the config, then
 * starts a progress request whose block starts the upload and then suspends on channel until the
 * upload callback has set path and then success.
 */
package com.miratec.common.clip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.S3Info
import com.miratec.aws.AWSStorage
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserRepository
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class ClipPictureViewModel @Inject constructor(
    private val userRepo: UserRepository
) : ViewModel() {

    val success = MutableLiveData<Boolean>()
    val path = MutableLiveData<String>()

    // Keeps the progress request running until the upload callback has fired
    private val channel = Channel<Boolean>()

    /**
     * Fails at once, without starting a request, when the stored config is absent or parses to
     * null.
     */
    fun upload(savePicPath: String) {
        val value = DefaultMMKVManager.INSTANCE.getString("key_aws_config", "")
        val gson = GsonUtil.gson
        val awsInfo = gson.fromJson(value, S3Info::class.java)
        if (awsInfo == null) {
            success.value = false
            return
        }
        progressRequest.requestWithProgress(success) {
            // The storage key is built from the "fasting/" prefix, the current user's id and the
            // local file path.
            AWSStorage.uploadFile(BaseApplication.instance,
                File(savePicPath),
                AWSStorage.generateUploadKey("fasting/", userRepo.userId, savePicPath),
                awsInfo.encryptedKey,
                awsInfo.encryptedSecret,
                { bool, url ->
                    path.value = url.toString()
                    // A null or false result from the callback counts as failure.
                    success.value = bool == true
                    // send suspends, so the plain callback launches a coroutine for it; a default
                    // Channel has no buffer, so the send completes only when receive below takes
                    // the value.
                    launch {
                        channel.send(true)
                    }
                },
                null)
            channel.receive()
        }
    }
}
