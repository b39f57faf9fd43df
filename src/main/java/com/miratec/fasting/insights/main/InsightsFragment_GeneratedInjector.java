/*
 * Declares the hook through which a Hilt component injects an InsightsFragment's fields.
 */
package com.miratec.fasting.insights.main;

public interface InsightsFragment_GeneratedInjector {
  void injectInsightsFragment(InsightsFragment insightsFragment);
}
