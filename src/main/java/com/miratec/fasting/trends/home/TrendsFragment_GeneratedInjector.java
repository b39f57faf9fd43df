/*
 * Declares the single method a Hilt component implements to inject a TrendsFragment.
 */
package com.miratec.fasting.trends.home;

public interface TrendsFragment_GeneratedInjector {
  void injectTrendsFragment(TrendsFragment trendsFragment);
}
