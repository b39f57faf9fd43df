/*
 * Declares a single entry point that takes a SlidesActivity and injects its members.
 */
package com.miratec.fasting.insights.slide;

public interface SlidesActivity_GeneratedInjector {
  void injectSlidesActivity(SlidesActivity slidesActivity);
}
