/*
 * Turns store price data into display text for subscription screens. Each price helper looks up
 * the currency symbol from a currency code, divides the integer amount by 100 and prints it with
 * two decimals. The per-day, per-week and per-month helpers first spread the plan price over the
 * days or months its type covers, then truncate the result with convertFloat before formatting.
 * The remaining helpers map a plan period to a label and check discount and free-trial
 * eligibility. No state is kept, so calls can come in any order.
 */
package com.miratec.prime.util

import android.content.Context
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.miratec.prime.R
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.util.time.toIntTimestamp
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Currency

object PrimeDataUtil {

  /**
   * Gives the same result as getFormatFee, reading the code and amount from the SKU, so an amount
   * of 999 gives the currency symbol followed by 9.99.
   */
  fun getTotalFee(skuDetails: SkuDetailsModel): String {
    // Currency.getInstance throws IllegalArgumentException for an unknown code, and the symbol
    // text depends on the default locale.
    val symbol =
        Currency.getInstance(skuDetails.priceCurrencyCode)
            .symbol
    val unit =
        String.format(
            "%.2f",
            skuDetails.priceAmountMicros * 1.0f / 100
        )
    return "$symbol$unit"
  }

  /**
   * 获取格式化费用
   * 例如 $ 0.00
   *
   * @param priceCurrencyCode 货币码
   * @param priceAmountMicros 此计划的价格的分币
   * @return 格式化费用
   */
  fun getFormatFee(
    priceCurrencyCode: String,
    priceAmountMicros: Long
  ): String {
    val symbol =
        Currency.getInstance(priceCurrencyCode).symbol
    val unit =
        String.format(
            "%.2f",
            priceAmountMicros * 1.0f / 100
        )
    return "$symbol$unit"
  }

