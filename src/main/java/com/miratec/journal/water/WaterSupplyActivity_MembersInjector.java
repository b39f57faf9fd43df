/*
 * Sets the userRepository field of a WaterSupplyActivity from a Dagger provider. The constructor
 * or create keeps the provider. Every injectMembers call takes one value from it and hands that
 * value to the static injectUserRepository, which assigns the field directly. The setter also
 * works alone when a repository is already available.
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
public final class WaterSupplyActivity_MembersInjector implements MembersInjector<WaterSupplyActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterSupplyActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WaterSupplyActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterSupplyActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WaterSupplyActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WaterSupplyActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
