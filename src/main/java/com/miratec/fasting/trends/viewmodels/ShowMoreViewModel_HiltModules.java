/*
 * Registers ShowMoreViewModel with Hilt's view model lookup. BindsModule places the view model
 * into a ViewModel map keyed by its fully qualified class name. KeyModule contributes that same
 * name to a key set. Both literals must be kept identical, including the package, for the map
 * entry and its key to match.
 */
package com.miratec.fasting.trends.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowMoreViewModel_HiltModules {
  private ShowMoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.fasting.trends.viewmodels.ShowMoreViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ShowMoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.fasting.trends.viewmodels.ShowMoreViewModel";
    }
  }
}
