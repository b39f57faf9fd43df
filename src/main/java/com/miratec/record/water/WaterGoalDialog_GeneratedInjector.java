/*
 * Declares the one hook a component uses to inject a WaterGoalDialog.
 */
package com.miratec.record.water;

public interface WaterGoalDialog_GeneratedInjector {
  void injectWaterGoalDialog(WaterGoalDialog dialog);
}
