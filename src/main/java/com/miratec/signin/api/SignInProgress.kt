package com.miratec.signin.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so sign-in answers survive process death and can be passed between screens.
 */
@Parcelize
class SignInProgress(
    val selectIndexList: List<Pair<Int, List<Int>>>,
    var fastingHeight: Int = 0, var weight: Int = 0,
    var targetWeight: Int = 0, var purpose: List<Int>,
    var version: Int = 0
) : Parcelable
