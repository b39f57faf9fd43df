/*
 * Carries a dialog type and its description text through a Bundle. The type is written by its enum
 * name and read back with valueOf, and desc defaults to an empty string.
 */
package com.miratec.common.dialog.appdialog

import android.os.Parcel
import android.os.Parcelable

class GlobalNotifyBean(val type: GlobalDialogType, var desc: String = "") : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(desc)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GlobalNotifyBean> {
            override fun createFromParcel(parcel: Parcel): GlobalNotifyBean {
                // Reads the type first and then desc, matching the order writeToParcel writes
                // them; swapping that order would break the round trip.
                return GlobalNotifyBean(
                    GlobalDialogType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GlobalNotifyBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
