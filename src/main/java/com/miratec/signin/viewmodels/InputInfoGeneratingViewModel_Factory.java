/*
 * Builds InputInfoGeneratingViewModel instances from a UserRepository and a UserBindingRepository
 * resolved from the two stored providers. get resolves both on every call and forwards them to
 * newInstance, the only place the constructor is invoked. A change to the view model's constructor
 * therefore means updating the fields, this constructor, create and newInstance together.
 */
package com.miratec.signin.viewmodels;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputInfoGeneratingViewModel_Factory implements Factory<InputInfoGeneratingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public InputInfoGeneratingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public InputInfoGeneratingViewModel get() {
    // Providers are resolved in constructor-parameter order, the user repository first and then
    // the binding repository, and nothing is cached, so every get yields a new view model.
    return newInstance(userRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  public static InputInfoGeneratingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new InputInfoGeneratingViewModel_Factory(userRepositoryProvider, userBindingRepositoryProvider);
  }

  public static InputInfoGeneratingViewModel newInstance(UserRepository userRepository,
      UserBindingRepository userBindingRepository) {
    // Callers that already hold both repositories can use this directly and skip the providers.
    return new InputInfoGeneratingViewModel(userRepository, userBindingRepository);
  }
}
