/*
 * Declares the hook a Hilt component implements to fill an InsightsUnlockDialog's injected fields.
 */
package com.miratec.fasting.insights.dialog;

public interface InsightsUnlockDialog_GeneratedInjector {
  void injectInsightsUnlockDialog(InsightsUnlockDialog insightsUnlockDialog);
}
