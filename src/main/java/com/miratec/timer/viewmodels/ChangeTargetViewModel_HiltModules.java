/*
 * Registers ChangeTargetViewModel with Hilt's view model lookup. BindsModule binds it as a
 * ViewModel under its fully qualified class name, and KeyModule adds the same name to the key set.
 * The two string literals must stay equal for the map and key set to line up.
 */
package com.miratec.timer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeTargetViewModel_HiltModules {
  /**
   * The outer class is never instantiated; only its nested modules matter.
   */
  private ChangeTargetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.timer.viewmodels.ChangeTargetViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChangeTargetViewModel vm);

  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey on BindsModule.binds.
      return "com.miratec.timer.viewmodels.ChangeTargetViewModel";
    }

  }
}
