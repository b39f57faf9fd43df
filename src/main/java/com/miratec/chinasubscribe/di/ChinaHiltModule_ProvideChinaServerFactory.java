/*
 * Supplies IPlatformRepository from ChinaHiltModule.INSTANCE.provideChinaServer, which takes no
 * dependencies. The factory has no state, so create hands out one shared instance kept in a nested
 * holder class.
 */
package com.miratec.chinasubscribe.di;

import com.miratec.base.platform.IPlatformRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaHiltModule_ProvideChinaServerFactory implements Factory<IPlatformRepository> {
  @Override
  public IPlatformRepository get() {
    return provideChinaServer();
  }

  public static ChinaHiltModule_ProvideChinaServerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPlatformRepository provideChinaServer() {
    // No null check is applied to this result, unlike the provider methods that wrap theirs in
    // checkNotNullFromProvides.
    return ChinaHiltModule.INSTANCE.provideChinaServer();
  }

  // The holder is initialised on the first create call, so the single factory is built once and
  // only when first needed.
  private static final class InstanceHolder {
    private static final ChinaHiltModule_ProvideChinaServerFactory INSTANCE = new ChinaHiltModule_ProvideChinaServerFactory();
  }
}
