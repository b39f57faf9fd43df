/*
 * Registers TrendsViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name. KeyModule adds that same name to a key set.
 * The two string literals must stay identical so that the map entry and its key match.
 */
package com.miratec.fasting.trends.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrendsViewModel_HiltModules {
  private TrendsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.fasting.trends.home.TrendsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TrendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.fasting.trends.home.TrendsViewModel";
    }
  }
}