  /**
   * 获取每日费用
   * 规则：截断保留两位小数
   */
  fun getPreDayFee(
    context: Context,
    femometerSkuDetails: SkuDetailsModel
  ): String {
    // Lifetime plans have no daily price, so a fixed string resource replaces the amount.
    if (femometerSkuDetails.getType() == SkuDetailsModel.TYPE.LIFETIME) {
      return context.getString(R.string.cnprime_lifetime3)
    }
    val symbol =
        Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
    // Each type divides the price by its length in days and then truncates, so a weekly amount of
    // 699 gives 6.99 / 7 ≈ 0.9986, which becomes 0.99. Unlisted types give an empty amount, so the
    // result is only "/" plus the day unit.
    val amount: String? =
        when (femometerSkuDetails.getType()) {
          SkuDetailsModel.TYPE.WEEKLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 7)
            )
          }
          SkuDetailsModel.TYPE.MONTHLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 30)
            )
          }
          SkuDetailsModel.TYPE.QUARTERLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 90)
            )
          }
          SkuDetailsModel.TYPE.YEARLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 365)
            )
          }
          SkuDetailsModel.TYPE.HALF_YEARLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 180)
            )
          }
          else -> ""
        }
    return "$amount/${context.getString(R.string.common_unit_day1)}"
  }

  /**
   * 获取每周费用（含货币符号）
   */
  fun getPreWeekFeeWithUnit(
    femometerSkuDetails: SkuDetailsModel
  ): String {
    // Lifetime returns an empty string, and so does any unlisted type through the else branch. No
    // per-week unit is appended here.
    if (femometerSkuDetails.getType() == SkuDetailsModel.TYPE.LIFETIME) {
      return ""
    }
    val symbol =
        Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
    val amount: String? =
        when (femometerSkuDetails.getType()) {
          SkuDetailsModel.TYPE.WEEKLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100)
            )
          }
          // The monthly price is spread over 30 days and scaled to 7, so an amount of 3000 gives
          // 30.00 / 30 * 7 = 7.00.
          SkuDetailsModel.TYPE.MONTHLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 30 * 7)
            )
          }
          SkuDetailsModel.TYPE.QUARTERLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 90 * 7)
            )
          }
          SkuDetailsModel.TYPE.YEARLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 365 * 7)
            )
          }
          SkuDetailsModel.TYPE.HALF_YEARLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 180 * 7)
            )
          }
          else -> ""
        }
    return "$amount"
  }

  /**
   * 获取每月费用
   * 规则：截断保留两位小数
   */
  fun getPreMonthFee(
    context: Context,
    femometerSkuDetails: SkuDetailsModel
  ): String {
    // Lifetime returns an empty string with no unit. A weekly plan falls to the else branch and
    // yields only "/" plus the month unit.
    if (femometerSkuDetails.getType() == SkuDetailsModel.TYPE.LIFETIME) {
      return ""
    }
    val symbol =
        Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
    val amount: String =
        when (femometerSkuDetails.getType()) {
          SkuDetailsModel.TYPE.MONTHLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100)
            )
          }
          SkuDetailsModel.TYPE.QUARTERLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 3)
            )
          }
          // A yearly amount of 5999 gives 59.99 / 12 ≈ 4.9992, which is truncated to 4.99, not
          // rounded up to 5.00.
          SkuDetailsModel.TYPE.YEARLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 12)
            )
          }
          SkuDetailsModel.TYPE.HALF_YEARLY -> {
            symbol + String.format(
                "%.2f",
                convertFloat(femometerSkuDetails.priceAmountMicros * 1.0f / 100 / 6)
            )
          }
          else -> ""
        }
    return "$amount/${context.getString(R.string.prime_month)}"
  }

  /**
   * 获取期限
   *
   * @param plan 订阅计划
   * @return 订阅周期
   */
  fun getPeriod(
    context: Context,
    plan: SubscriptionPlans
  ): String =
      when (plan.period) {
        // Matches plan.period against each Period's value. Any period outside these five gives an
        // empty string.
        SubscriptionPlans.Period.WEEKLY.value ->
            context.getString(R.string.Prime_Payment_Weekly)
        SubscriptionPlans.Period.MONTHLY.value ->
            context.getString(R.string.Prime_Payment_Monthly)
        SubscriptionPlans.Period.QUARTERLY.value ->
            context.getString(R.string.Prime_package_3months)
        SubscriptionPlans.Period.YEARLY.value ->
            context.getString(R.string.Prime_Payment_Yearly)
        SubscriptionPlans.Period.LIFETIME.value ->
            context.getString(R.string.cnprime_lifetimeprime)
        else -> ""
      }

  /**
   * 保留两位小数（截断），例如：12.333333 得到 12.33
   *
   * @param value 原始值
   * @return 截断后保留两位小数的值
   */
  fun convertFloat(value: Float): Float {
    val decimalFormat =
        DecimalFormat("#.00")
    // Multiplying by 100 and converting to Int truncates toward zero, so 12.339 becomes 1233 and
    // then 12.33, while -1.239 becomes -1.23. Values beyond Int range are clamped by Kotlin's
    // conversion.
    val result =
        (value * 100).toInt() * 1.0f / 100
    return try {
      // The value is formatted with "#.00" and parsed back under the default locale. If parsing
      // fails, the truncated value is returned unchanged.
      val str =
          decimalFormat.format(result.toDouble())
      decimalFormat.parse(str).toFloat()
    } catch (e: ParseException) {
      e.printStackTrace()
      result
    }
  }

  /**
   * @return 是否有折扣
   */
  fun isDiscount(activityPlan: SubscriptionActivityPlan): Boolean =
      activityPlan.type == SubscriptionActivityPlan.Type.DISCOUNT.value &&
          System.currentTimeMillis().toIntTimestamp() < activityPlan.endTime

  /**
   * @return 是否有免费试用
   */
  fun isFreeTrial(
    skuDetails: SkuDetailsModel,
    hasPurchased: Boolean
  ): Boolean =
      !hasPurchased && skuDetails.plan.freeTrialDays > 0
}
