/*
 * Declares the single method a component implements to inject a FstCompletedShareActivity.
 */
package com.miratec.timer.pages;

public interface FstCompletedShareActivity_GeneratedInjector {
  void injectFstCompletedShareActivity(FstCompletedShareActivity fstCompletedShareActivity);
}
