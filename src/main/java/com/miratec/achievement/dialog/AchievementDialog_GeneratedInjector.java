/*
 * Declares the single call that fills an AchievementDialog's injected fields.
 */
package com.miratec.achievement.dialog;

public interface AchievementDialog_GeneratedInjector {
  void injectAchievementDialog(AchievementDialog achievementDialog);
}
