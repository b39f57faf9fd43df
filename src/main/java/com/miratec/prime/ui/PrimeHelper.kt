/*
 * Builds the bottom tip text for one subscription plan, chosen by its billing period.
 * processBottomPrimeTips compares the plan period with the weekly, monthly, quarterly and yearly
 * values and hands off to the matching private builder, which returns a localized string. Each
 * builder checks in the same order: a free trial comes first, then a sole-plan text that shows the
 * total fee, and otherwise a fixed no-trial message.
 */
package com.miratec.prime.ui

import android.content.Context

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.miratec.base.BaseApplication
import com.miratec.prime.R
import com.miratec.prime.util.PrimeDataUtil
import com.miratec.primebase.entity.model.SkuDetailsModel

class PrimeHelper {

    /**
     * totalPlanCount is how many plans are offered together; only the exact value 1 selects the
     * fee text, so 0 or any larger count gives the no-trial text when there is no trial.
     */
    fun processBottomPrimeTips(
        detailsModel: SkuDetailsModel,
        totalPlanCount: Int
    ): String {
        val context = BaseApplication.instance
        // Strings come from BaseApplication.instance rather than a caller's context, and a period
        // that matches none of the four values yields an empty string.
        return when {
            detailsModel.plan.period == SubscriptionPlans.Period.WEEKLY.value -> {
                processWeeklyString(detailsModel, totalPlanCount, context)
            }

            detailsModel.plan.period == SubscriptionPlans.Period.MONTHLY.value -> {
                processMonthlyString(detailsModel, totalPlanCount, context)
            }

            detailsModel.plan.period == SubscriptionPlans.Period.QUARTERLY.value -> {
                processQuarterlyString(detailsModel, totalPlanCount, context)
            }

            detailsModel.plan.period == SubscriptionPlans.Period.YEARLY.value -> {
                processYearlyString(detailsModel, totalPlanCount, context)
            }

            else -> ""
        }
    }

    private fun processWeeklyString(
        detailsModel: SkuDetailsModel,
        totalPlanCount: Int,
        context: Context
    ): String {
        // The trial check comes before the plan count, so a weekly plan with 3 trial days gets the
        // trial text formatted with 3 even when it is the only plan; zero or negative days fall
        // through.
        if (detailsModel.plan.freeTrialDays > 0) {
            // add free trial
            return context.getString(
                R.string.prime_freetrial_weekly3,
                detailsModel.plan.freeTrialDays
            )
        } else {
            // With no trial and a count of 1, the text carries the fee from
            // PrimeDataUtil.getTotalFee; with 2 plans it takes the fixed no-trial text, which
            // takes no arguments.
            return if (totalPlanCount == 1) {
                // add only
                context.getString(
                    R.string.Prime__only_weekly,
                    PrimeDataUtil.getTotalFee(detailsModel)
                )
            } else {
                // add no free trial
                context.getString(R.string.prime_no_freetrial_weekly)
            }
        }
    }

    private fun processMonthlyString(
        detailsModel: SkuDetailsModel,
        totalPlanCount: Int,
        context: Context
    ): String {
        // For example, 7 trial days give Prime_freetrial_monthly3 formatted with 7, while 0 days
        // and a single plan give Prime_only_monthly with the total fee.
        if (detailsModel.plan.freeTrialDays > 0) {
            // add free trial
            return context.getString(
                R.string.Prime_freetrial_monthly3,
                detailsModel.plan.freeTrialDays
            )
        } else {
            return if (totalPlanCount == 1) {
                // add only
                context.getString(
                    R.string.Prime_only_monthly,
                    PrimeDataUtil.getTotalFee(detailsModel)
                )
            } else {
                // add no free trial
                context.getString(R.string.Prime_no_freetrial_monthly3)
            }
        }
    }

    private fun processQuarterlyString(
        detailsModel: SkuDetailsModel,
        totalPlanCount: Int,
        context: Context
    ): String {
        if (detailsModel.plan.freeTrialDays > 0) {
            // add free trial
            return context.getString(
                R.string.Prime_freetrial_quarterly3,
                detailsModel.plan.freeTrialDays
            )
        } else {
            // Only the quarterly resources differ, and the fee is again added only when this is
            // the sole plan.
            return if (totalPlanCount == 1) {
                // add only
                context.getString(
                    R.string.Prime_only_quarterly,
                    PrimeDataUtil.getTotalFee(detailsModel)
                )
            } else {
                // add no free trial
                context.getString(R.string.Prime_no_freetrial_quarterly3)
            }
        }
    }

    private fun processYearlyString(
        detailsModel: SkuDetailsModel,
        totalPlanCount: Int,
        context: Context
    ): String {
        if (detailsModel.plan.freeTrialDays > 0) {
            // add free trial
            return context.getString(
                R.string.Prime_freetrial_yearly3,
                detailsModel.plan.freeTrialDays
            )
        } else {
            return if (totalPlanCount == 1) {
                // only yearly
                context.getString(R.string.Prime_only_yearly, PrimeDataUtil.getTotalFee(detailsModel))
            } else {
                // add no free trial
                context.getString(R.string.Prime_no_freetrial_yearly3)
            }
        }
    }
}
