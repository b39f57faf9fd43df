/*
 * One row holding a plan, its selection flag, and its tier or ad type.
 */
package com.miratec.timer.adapters

import cn.belvatix.be.model.fasting.FastingPlan

data class ChangeFastingPlanModel(
    val fastingPlan: FastingPlan,
    var check: Boolean = false,
    var type: ChangeFastingPlanType,
)
