/*
 * Registers CreateRecipeViewModel in two Dagger multibindings under its class name. KeyModule
 * contributes the name to a string set, and BindsModule binds the view model into a ViewModel map
 * keyed by the same name.
 */
package com.miratec.recipes.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateRecipeViewModel_HiltModules {
  private CreateRecipeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.recipes.create.CreateRecipeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string returned by KeyModule.provide exactly, or the set and
     * the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.miratec.recipes.create.CreateRecipeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CreateRecipeViewModel viewmodel);
  }
}
