/*
 * One-method interface whose only operation receives a TrendsCorrelationCard.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsCorrelationCard_GeneratedInjector {
  void injectTrendsCorrelationCard(TrendsCorrelationCard trendsCorrelationCard);
}
