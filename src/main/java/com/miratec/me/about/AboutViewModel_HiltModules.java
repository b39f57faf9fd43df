/*
 * Registers AboutViewModel with Hilt's view model lookup. BindsModule adds it to a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package com.miratec.me.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.about.AboutViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      // Matches the StringKey on BindsModule.binds, so the key set names the same entry the map
      // holds.
      return "com.miratec.me.about.AboutViewModel";
    }
  }
}
