/*
 * Supplies ReminderProviderImpl objects to Dagger: get and newInstance build a fresh one on every
 * call, while create returns one shared factory held in a nested class.
 */
package com.miratec.reminder;

import dagger.internal.Factory;

public final class ReminderProviderImpl_Factory implements Factory<ReminderProviderImpl> {
  @Override
  public ReminderProviderImpl get() {
    return newInstance();
  }

  public static ReminderProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReminderProviderImpl newInstance() {
    return new ReminderProviderImpl();
  }

  private static final class InstanceHolder {
    private static final ReminderProviderImpl_Factory INSTANCE = new ReminderProviderImpl_Factory();
  }
}
