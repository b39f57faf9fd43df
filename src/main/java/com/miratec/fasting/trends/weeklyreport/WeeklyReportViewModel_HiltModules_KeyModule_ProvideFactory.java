/*
 * Supplies the WeeklyReportViewModel key string to Dagger through one shared factory, which is
 * created lazily in a holder class on first access. Both get() and the static provide() delegate
 * to KeyModule.provide(), and checkNotNullFromProvides fails if that returns null.
 */
package com.miratec.fasting.trends.weeklyreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeeklyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeeklyReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeeklyReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeeklyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
