/*
 * Declares the one hook a component uses to inject a WaterSupplyActivity.
 */
package com.miratec.record.water;

public interface WaterSupplyActivity_GeneratedInjector {
  void injectWaterSupplyActivity(WaterSupplyActivity activity);
}
