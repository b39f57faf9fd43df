/*
 * Declares the single method a component implements to inject a BodyStatusBannerActivity.
 */
package com.miratec.timer.pages;

public interface BodyStatusBannerActivity_GeneratedInjector {
  void injectBodyStatusBannerActivity(BodyStatusBannerActivity bodyStatusBannerActivity);
}
