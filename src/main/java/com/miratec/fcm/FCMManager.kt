/*
 * Implements the push interface with Firebase Cloud Messaging and Google Play services, supplying
 * the device advertising ID and the FCM registration token. getAdvertisementId makes a blocking
 * Play services call and turns any of three known failures into null. getMessageToken turns the
 * Firebase task callback into a suspending call that also returns null on failure. init does
 * nothing, so neither method needs it to be called first.
 */
package com.miratec.fcm

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.miratec.base.push.PushInterface
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FCMManager : PushInterface {

    val TAG = "FCMManager"

    override fun init(context: Context) {
    }

    /**
     * The Play services lookup blocks, so callers must run this off the main thread; a caught
     * failure leaves adInfo null and the method returns null.
     */
    override fun getAdvertisementId(context: Context): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return adInfo?.id
    }

    override suspend fun getMessageToken(): String? {
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { }

            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (cont.isCompleted || cont.isCancelled) return@addOnCompleteListener

                    // A failed task resumes with null instead of throwing, so callers must treat
                    // null as meaning no token is available.
                    if (!task.isSuccessful) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                        cont.resume(null)
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    cont.resume(token)
                }
        }
    }
}
