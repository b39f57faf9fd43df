/*
 * Registers WeightFileViewModel with Hilt's view-model lookup. BindsModule maps the injected
 * instance under its fully qualified class name, and KeyModule contributes the same name to the
 * key set. Both literals must match exactly for the lookup to succeed.
 */
package com.miratec.record.weight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeightFileViewModel_HiltModules {
  private WeightFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.weight.WeightFileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WeightFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.weight.WeightFileViewModel";
    }
  }
}
