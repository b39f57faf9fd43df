/*
 * Uploads a saved picture file to remote storage using credentials read from a local key-value
 * store, and reports the outcome through two LiveData values. upload parses the stored config,
 * starts the upload inside progressRequest.requestWithProgress, then suspends on a channel until
 * the upload callback has posted the path and the success flag.
 */
package com.miratec.me.clip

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
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ClipPictureViewModel @Inject constructor(private val userRepo: UserRepository)
    : ViewModel() {
    val success = MutableLiveData<Boolean>()

    /**
     * Holds the first entry of the callback's data as text, or null when there is none; it is set
     * before success so observers already have it when success changes.
     */
    val path = MutableLiveData<String>()

    /**
     * Rendezvous channel with no buffer: a send completes only when the receive in upload takes
     * it, which holds the request block open until the callback has run.
     */
    private val channel = Channel<Boolean>()

    fun upload(savePicPath: String) {
        val infoString = DefaultMMKVManager.INSTANCE.getString("key_aws_config", "")
        val config = GsonUtil.gson.fromJson(infoString, S3Info::class.java)
        // Gson returns null for the empty default string, so a missing config reports failure
        // without starting an upload.
        if (null == config) {
            success.value = false
        } else {
            progressRequest.requestWithProgress(success) {
                AWSStorage.uploadFile(
                    context = BaseApplication.instance,
                    file = File(savePicPath),
                    fileKey = AWSStorage.generateUploadKey("other/", userRepo.getUserId(), savePicPath),
                    encryptedKey = config.encryptedKey,
                    encryptedSecret = config.encryptedSecret,
                    success = { isSuccess: Boolean?, data: MutableList<Any>? ->
                        val filePath = data?.firstOrNull()?.toString()
                        path.value = filePath
                        success.value = isSuccess == true
                        // release the suspended request once the upload callback has fired
                        launch {
                            channel.send(true)
                        }
                    },
                    null
                )
                channel.receive()
            }
        }
    }
}
