/*
 * Writes the fasting model into the Bundle as Gson JSON under "content"; the model may be null and
 * is passed as is.
 */
package com.miratec.timer.pages

import android.os.Bundle
import com.miratec.database.model.FastingModel
import com.miratec.util.GsonUtil

class ShareContentBundle(
    private val model: FastingModel?
) : Function1<Bundle, kotlin.Unit> {
    override fun invoke(p1: Bundle) {
        val bundle = p1
        bundle.putString("content", GsonUtil.gson.toJson(model))
    }
}
