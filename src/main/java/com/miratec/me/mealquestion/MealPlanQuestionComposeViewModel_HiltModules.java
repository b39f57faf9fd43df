/*
 * Registers MealPlanQuestionComposeViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by one class-name string. KeyModule adds the name to the key set. BindsModule maps
 * the same name to the view model instance.
 */
package com.miratec.me.mealquestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanQuestionComposeViewModel_HiltModules {
  /**
   * The private constructor means this class only groups its two nested modules.
   */
  private MealPlanQuestionComposeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds for the key and map entry to line up.
      return "com.miratec.me.mealquestion.MealPlanQuestionComposeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.mealquestion.MealPlanQuestionComposeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MealPlanQuestionComposeViewModel vm);
  }
}
