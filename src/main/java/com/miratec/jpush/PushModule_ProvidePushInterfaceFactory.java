/*
 * Supplies the IPushInterface binding from PushModule.INSTANCE.providePushInterface() and fails
 * with an exception if that call returns null.
 */
package com.miratec.jpush;

import com.miratec.base.push.IPushInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidePushInterfaceFactory implements Factory<IPushInterface> {
  @Override
  public IPushInterface get() {
    return providePushInterface();
  }

  public static PushModule_ProvidePushInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPushInterface providePushInterface() {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushInterface());
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the one shared
   * factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvidePushInterfaceFactory INSTANCE = new PushModule_ProvidePushInterfaceFactory();
  }
}
