/*
 * Holds a user's sign-in answers and body measurements and flattens them into a Parcel so they can
 * pass between Android components. writeToParcel and CREATOR must write and read the fields in
 * exactly the same order.
 */
package com.miratec.signin.api

import android.os.Parcel
import android.os.Parcelable

class SignInProgress(
    val selectIndexList: MutableList<Pair<Int, List<Int>>>,
    var fastingHeight: Int = 0, var weight: Int = 0,
    var targetWeight: Int = 0, var purpose: List<Int>,
    var version: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectIndexList.size)
        selectIndexList.forEach { dest.writeInt(it.first); dest.writeIntArray(it.second.toIntArray()) }
        // The order is fastingHeight, weight, targetWeight, version. createFromParcel reads v[3]
        // back as version, which is the constructor's last argument.
        dest.writeIntArray(intArrayOf(fastingHeight, weight, targetWeight, version))
        dest.writeIntArray(purpose.toIntArray())
    }

    companion object {
        /** Weight scaled by 100 (60 kg) shown before the user picks one. */
        const val DEFAULT_WEIGHT = 60 * 100

        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInProgress> {
            override fun createFromParcel(p: Parcel): SignInProgress {
                // Each entry is read as its int and then its int array, mirroring the forEach in
                // writeToParcel.
                val list = MutableList(p.readInt()) { Pair(p.readInt(), p.createIntArray()!!.toList()) }
                val v = p.createIntArray()!!
                return SignInProgress(list, v[0], v[1], v[2], p.createIntArray()!!.toList(), v[3])
            }

            override fun newArray(size: Int) = arrayOfNulls<SignInProgress>(size)
        }
    }
}
