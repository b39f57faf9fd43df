/*
 * Fills the user-repository and user-binding-repository fields of a DailyNutritionDialog under
 * Dagger's MembersInjector contract. The two providers are stored at construction. injectMembers
 * resolves one object from each, in that order, and passes it to a static setter that assigns the
 * dialog's field. Those setters can also be called on their own with ready objects, for example in
 * tests.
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
public final class DailyNutritionDialog_MembersInjector implements MembersInjector<DailyNutritionDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public DailyNutritionDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<DailyNutritionDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new DailyNutritionDialog_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(DailyNutritionDialog instance) {
    // Both providers are queried again on every call, so a second injection overwrites both fields
    // with whatever the providers return then.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(DailyNutritionDialog instance,
      UserRepository userRepository) {
    // This is a direct field write, so the dialog's field must be visible within this package.
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(DailyNutritionDialog instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
