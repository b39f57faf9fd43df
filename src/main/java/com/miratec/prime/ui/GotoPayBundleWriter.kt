/*
 * Serializes one SKU details model to JSON and stores it under the "content" key of a Bundle.
 */
package com.miratec.prime.ui

import android.os.Bundle

import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.util.GsonUtil

class GotoPayBundleWriter(private val model: SkuDetailsModel) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", GsonUtil.gson.toJson(model))
    }
}
