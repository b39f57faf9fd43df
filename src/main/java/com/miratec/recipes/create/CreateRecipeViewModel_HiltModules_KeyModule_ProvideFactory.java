/*
 * Exposes the CreateRecipeViewModel key string as a Factory<String> backed by KeyModule.provide.
 */
package com.miratec.recipes.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held in InstanceHolder, which the JVM creates on first access to
   * that class.
   */
  public static CreateRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module method ever yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateRecipeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
