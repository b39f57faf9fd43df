/*
 * Declares the hook through which a DailyNutritionDialog receives its injected fields.
 */
package com.miratec.record.diet;

public interface DailyNutritionDialog_GeneratedInjector {
  void injectDailyNutritionDialog(DailyNutritionDialog dailyNutritionDialog);
}
