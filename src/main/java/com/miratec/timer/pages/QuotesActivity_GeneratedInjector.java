/*
 * Declares the single method a component implements to inject a QuotesActivity.
 */
package com.miratec.timer.pages;

public interface QuotesActivity_GeneratedInjector {
  void injectQuotesActivity(QuotesActivity quotesActivity);
}
