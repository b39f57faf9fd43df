/*
 * Fills the two repository fields of a DailyCalorieActivity through Dagger's MembersInjector
 * contract. The instance holds one provider per field. injectMembers takes an object from each
 * provider and passes it to a static setter that writes the field directly, the user repository
 * first and then the binding repository. The static setters can also be called on their own with
 * objects that are already resolved, without going through the providers.
 */
package com.miratec.record.diet;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyCalorieActivity_MembersInjector implements MembersInjector<DailyCalorieActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public DailyCalorieActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<DailyCalorieActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new DailyCalorieActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(DailyCalorieActivity instance) {
    // Each injectMembers call asks both providers again, so injecting the same activity twice
    // reassigns both fields.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(DailyCalorieActivity instance,
      UserRepository userRepository) {
    // The field is assigned directly, so it must be reachable from this package and must not be
    // private in DailyCalorieActivity.
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(DailyCalorieActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
