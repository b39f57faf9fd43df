/*
 * Declares the hook that fills the injected fields of an AchievementDetailDialog.
 */
package com.miratec.achievement.main;

public interface AchievementDetailDialog_GeneratedInjector {
  void injectAchievementDetailDialog(AchievementDetailDialog achievementDetailDialog);
}
