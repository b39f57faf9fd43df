/*
 * Builds ActivityPlanProviderImpl objects: get() makes a new one on every call, and create()
 * returns one shared factory.
 */
package com.miratec.prime.arouter;

import dagger.internal.Factory;

public final class ActivityPlanProviderImpl_Factory implements Factory<ActivityPlanProviderImpl> {
  @Override
  public ActivityPlanProviderImpl get() {
    return newInstance();
  }

  public static ActivityPlanProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPlanProviderImpl newInstance() {
    return new ActivityPlanProviderImpl();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built once, lazily.
   */
  private static final class InstanceHolder {
    private static final ActivityPlanProviderImpl_Factory INSTANCE = new ActivityPlanProviderImpl_Factory();
  }
}
