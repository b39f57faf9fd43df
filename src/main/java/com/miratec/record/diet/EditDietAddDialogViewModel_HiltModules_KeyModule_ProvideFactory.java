/*
 * Exposes EditDietAddDialogViewModel's class-name key from KeyModule as a Dagger Factory of
 * String. get and provide both delegate to KeyModule.provide, and a null result throws.
 */
package com.miratec.record.diet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDietAddDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditDietAddDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(EditDietAddDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder idiom: this object is built once, on the first call to create.
     */
    private static final EditDietAddDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDietAddDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
