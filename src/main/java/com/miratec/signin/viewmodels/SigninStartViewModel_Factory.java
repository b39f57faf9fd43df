/*
 * Builds SigninStartViewModel instances for Dagger from a SplashRepository provider and a
 * UserRepository provider. create() wraps the providers, and get() resolves them into the view
 * model's constructor.
 */
package com.miratec.signin.viewmodels;

import com.miratec.base.user.UserRepository;
import com.miratec.signin.api.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SigninStartViewModel_Factory implements Factory<SigninStartViewModel> {
  private final Provider<SplashRepository> repoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SigninStartViewModel_Factory(Provider<SplashRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SigninStartViewModel get() {
    // Resolves the splash repository before the user repository on every call and returns a new
    // view model each time.
    return newInstance(repoProvider.get(), userRepositoryProvider.get());
  }

  public static SigninStartViewModel_Factory create(Provider<SplashRepository> repoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SigninStartViewModel_Factory(repoProvider, userRepositoryProvider);
  }

  // Lets a caller that holds concrete repositories build the view model without providers.
  public static SigninStartViewModel newInstance(SplashRepository repo,
      UserRepository userRepository) {
    return new SigninStartViewModel(repo, userRepository);
  }
}
