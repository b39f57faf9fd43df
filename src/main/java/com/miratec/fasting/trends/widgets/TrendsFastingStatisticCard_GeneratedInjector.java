/*
 * Holds a single void method accepting a TrendsFastingStatisticCard argument.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsFastingStatisticCard_GeneratedInjector {
  void injectTrendsFastingStatisticCard(TrendsFastingStatisticCard trendsFastingStatisticCard);
}
