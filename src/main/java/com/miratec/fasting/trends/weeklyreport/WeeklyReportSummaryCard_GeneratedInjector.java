/*
 * Declares the single method a Hilt component implements to inject a WeeklyReportSummaryCard.
 */
package com.miratec.fasting.trends.weeklyreport;

public interface WeeklyReportSummaryCard_GeneratedInjector {
  void injectWeeklyReportSummaryCard(WeeklyReportSummaryCard weeklyReportSummaryCard);
}
