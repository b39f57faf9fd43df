/*
 * Registers MeFragmentViewModel with Hilt's view model lookup through two Dagger modules that use
 * the same class-name string. KeyModule adds the name to the key set. BindsModule maps that name
 * to the view model instance.
 */
package com.miratec.me.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeFragmentViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules.
   */
  private MeFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule so the key matches the map entry.
      return "com.miratec.me.main.MeFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.main.MeFragmentViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MeFragmentViewModel vm);
  }
}
