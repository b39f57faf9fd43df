/*
 * Registers QuestionResultViewModel with Hilt's view model lookup through two Dagger modules
 * sharing one class-name string. KeyModule adds the name to the key set. BindsModule maps that
 * name to the view model instance.
 */
package com.miratec.me.mealquestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionResultViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules.
   */
  private QuestionResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule so the key finds the map entry.
      return "com.miratec.me.mealquestion.QuestionResultViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.me.mealquestion.QuestionResultViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(QuestionResultViewModel vm);
  }
}
