/*
 * Declares the one method a component uses to fill a WeightHistoryListActivity.
 */
package com.miratec.record.weight;

public interface WeightHistoryListActivity_GeneratedInjector {
  void injectWeightHistoryListActivity(WeightHistoryListActivity weightHistoryListActivity);
}
