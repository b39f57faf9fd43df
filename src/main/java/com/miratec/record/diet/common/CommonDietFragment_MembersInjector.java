/*
 * Fills three fields of a CommonDietFragment (user repository, user binding repository and
 * fstAdManager) from three providers held since construction. injectMembers reads one value from
 * each provider and hands it to a static setter, which writes straight into the fragment's field.
 * The setters can also be called on their own with values already in hand. Nothing is cached here,
 * so each injectMembers call asks every provider again.
 */
package com.miratec.record.diet.common;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonDietFragment_MembersInjector implements MembersInjector<CommonDietFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  // Keeps the providers rather than values, so nothing is resolved until injectMembers runs.
  public CommonDietFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  // Static entry point equal to the constructor; it returns the injector under its MembersInjector
  // type.
  public static MembersInjector<CommonDietFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new CommonDietFragment_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  // Calls get on each provider once per call and assigns the results in this fixed order. There is
  // no null check, so whatever a provider yields is stored as is.
  @Override
  public void injectMembers(CommonDietFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  // Assigns the field directly, so the fragment's field must not be private for this package to
  // reach it.
  public static void injectUserRepository(CommonDietFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(CommonDietFragment instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(CommonDietFragment instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
