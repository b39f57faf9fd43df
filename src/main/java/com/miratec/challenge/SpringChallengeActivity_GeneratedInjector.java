/*
 * Declares the method that Hilt's component implements to inject the fields of a
 * SpringChallengeActivity.
 */
package com.miratec.challenge;

public interface SpringChallengeActivity_GeneratedInjector {
  void injectSpringChallengeActivity(SpringChallengeActivity springChallengeActivity);
}
