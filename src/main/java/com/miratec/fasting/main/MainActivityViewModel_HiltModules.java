/*
 * Registers MainActivityViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its class name string, and KeyModule adds that same string to a key set. The
 * two strings must be identical for the entry to be found.
 */
package com.miratec.fasting.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the two nested modules only.
   */
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.fasting.main.MainActivityViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.miratec.fasting.main.MainActivityViewModel";
    }
  }
}
