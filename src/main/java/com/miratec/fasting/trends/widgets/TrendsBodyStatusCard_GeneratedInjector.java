/*
 * Declares a single method taking a TrendsBodyStatusCard and returning nothing.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsBodyStatusCard_GeneratedInjector {
  void injectTrendsBodyStatusCard(TrendsBodyStatusCard trendsBodyStatusCard);
}
