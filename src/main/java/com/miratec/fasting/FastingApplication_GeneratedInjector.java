/*
 * Declares a single hook that receives a FastingApplication so its injected members can be filled.
 */
package com.miratec.fasting;

public interface FastingApplication_GeneratedInjector {
  void injectFastingApplication(FastingApplication fastingApplication);
}
