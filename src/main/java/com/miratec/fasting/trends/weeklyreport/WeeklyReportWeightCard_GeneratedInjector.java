/*
 * Declares the single method a Hilt component implements to inject a WeeklyReportWeightCard.
 */
package com.miratec.fasting.trends.weeklyreport;

public interface WeeklyReportWeightCard_GeneratedInjector {
  void injectWeeklyReportWeightCard(WeeklyReportWeightCard weeklyReportWeightCard);
}
