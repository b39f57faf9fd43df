/*
 * Supplies SignPurposeViewModel instances to Dagger from an Application provider and a
 * UserRepository provider. Both are stored at construction and read only when get() runs.
 */
package com.miratec.signin.viewmodels;

import android.app.Application;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignPurposeViewModel_Factory implements Factory<SignPurposeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignPurposeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignPurposeViewModel get() {
    // Each call resolves both providers, application first, and constructs a new view model
    // through newInstance rather than reusing an earlier one.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static SignPurposeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignPurposeViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  // Direct construction path for callers that already hold both dependencies, with no providers
  // involved.
  public static SignPurposeViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new SignPurposeViewModel(application, userRepository);
  }
}
