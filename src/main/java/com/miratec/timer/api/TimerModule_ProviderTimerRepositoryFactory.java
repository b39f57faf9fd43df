/*
 * Turns TimerModule's providerTimerRepository method into a Dagger Factory for TimerRepository. It
 * keeps the module instance because that method is called on it, and a Context provider for the
 * method's argument.
 */
package com.miratec.timer.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimerModule_ProviderTimerRepositoryFactory implements Factory<TimerRepository> {
  private final TimerModule module;

  private final Provider<Context> contextProvider;

  public TimerModule_ProviderTimerRepositoryFactory(TimerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerRepository get() {
    // Each call looks up the Context again and asks the module for a repository. The static helper
    // throws if the module returns null.
    return providerTimerRepository(module, contextProvider.get());
  }

  public static TimerModule_ProviderTimerRepositoryFactory create(TimerModule module,
      Provider<Context> contextProvider) {
    return new TimerModule_ProviderTimerRepositoryFactory(module, contextProvider);
  }

  public static TimerRepository providerTimerRepository(TimerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerTimerRepository(context));
  }
}
