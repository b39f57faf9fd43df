/*
 * Uploads files to Amazon S3 through the AWS TransferUtility and reports the outcome to caller
 * lambdas. The public uploadFile and uploadFileToPrivateBucket overloads all lead into the
 * nine-argument uploadFile. That overload decrypts the access key and secret with AESUtil on first
 * use, caches them in this object, and hands them to uploadFileToAWS. uploadFileToAWS builds a new
 * S3 client per call, picks the bucket and ACL from two flags, and turns transfer events into
 * callback(success, value) calls. generateUploadKey builds object keys from a prefix, a user id, a
 * random UUID and image dimensions.
 */
package com.miratec.aws

import android.content.Context
import cn.belvatix.be.model.UploadInfo
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.miratec.util.BitmapUtil
import com.orhanobut.logger.Logger
import java.io.File
import java.util.UUID

object AWSStorage {
    /**
     * Prepended to the key only on COMPLETED, so success reports a full URL while failures report
     * the bare key.
     */
    private const val AWSPREFIX = "https://s3.company.example/"
    const val KEY_AWS_CONFIG = "key_aws_config"
    private const val TAG = "AWSStorage, "
    private const val decodeKey = "<aes-decode-key>"
    /**
     * Decrypted credentials are cached across calls. They stay null until decryption succeeds, and
     * both are cleared again if anything in the try block throws.
     */
    private var accessKey: String? = null
    private var accessSecret: String? = null
    fun generateUploadKey(type: UploadInfo.Type, userId: Int, path: String?): String {
        return generateUploadKey(type.pathPrefix, userId, path)
    }

    /**
     * Example: prefix "avatar/", userId 42 and a size result of [1080, 720] give
     * avatar/42/<uuid>/1080x720. The random UUID keeps keys distinct even for the same user and
     * file.
     */
    fun generateUploadKey(prefix: String, userId: Int, path: String?): String {
        val bitmapSize = BitmapUtil.getBitmapSize(path)
        return prefix + userId + "/" + UUID.randomUUID() + "/" + bitmapSize[0] + "x" + bitmapSize[1]
    }

    /**
     * Forwards with isPrivate and isLog both false, so the object goes to app-static with
     * PublicRead access.
     */
    fun uploadFile(
        context: Context,
        file: File,
        key: String,
        encryptedKey: String,
        encryptedSecret: String,
        callback: (success: Boolean, errorOrKey: Any?) -> Unit,
        uploadCallback: ((id: Int, progress: Double) -> Unit)? = null
    ) {
        uploadFile(
            context,
            file,
            key,
            encryptedKey,
            encryptedSecret,
            callback,
            uploadCallback,
            false,
            false
        )
    }

    /**
     * Same as uploadFile but with isPrivate true, so the object lands in app-static with the
     * Private canned ACL.
     */
    fun uploadFileToPrivateBucket(
        context: Context,
        file: File,
        key: String,
        encryptedKey: String,
        encryptedSecret: String,
        callback: (success: Boolean, errorOrKey: Any?) -> Unit,
        uploadCallback: ((id: Int, progress: Double) -> Unit)? = null
    ) {
        uploadFile(
            context,
            file,
            key,
            encryptedKey,
            encryptedSecret,
            callback,
            uploadCallback,
            true,
            false
        )
    }

    fun uploadFile(
        context: Context,
        file: File,
        key: String,
        encryptedKey: String,
        encryptedSecret: String,
        callback: (success: Boolean, errorOrKey: Any?) -> Unit,
        uploadCallback: ((id: Int, progress: Double) -> Unit)? = null,
        isPrivate: Boolean,
        isLog: Boolean
    ) {
        // Once both fields are cached, encryptedKey and encryptedSecret are not read again, so
        // later calls reuse the first decrypted pair.
        if (accessKey != null && accessSecret != null) {
            uploadFileToAWS(
                context,
                file,
                key,
                callback,
                accessKey!!,
                accessSecret!!,
                uploadCallback,
                isPrivate,
                isLog
            )
        } else {
            // Any exception here is printed and both cached fields are cleared so the next call
            // decrypts again. This includes exceptions thrown while starting the upload. No
            // callback is made from this path.
            try {
                accessKey = AESUtil.aesDecryptString(encryptedKey, decodeKey)
                accessSecret = AESUtil.aesDecryptString(encryptedSecret, decodeKey)
                uploadFileToAWS(
                    context,
                    file,
                    key,
                    callback,
                    accessKey!!,
                    accessSecret!!,
                    uploadCallback,
                    isPrivate,
                    isLog
                )
            } catch (e: Exception) {
                e.printStackTrace()
                //设置null让下次可以重新尝试获取值
                accessKey = null
                accessSecret = null
            }
        }
    }

    private fun uploadFileToAWS(
        context: Context,
        file: File,
        key: String,
        callback: (success: Boolean, errorOrKey: Any?) -> Unit,
        accessKey: String,
        accessSecret: String,
        uploadCallback: ((id: Int, progress: Double) -> Unit)? = null,
        isPrivate: Boolean,
        isLog: Boolean
    ) {
        // A missing file fails at once with the key as the value, before any AWS object is
        // created.
        if (!file.exists()) {
            callback(false, key)
            return
        }
        // Obtained before TransferUtility is built so the SDK's network-loss handling is in place;
        // the returned instance itself is not kept.
        TransferNetworkLossHandler.getInstance(context)
        val awsCredentials = BasicAWSCredentials(accessKey, accessSecret)
        // A fresh client is built on every call, with the region fixed to US_WEST_1.
        val s3: AmazonS3 = AmazonS3Client(awsCredentials, Region.getRegion(Regions.US_WEST_1))
        val transferUtility = TransferUtility.builder()
            .s3Client(s3)
            .context(context)
            .build()
        // isLog picks the bucket and isPrivate picks the ACL, independently of each other. The
        // public wrappers pass isLog false, so within this object only a direct call to the
        // nine-argument overload targets app-log.
        val observer: TransferObserver = transferUtility.upload(
            if (isLog) "app-log" else "app-static",
            key,
            file,
            if (isPrivate) CannedAccessControlList.Private else CannedAccessControlList.PublicRead
        )
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // States other than COMPLETED and FAILED, such as IN_PROGRESS or PAUSED, are
                // ignored here.
                if (state == TransferState.COMPLETED) {
                    callback(true, AWSPREFIX + key)
                } else if (state == TransferState.FAILED) {
                    callback(false, key)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Reports a 0.0 to 1.0 fraction with id always 0, not the transfer id. Because the
                // division is on Double, a bytesTotal of 0 gives NaN or Infinity instead of
                // throwing.
                uploadCallback?.invoke(0, bytesCurrent * 1.0 / bytesTotal)
            }

            // Reports the exception message, which may be null, instead of the key. Nothing here
            // prevents callback from also running for a FAILED state.
            override fun onError(id: Int, ex: Exception?) {
                Logger.e(TAG + ex)
                callback(false, ex?.message)
            }
        })
    }
}
