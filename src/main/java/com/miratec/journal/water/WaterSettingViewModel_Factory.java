/*
 * Builds WaterSettingViewModel instances for Dagger. The provider given to create or the
 * constructor is kept, and each get call pulls a UserRepository from it and passes it to
 * newInstance. Every get therefore constructs a new view model. newInstance can also be called
 * alone with a repository already in hand.
 */
package com.miratec.journal.water;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WaterSettingViewModel_Factory implements Factory<WaterSettingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterSettingViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WaterSettingViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WaterSettingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterSettingViewModel_Factory(userRepositoryProvider);
  }

  public static WaterSettingViewModel newInstance(UserRepository userRepository) {
    return new WaterSettingViewModel(userRepository);
  }
}
