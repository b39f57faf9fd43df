/*
 * Exposes MealPlanQuestionComposeViewModel's key string as a Dagger Factory of String. create
 * hands out one shared instance from a holder class. get and provide return KeyModule's string
 * after a not-null check.
 */
package com.miratec.me.mealquestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealPlanQuestionComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealPlanQuestionComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealPlanQuestionComposeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create call, which makes the single instance lazily without locking.
   */
  private static final class InstanceHolder {
    private static final MealPlanQuestionComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanQuestionComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
