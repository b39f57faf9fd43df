/*
 * Registers TranslateShareViewModel with Hilt. BindsModule enters it into the ViewModel map keyed
 * by its fully qualified class name, and KeyModule places the same name in the key set. Both
 * literals must match exactly for the lookup to pair them.
 */
package com.miratec.timer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranslateShareViewModel_HiltModules {
  private TranslateShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.timer.viewmodels.TranslateShareViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TranslateShareViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.timer.viewmodels.TranslateShareViewModel";
    }
  }
}
