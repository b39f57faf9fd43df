/*
 * Declares the one hook a component uses to inject a WaterSettingActivity.
 */
package com.miratec.record.water;

public interface WaterSettingActivity_GeneratedInjector {
  void injectWaterSettingActivity(WaterSettingActivity activity);
}
