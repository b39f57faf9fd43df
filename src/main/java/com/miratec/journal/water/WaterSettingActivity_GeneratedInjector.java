/*
 * Declares the method through which Hilt injects dependencies into a WaterSettingActivity.
 */
package com.miratec.journal.water;

public interface WaterSettingActivity_GeneratedInjector {
  void injectWaterSettingActivity(WaterSettingActivity waterSettingActivity);
}
