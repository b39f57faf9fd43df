/*
 * Declares the method that Hilt's component implements to inject the fields of a
 * ChallengeListActivity.
 */
package com.miratec.challenge;

public interface ChallengeListActivity_GeneratedInjector {
  void injectChallengeListActivity(ChallengeListActivity challengeListActivity);
}
