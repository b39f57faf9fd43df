/*
 * Registers CancelSubscribeViewModel with Hilt's view-model lookup. BindsModule places it in the
 * multibound ViewModel map under its fully qualified class name, and KeyModule places that name in
 * the key set. If either string changes without the other, the map and the key set will no longer
 * match.
 */
package com.miratec.me.serviceterms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelSubscribeViewModel_HiltModules {
  private CancelSubscribeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.serviceterms.CancelSubscribeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CancelSubscribeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.me.serviceterms.CancelSubscribeViewModel";
    }
  }
}
