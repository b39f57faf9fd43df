/*
 * Declares the method through which Hilt injects dependencies into a WaterSupplyActivity.
 */
package com.miratec.journal.water;

public interface WaterSupplyActivity_GeneratedInjector {
  void injectWaterSupplyActivity(WaterSupplyActivity waterSupplyActivity);
}
