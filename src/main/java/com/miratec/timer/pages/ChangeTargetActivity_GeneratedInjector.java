/*
 * Declares the single method a component implements to inject a ChangeTargetActivity.
 */
package com.miratec.timer.pages;

public interface ChangeTargetActivity_GeneratedInjector {
  void injectChangeTargetActivity(ChangeTargetActivity changeTargetActivity);
}
