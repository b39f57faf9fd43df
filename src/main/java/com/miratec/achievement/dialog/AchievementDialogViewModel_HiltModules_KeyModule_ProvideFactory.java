/*
 * Hands the view model key string from KeyModule to Dagger through one shared factory instance.
 * get and provide both return the same constant class name.
 */
package com.miratec.achievement.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchievementDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AchievementDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which a string literal
    // never does.
    return Preconditions.checkNotNullFromProvides(AchievementDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AchievementDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AchievementDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
