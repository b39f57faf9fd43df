/*
 * Registers UpdateWeightViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into a map under its fully qualified class name, and KeyModule adds that same name to a
 * key set. The two string literals must stay identical, or the lookup by key will not find the
 * binding.
 */
package com.miratec.record.weight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateWeightViewModel_HiltModules {
  private UpdateWeightViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.weight.UpdateWeightViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(UpdateWeightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.weight.UpdateWeightViewModel";
    }
  }
}
