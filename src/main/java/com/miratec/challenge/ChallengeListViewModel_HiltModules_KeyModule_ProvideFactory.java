/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the ChallengeListViewModel key string.
 * A single instance is shared through a lazily loaded holder class, and null results are rejected.
 */
package com.miratec.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ChallengeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
