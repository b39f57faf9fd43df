/*
 * Returns EditDietViewModel's class-name key from KeyModule as a Dagger Factory and throws if that
 * value is null. create hands out one shared instance held in a lazily initialised holder class.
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
public final class EditDietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditDietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditDietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create is called.
     */
    private static final EditDietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
