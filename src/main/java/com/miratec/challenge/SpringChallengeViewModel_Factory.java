/*
 * Creates SpringChallengeViewModel for Dagger from two providers, one for UserBindingRepository
 * and one for ChallengeRepository. create and the constructor only store the providers. get
 * resolves both of them and passes the values to newInstance, which calls the view model's
 * constructor.
 */
package com.miratec.challenge;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.challenge.network.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpringChallengeViewModel_Factory implements Factory<SpringChallengeViewModel> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  public SpringChallengeViewModel_Factory(
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public SpringChallengeViewModel get() {
    // The user binding provider is read before the challenge provider, in the same order as the
    // constructor's parameters; swapping them would not compile because the types differ.
    return newInstance(userBindingRepositoryProvider.get(), challengeRepositoryProvider.get());
  }

  public static SpringChallengeViewModel_Factory create(
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new SpringChallengeViewModel_Factory(userBindingRepositoryProvider, challengeRepositoryProvider);
  }

  public static SpringChallengeViewModel newInstance(
      UserBindingRepository userBindingRepository, ChallengeRepository challengeRepository) {
    // Every call constructs a new view model, and the arguments are passed through with no null
    // check.
    return new SpringChallengeViewModel(userBindingRepository, challengeRepository);
  }
}
