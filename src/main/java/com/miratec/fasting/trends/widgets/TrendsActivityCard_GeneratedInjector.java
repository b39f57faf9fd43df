/*
 * Interface with one void method that accepts a TrendsActivityCard.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsActivityCard_GeneratedInjector {
  void injectTrendsActivityCard(TrendsActivityCard trendsActivityCard);
}
