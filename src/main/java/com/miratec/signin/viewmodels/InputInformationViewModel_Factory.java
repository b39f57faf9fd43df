/*
 * Builds InputInformationViewModel instances from a UserRepository, a WeightRepository and a
 * UserBindingRepository, each resolved from its own stored provider. get resolves all three on
 * every call and hands them to newInstance, the only place the constructor is invoked. A change to
 * the view model's constructor means updating the fields, this constructor, create and newInstance
 * together.
 */
package com.miratec.signin.viewmodels;

import com.miratec.base.coredata.WeightRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputInformationViewModel_Factory implements Factory<InputInformationViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  // Supplies the WeightRepository that newInstance passes as the view model's second constructor
  // argument.
  private final Provider<WeightRepository> weightApiProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public InputInformationViewModel_Factory(Provider<UserRepository> userRepoProvider,
      Provider<WeightRepository> weightApiProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepoProvider = userRepoProvider;
    this.weightApiProvider = weightApiProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public InputInformationViewModel get() {
    // The argument order must match newInstance and the constructor, which take the user
    // repository, then the weight repository, then the binding repository. No instance is kept, so
    // each get returns a new view model.
    return newInstance(userRepoProvider.get(), weightApiProvider.get(), userBindingRepositoryProvider.get());
  }

  public static InputInformationViewModel_Factory create(
      Provider<UserRepository> userRepoProvider, Provider<WeightRepository> weightApiProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new InputInformationViewModel_Factory(userRepoProvider, weightApiProvider, userBindingRepositoryProvider);
  }

  public static InputInformationViewModel newInstance(UserRepository userRepo,
      WeightRepository weightApi, UserBindingRepository userBindingRepository) {
    return new InputInformationViewModel(userRepo, weightApi, userBindingRepository);
  }
}
