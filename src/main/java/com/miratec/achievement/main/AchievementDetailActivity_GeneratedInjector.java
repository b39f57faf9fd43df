/*
 * Declares the hook an injector calls to fill an AchievementDetailActivity's dependencies.
 */
package com.miratec.achievement.main;

public interface AchievementDetailActivity_GeneratedInjector {
  void injectAchievementDetailActivity(AchievementDetailActivity achievementDetailActivity);
}
