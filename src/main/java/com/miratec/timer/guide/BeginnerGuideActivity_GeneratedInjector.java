/*
 * Declares the single method a component implements to inject a BeginnerGuideActivity.
 */
package com.miratec.timer.guide;

public interface BeginnerGuideActivity_GeneratedInjector {
  void injectBeginnerGuideActivity(BeginnerGuideActivity beginnerGuideActivity);
}
