/*
 * Declares the single method a component implements to inject a QuotesShareActivity.
 */
package com.miratec.timer.pages;

public interface QuotesShareActivity_GeneratedInjector {
  void injectQuotesShareActivity(QuotesShareActivity quotesShareActivity);
}
