/*
 * Registers BodyStatusBannerViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. Both strings must match exactly, or the map entry and the key set entry
 * refer to different keys.
 */
package com.miratec.timer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BodyStatusBannerViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are used, never this outer class.
   */
  private BodyStatusBannerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.timer.viewmodels.BodyStatusBannerViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BodyStatusBannerViewModel vm);

  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey value on BindsModule.binds.
      return "com.miratec.timer.viewmodels.BodyStatusBannerViewModel";
    }

  }
}
