/*
 * Declares the single method a Hilt component implements to inject a ShorMoreActivity.
 */
package com.miratec.fasting.trends.pages;

public interface ShorMoreActivity_GeneratedInjector {
  void injectShorMoreActivity(ShorMoreActivity shorMoreActivity);
}
