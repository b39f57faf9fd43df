/*
 * Exposes WeekPlanTimeViewModel to Hilt's view-model lookup. BindsModule places it in the
 * ViewModel map under its class-name key, and KeyModule adds that same key to the key set. The two
 * string literals have to stay identical for the entries to match.
 */
package com.miratec.timer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeekPlanTimeViewModel_HiltModules {
  private WeekPlanTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.timer.viewmodels.WeekPlanTimeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WeekPlanTimeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.timer.viewmodels.WeekPlanTimeViewModel";
    }
  }
}
