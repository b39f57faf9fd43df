/*
 * Wraps KeyModule.provide() as a Factory of the view model's class name, with create() handing out
 * one shared instance.
 */
package com.miratec.record.diet.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so no null key reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchDietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchDietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
