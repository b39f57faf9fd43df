/*
 * Sets the userRepository field of a WaterSettingActivity from a Dagger provider. The constructor
 * or create keeps the provider. Each injectMembers call takes one value from it and passes that
 * value to the static injectUserRepository, which assigns the field directly. That setter can also
 * be used alone with a repository already at hand.
 */
package com.miratec.journal.water;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WaterSettingActivity_MembersInjector implements MembersInjector<WaterSettingActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterSettingActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WaterSettingActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterSettingActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WaterSettingActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WaterSettingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
