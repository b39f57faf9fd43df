/*
 * Declares the hook that fills the injected fields of an AchievementDialogActivity.
 */
package com.miratec.achievement.dialog;

public interface AchievementDialogActivity_GeneratedInjector {
  void injectAchievementDialogActivity(AchievementDialogActivity achievementDialogActivity);
}
