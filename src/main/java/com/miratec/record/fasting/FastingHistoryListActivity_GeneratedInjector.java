/*
 * Declares the one entry point for supplying a FastingHistoryListActivity's injected dependencies.
 */
package com.miratec.record.fasting;

public interface FastingHistoryListActivity_GeneratedInjector {
  void injectFastingHistoryListActivity(FastingHistoryListActivity fastingHistoryListActivity);
}
