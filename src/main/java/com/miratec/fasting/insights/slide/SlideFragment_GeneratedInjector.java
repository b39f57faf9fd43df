/*
 * Declares a single entry point that takes a SlideFragment and injects its members.
 */
package com.miratec.fasting.insights.slide;

public interface SlideFragment_GeneratedInjector {
  void injectSlideFragment(SlideFragment slideFragment);
}
