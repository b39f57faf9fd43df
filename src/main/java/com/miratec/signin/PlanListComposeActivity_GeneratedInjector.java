/*
 * Declares the single call that fills a PlanListComposeActivity's injected fields.
 */
package com.miratec.signin;

public interface PlanListComposeActivity_GeneratedInjector {
  void injectPlanListComposeActivity(PlanListComposeActivity planListComposeActivity);
}
