/*
 * Declares the single method a Hilt component implements to inject a
 * WeeklyReportFastingStatisticCard.
 */
package com.miratec.fasting.trends.weeklyreport;

public interface WeeklyReportFastingStatisticCard_GeneratedInjector {
  void injectWeeklyReportFastingStatisticCard(
      WeeklyReportFastingStatisticCard weeklyReportFastingStatisticCard);
}
