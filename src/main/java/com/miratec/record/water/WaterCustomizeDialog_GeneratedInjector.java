/*
 * Declares the one hook a component uses to inject a WaterCustomizeDialog.
 */
package com.miratec.record.water;

public interface WaterCustomizeDialog_GeneratedInjector {
  void injectWaterCustomizeDialog(WaterCustomizeDialog dialog);
}
