/*
 * Supplies the WeightHistoryListViewModel key string as a Dagger factory. provide() passes the
 * module's value through a non-null check before returning it. The factory holds no state, so
 * create() hands out one shared instance, built the first time the holder class is loaded.
 */
package com.miratec.record.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeightHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeightHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeightHistoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeightHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
