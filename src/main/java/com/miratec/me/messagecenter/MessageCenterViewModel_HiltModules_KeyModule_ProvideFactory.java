/*
 * Dagger Factory around KeyModule.provide(). Both get() and the static provide() return the view
 * model's key string, and checkNotNullFromProvides throws if the @Provides method returns null.
 */
package com.miratec.me.messagecenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance through JVM class initialization on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessageCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
