/*
 * Fills the userRepository field of an AddCustomFoodActivity from a provider held since
 * construction. injectMembers asks the provider on each call and passes the value to a static
 * setter, which other code can also call directly with a ready repository.
 */
package com.miratec.record.diet.custom;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddCustomFoodActivity_MembersInjector implements MembersInjector<AddCustomFoodActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AddCustomFoodActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddCustomFoodActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCustomFoodActivity_MembersInjector(userRepositoryProvider);
  }

  // One provider read per call, with no null check before the value is stored.
  @Override
  public void injectMembers(AddCustomFoodActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Assigns the field directly, so it must not be private in the activity.
  public static void injectUserRepository(AddCustomFoodActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
