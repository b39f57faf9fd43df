/*
 * Exposes QuestionResultViewModel's key string as a Dagger Factory of String. create returns one
 * shared instance from a holder class. get and provide return KeyModule's string after a not-null
 * check.
 */
package com.miratec.me.mealquestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the single instance is made lazily without
   * locking.
   */
  private static final class InstanceHolder {
    private static final QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
