/*
 * Registers ClipPictureViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the set of view-model keys. BindsModule puts the view model into
 * the view-model map as a ViewModel under that same name, which links the two entries.
 */
package com.miratec.me.clip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClipPictureViewModel_HiltModules {
  private ClipPictureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.me.clip.ClipPictureViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.clip.ClipPictureViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ClipPictureViewModel vm);
  }
}
