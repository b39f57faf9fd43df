/*
 * Supplies the PushInterface returned by PushModule's providePushInterface and rejects a null
 * result. The factory has no dependencies, so create always returns one shared instance kept in a
 * nested holder class.
 */
package com.miratec.fcm;

import com.miratec.base.push.PushInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidePushInterfaceFactory implements Factory<PushInterface> {
  @Override
  public PushInterface get() {
    return providePushInterface();
  }

  public static PushModule_ProvidePushInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushInterface providePushInterface() {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushInterface());
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
   * created lazily and with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvidePushInterfaceFactory INSTANCE = new PushModule_ProvidePushInterfaceFactory();
  }
}
