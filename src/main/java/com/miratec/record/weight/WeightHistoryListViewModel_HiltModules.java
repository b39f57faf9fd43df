/*
 * Registers WeightHistoryListViewModel with Hilt's view-model lookup. BindsModule maps the
 * injected instance under its fully qualified class name, and KeyModule adds the same name to the
 * key set. The two literals must match exactly, or the view model cannot be found by key.
 */
package com.miratec.record.weight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeightHistoryListViewModel_HiltModules {
  private WeightHistoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.weight.WeightHistoryListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WeightHistoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.weight.WeightHistoryListViewModel";
    }
  }
}
