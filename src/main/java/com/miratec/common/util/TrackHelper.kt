/*
 * Keeps one shared instance that holds string-keyed values, so one component can store a value and
 * another can read or clear it later.
 */
package com.miratec.common.util

import java.util.concurrent.ConcurrentHashMap

class TrackHelper {

    companion object {
        @Volatile
        private var instance: TrackHelper? = null

        /**
         * Double-checked locking: the volatile field lets most calls skip the lock, and the second
         * check inside it stops two threads from each creating an instance.
         */
        fun getInstance(): TrackHelper =
            instance ?: synchronized(this) {
                instance ?: TrackHelper().also { instance = it }
            }

        const val FASTING_SPEED_VALUE = "fasting_speed_value"

    }

    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    var trackMap :ConcurrentHashMap<String,Any> = ConcurrentHashMap()


    fun putTrackProperty(propertyKey:String,propertyValue:Any){
        trackMap[propertyKey] = propertyValue
    }

    // Returns null when the key is absent or the stored value is not a T
    inline fun <reified T> getTrackProperty(propertyKey:String):T?{
        return if (trackMap[propertyKey] is T) trackMap[propertyKey] as T else null
    }

    fun clearTrackProperty(propertyKey:String){
        trackMap.remove(propertyKey)
    }



}
