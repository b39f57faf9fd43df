/*
 * Declares the single method a Hilt component implements to inject a WeeklyReportNutritionCard.
 */
package com.miratec.fasting.trends.weeklyreport;

public interface WeeklyReportNutritionCard_GeneratedInjector {
  void injectWeeklyReportNutritionCard(WeeklyReportNutritionCard weeklyReportNutritionCard);
}
