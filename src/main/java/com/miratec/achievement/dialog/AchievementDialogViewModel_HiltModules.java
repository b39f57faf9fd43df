/*
 * Registers AchievementDialogViewModel with Hilt's view model lookup. BindsModule places the view
 * model in a map of ViewModel bindings under its fully qualified class name, and KeyModule adds
 * that same class-name string to a key set.
 */
package com.miratec.achievement.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AchievementDialogViewModel_HiltModules {
  /**
   * The private constructor stops outside code from instantiating this class; it only groups the
   * two modules.
   */
  private AchievementDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: Dagger supplies the view model itself as the ViewModel value,
     * keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.achievement.dialog.AchievementDialogViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AchievementDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is contributed as one set element, so other modules can add their own names to the
     * same set.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.achievement.dialog.AchievementDialogViewModel";
    }
  }
}
