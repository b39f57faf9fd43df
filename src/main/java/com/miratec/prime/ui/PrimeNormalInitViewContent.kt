/*
 * Composes the purchase screen from the view model's SKU list. The selected index is kept in
 * Compose state, and the lifetime flag and bottom tips are derived from it. Item taps and the pay
 * action come back through the two lambdas passed to PrimeComposeView.
 */
package com.miratec.prime.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource

import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.prime.R
import com.miratec.primebase.entity.model.SkuDetailsModel

class PrimeNormalInitViewContent(private val activity: PrimeNormalActivity) {

    @Composable
    operator fun invoke() {
        val unitType =
            DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")
        // A true saved unit flag picks the pound label; false or absent picks kilograms.
        val weightUnit =
            stringResource(if (unitType) R.string.weight_lb else R.string.weight_kg)
        val list =
            activity.viewModel.skuDetailsList.observeAsState()
        val selectIndex = remember { mutableStateOf(0) }
        // Each new list value resets the selection. With three or more items, index 1 is chosen;
        // otherwise index 0.
        LaunchedEffect(list.value) {
            selectIndex.value = if ((list.value?.size ?: 0) > 2) 1 else 0
        }
        // Both derived states read the list and selectIndex, so they recompute whenever either one
        // changes.
        val islifetime = remember {
            derivedStateOf {
                list.value?.getOrNull(selectIndex.value)?.getType() == SkuDetailsModel.TYPE.LIFETIME
            }
        }
        val tips = remember {
            derivedStateOf {
                val l = list.value
                val model = l?.getOrNull(selectIndex.value)
                if (l != null && model != null) {
                    // A null tip from the helper, or no selected model, shows an empty string.
                    activity.helper.processBottomPrimeTips(model, l.size)
                        ?: ""
                } else {
                    ""
                }
            }
        }
        activity.PrimeComposeView(
            list.value ?: listOf(),
            weightUnit, tips.value, islifetime.value,
            {
                // The old model's flag is cleared before the new one is set, so the previous
                // choice does not stay marked.
                list.value?.getOrNull(selectIndex.value)?.isSelect = false
                list.value?.getOrNull(it)?.isSelect = true
                selectIndex.value = it
            }, {
                val listValue = list.value
                // With no list, or an empty one, the action refetches SKUs for activityPlan when
                // that is set. Otherwise it pays for the selected model.
                if (listValue.isNullOrEmpty()) {
                    activity.activityPlan?.also { activity.viewModel.getSkuDetailsList(it) }
                } else {
                    listValue.getOrNull(selectIndex.value)?.let { activity.gotoPay(it) }
                }
            })

    }
}
