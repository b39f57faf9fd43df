/*
 * Registers ChangeFastingPlanViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified name to it as a ViewModel, and KeyModule contributes the same name to the key set. The
 * two strings are kept in separate places and must stay identical.
 */
package com.miratec.timer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeFastingPlanViewModel_HiltModules {
  /**
   * The private constructor leaves only the nested modules in use.
   */
  private ChangeFastingPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.timer.viewmodels.ChangeFastingPlanViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChangeFastingPlanViewModel vm);

  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey string on BindsModule.binds, character for character.
      return "com.miratec.timer.viewmodels.ChangeFastingPlanViewModel";
    }

  }
}
