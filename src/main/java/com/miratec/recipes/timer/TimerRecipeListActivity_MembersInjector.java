/*
 * Sets the single injectable field of a TimerRecipeListActivity, its UserRepository, from a Dagger
 * provider. injectMembers fetches a value from the stored provider on every call and writes it
 * through the static injectUserRepository. That setter assigns the field directly and can also be
 * called on its own with an existing repository.
 */
package com.miratec.recipes.timer;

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
public final class TimerRecipeListActivity_MembersInjector implements MembersInjector<TimerRecipeListActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TimerRecipeListActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TimerRecipeListActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TimerRecipeListActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TimerRecipeListActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TimerRecipeListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
