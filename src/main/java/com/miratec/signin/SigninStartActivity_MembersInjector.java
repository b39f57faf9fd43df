/*
 * Fills two fields of a SigninStartActivity, its UserRepository and its IFstAdManager, from
 * providers kept since construction. Each injectMembers call fetches from both providers in that
 * order and passes each value to a static setter that writes the field without checks. Either
 * setter can be used by itself.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SigninStartActivity_MembersInjector implements MembersInjector<SigninStartActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public SigninStartActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<SigninStartActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new SigninStartActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(SigninStartActivity instance) {
    // The repository is fetched and stored before the ad manager is fetched, so a failure in the
    // second provider leaves the first field already set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.SigninStartActivity.userRepository")
  public static void injectUserRepository(SigninStartActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.miratec.signin.SigninStartActivity.fstAdManager")
  public static void injectFstAdManager(SigninStartActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
