/*
 * Supplies the KeyModule string as a Factory<String>, with get and provide both returning the
 * checked module value.
 */
package com.miratec.recipes.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeCollectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns one shared instance, which is created the first time InstanceHolder is
   * loaded.
   */
  public static RecipeCollectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module method returns null, rather than passing the null
   * on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipeCollectionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeCollectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeCollectionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
