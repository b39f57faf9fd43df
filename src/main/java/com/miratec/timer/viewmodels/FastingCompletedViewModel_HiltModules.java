/*
 * Registers FastingCompletedViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a string-keyed map of ViewModel bindings, and KeyModule
 * adds the same string to the matching key set. The two strings must stay identical.
 */
package com.miratec.timer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FastingCompletedViewModel_HiltModules {
  // The private constructor stops instances, because the outer class only groups the two modules.
  private FastingCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.timer.viewmodels.FastingCompletedViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FastingCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.timer.viewmodels.FastingCompletedViewModel";
    }
  }
}
