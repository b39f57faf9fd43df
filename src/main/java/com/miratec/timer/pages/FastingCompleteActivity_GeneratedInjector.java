/*
 * Declares the single method a component implements to inject a FastingCompleteActivity.
 */
package com.miratec.timer.pages;

public interface FastingCompleteActivity_GeneratedInjector {
  void injectFastingCompleteActivity(FastingCompleteActivity fastingCompleteActivity);
}
