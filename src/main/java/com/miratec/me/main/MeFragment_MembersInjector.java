/*
 * Fills three fields of MeFragment from three providers: the user repository, the user binding
 * repository and the ad manager. injectMembers takes one value from each provider and assigns it
 * through the matching static setter, in that order. The static setters can also be called alone
 * to set a single field. No value is checked for null.
 */
package com.miratec.me.main;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public MeFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new MeFragment_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Each call fetches new values from the providers, so injecting the same fragment again
    // replaces its fields with whatever the providers return then.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package for this to
   * compile.
   */
  public static void injectUserRepository(MeFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(MeFragment instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(MeFragment instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
