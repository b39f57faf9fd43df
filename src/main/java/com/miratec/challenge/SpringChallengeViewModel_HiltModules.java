/*
 * Registers SpringChallengeViewModel with Hilt's view-model support through two modules.
 * BindsModule enters the view model into a map of ViewModel bindings under a class-name string,
 * and KeyModule adds that same string to a key set. Both strings name one entry and must stay
 * identical.
 */
package com.miratec.challenge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A collection of {@link Module}s that map 
 * {@link SpringChallengeViewModel} to a {@link ViewModel}.
 */
public final class SpringChallengeViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private SpringChallengeViewModel_HiltModules() {
  }

  /**
   * Module for binding {@code @Binds @IntoMap @StringKey(SpringChallengeViewModel.class)}.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.challenge.SpringChallengeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SpringChallengeViewModel vm);
  }

  /**
   * Module providing the {@link SpringChallengeViewModel} class name into a set of keys.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds exactly.
      return "com.miratec.challenge.SpringChallengeViewModel";
    }
  }
}
