/*
 * Declares the single method a component implements to inject a FastingPlanRecommendActivity.
 */
package com.miratec.timer.pages;

public interface FastingPlanRecommendActivity_GeneratedInjector {
  void injectFastingPlanRecommendActivity(FastingPlanRecommendActivity fastingPlanRecommendActivity);
}
