/*
 * Declares the single method a Hilt component implements to inject a WeeklyReportActivity.
 */
package com.miratec.fasting.trends.weeklyreport;

public interface WeeklyReportActivity_GeneratedInjector {
  void injectWeeklyReportActivity(WeeklyReportActivity weeklyReportActivity);
}
