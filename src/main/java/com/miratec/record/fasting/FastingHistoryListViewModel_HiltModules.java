/*
 * Registers FastingHistoryListViewModel for Hilt's view model lookup. BindsModule adds the
 * instance to a ViewModel map keyed by its fully qualified class name. KeyModule contributes that
 * same name to a key set.
 */
package com.miratec.record.fasting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FastingHistoryListViewModel_HiltModules {
  private FastingHistoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.fasting.FastingHistoryListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FastingHistoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.fasting.FastingHistoryListViewModel";
    }
  }
}
