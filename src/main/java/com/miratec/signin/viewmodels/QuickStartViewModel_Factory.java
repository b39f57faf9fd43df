/*
 * Builds QuickStartViewModel instances from an Application, a UserRepository and an
 * IPushInterface, each resolved from its own stored provider. get resolves all three on every call
 * and hands them to newInstance, the only place the constructor is invoked. A change to the view
 * model's constructor means updating the fields, this constructor, create and newInstance
 * together.
 */
package com.miratec.signin.viewmodels;

import android.app.Application;

import com.miratec.base.push.IPushInterface;
import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickStartViewModel_Factory implements Factory<QuickStartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IPushInterface> pushProvider;

  public QuickStartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<IPushInterface> pushProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public QuickStartViewModel get() {
    // The argument order must match the constructor: the application first, then the user
    // repository, then the push interface. No instance is kept, so each get returns a new view
    // model.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), pushProvider.get());
  }

  public static QuickStartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<IPushInterface> pushProvider) {
    return new QuickStartViewModel_Factory(applicationProvider, userRepositoryProvider, pushProvider);
  }

  public static QuickStartViewModel newInstance(Application application,
      UserRepository userRepository, IPushInterface push) {
    // Callers that already hold all three dependencies can use this directly and skip the
    // providers.
    return new QuickStartViewModel(application, userRepository, push);
  }
}
