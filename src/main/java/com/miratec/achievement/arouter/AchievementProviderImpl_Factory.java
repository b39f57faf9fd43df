/*
 * Supplies AchievementProviderImpl objects to Dagger: get and newInstance each build a new one
 * with the no-argument constructor, while create always returns one shared factory.
 */
package com.miratec.achievement.arouter;

import dagger.internal.Factory;

public final class AchievementProviderImpl_Factory implements Factory<AchievementProviderImpl> {
  @Override
  public AchievementProviderImpl get() {
    return newInstance();
  }

  public static AchievementProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementProviderImpl newInstance() {
    return new AchievementProviderImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, using
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final AchievementProviderImpl_Factory INSTANCE = new AchievementProviderImpl_Factory();
  }
}
