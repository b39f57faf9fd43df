/*
 * Declares the hook through which a DailyCalorieActivity receives its injected fields.
 */
package com.miratec.record.diet;

public interface DailyCalorieActivity_GeneratedInjector {
  void injectDailyCalorieActivity(DailyCalorieActivity dailyCalorieActivity);
}
