/*
 * Declares the hook that fills the injected fields of an AchievementActivity.
 */
package com.miratec.achievement.main;

public interface AchievementActivity_GeneratedInjector {
  void injectAchievementActivity(AchievementActivity achievementActivity);
}
