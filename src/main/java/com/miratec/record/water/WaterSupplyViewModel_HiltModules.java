/*
 * Registers WaterSupplyViewModel with Hilt's view-model lookup. KeyModule puts the class's fully
 * qualified name into the key set, and BindsModule maps that same string to the instance as a
 * ViewModel. Both strings must stay identical for the lookup to succeed.
 */
package com.miratec.record.water;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WaterSupplyViewModel_HiltModules {
  private WaterSupplyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.record.water.WaterSupplyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.water.WaterSupplyViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WaterSupplyViewModel vm);
  }
}
