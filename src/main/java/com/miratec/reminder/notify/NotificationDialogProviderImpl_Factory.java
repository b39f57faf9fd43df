/*
 * Supplies NotificationDialogProviderImpl objects through one shared, stateless factory. Each get
 * builds a new instance through newInstance, so nothing is cached between calls.
 */
package com.miratec.reminder.notify;

import dagger.internal.Factory;

public final class NotificationDialogProviderImpl_Factory implements Factory<NotificationDialogProviderImpl> {
  @Override
  public NotificationDialogProviderImpl get() {
    return newInstance();
  }

  public static NotificationDialogProviderImpl_Factory create() {
    // InstanceHolder is loaded only on the first create call, which gives a lazily built singleton
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDialogProviderImpl newInstance() {
    return new NotificationDialogProviderImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationDialogProviderImpl_Factory INSTANCE = new NotificationDialogProviderImpl_Factory();
  }
}
