/*
 * Registers DailyCalorieViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of keys. The two strings must stay identical so that the map entry
 * and its key refer to the same class.
 */
package com.miratec.record.diet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyCalorieViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two nested
   * modules.
   */
  private DailyCalorieViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "cast",
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.record.diet.DailyCalorieViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DailyCalorieViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "cast",
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.miratec.record.diet.DailyCalorieViewModel";
    }
  }
}
