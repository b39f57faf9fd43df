/*
 * Interface declaring one void method that takes a TrendsDietCard.
 */
package com.miratec.fasting.trends.widgets;

public interface TrendsDietCard_GeneratedInjector {
  void injectTrendsDietCard(TrendsDietCard trendsDietCard);
}
