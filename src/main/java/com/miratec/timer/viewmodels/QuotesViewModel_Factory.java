/*
 * Builds QuotesViewModel instances from a timer-repository provider and a user-binding-repository
 * provider. get() reads one value from each, in that order, and passes them to newInstance, which
 * calls the constructor. create() wraps the same pair of providers without adding state.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.timer.api.TimerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesViewModel_Factory implements Factory<QuotesViewModel> {
  private final Provider<TimerRepository> timerRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public QuotesViewModel_Factory(Provider<TimerRepository> timerRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public QuotesViewModel get() {
    // Each call yields a new view model, while the providers decide whether the repositories
    // themselves are shared.
    return newInstance(timerRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  public static QuotesViewModel_Factory create(Provider<TimerRepository> timerRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new QuotesViewModel_Factory(timerRepositoryProvider, userBindingRepositoryProvider);
  }

  /**
   * Takes ready dependencies and skips the providers, so it also serves callers that hold the
   * objects directly.
   */
  public static QuotesViewModel newInstance(TimerRepository timerRepository,
      UserBindingRepository userBindingRepository) {
    return new QuotesViewModel(timerRepository, userBindingRepository);
  }
}
