/*
 * Declares one method that receives a TrendsWaterIntakeCard and returns nothing.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsWaterIntakeCard_GeneratedInjector {
  void injectTrendsWaterIntakeCard(TrendsWaterIntakeCard trendsWaterIntakeCard);
}
