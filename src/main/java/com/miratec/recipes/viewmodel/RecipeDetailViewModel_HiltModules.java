/*
 * Registers RecipeDetailViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the
 * same name to a key set. The two string literals must match exactly, or a lookup by key will not
 * reach the binding.
 */
package com.miratec.recipes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.recipes.viewmodel.RecipeDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RecipeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.recipes.viewmodel.RecipeDetailViewModel";
    }
  }
}
