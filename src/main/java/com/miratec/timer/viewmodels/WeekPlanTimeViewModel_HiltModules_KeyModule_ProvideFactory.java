/*
 * Turns KeyModule's WeekPlanTimeViewModel key into a Factory. Its one shared instance is created
 * by the holder class the first time create() is called.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekPlanTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeekPlanTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, but the provides method here always
    // returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(WeekPlanTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeekPlanTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekPlanTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
