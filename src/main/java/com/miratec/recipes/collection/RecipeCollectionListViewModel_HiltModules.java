/*
 * Registers RecipeCollectionListViewModel under a string key in two Dagger multibindings.
 * KeyModule adds the class name to a string set, and BindsModule puts the view model into a
 * ViewModel map under that same name. The two strings must stay identical, or the set and the map
 * will disagree.
 */
package com.miratec.recipes.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeCollectionListViewModel_HiltModules {
  private RecipeCollectionListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miratec.recipes.collection.RecipeCollectionListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miratec.recipes.collection.RecipeCollectionListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RecipeCollectionListViewModel viewmodel);
  }
}
