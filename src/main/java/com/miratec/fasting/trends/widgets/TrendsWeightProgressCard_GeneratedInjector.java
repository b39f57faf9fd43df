/*
 * Single-method interface taking a TrendsWeightProgressCard with no return value.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsWeightProgressCard_GeneratedInjector {
  void injectTrendsWeightProgressCard(TrendsWeightProgressCard trendsWeightProgressCard);
}
