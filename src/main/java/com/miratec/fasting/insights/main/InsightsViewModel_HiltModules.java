/*
 * Registers InsightsViewModel with Hilt's view-model lookup. KeyModule adds the fully qualified
 * class name to the key set, and BindsModule maps that same string to the view model in the
 * ViewModel map.
 */
package com.miratec.fasting.insights.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightsViewModel_HiltModules {
  private InsightsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule, or the key set would name a view
      // model the map cannot supply.
      return "com.miratec.fasting.insights.main.InsightsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.fasting.insights.main.InsightsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InsightsViewModel vm);
  }
}
