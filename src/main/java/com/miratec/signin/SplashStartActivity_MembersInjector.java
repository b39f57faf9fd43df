/*
 * Populates a SplashStartActivity with three dependencies, a UserRepository, an IFstAdManager and
 * a UserBindingRepository, each from its own provider stored at construction. injectMembers runs
 * the three static setters in that fixed order, fetching each value just before its setter. The
 * setters only assign fields, so they can also be called separately.
 */
package com.miratec.signin;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashStartActivity_MembersInjector implements MembersInjector<SplashStartActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  /**
   * The three providers are kept as given and not called here, so construction does no work.
   */
  public SplashStartActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<SplashStartActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new SplashStartActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashStartActivity instance) {
    // Each value is fetched right before its field is set: if the ad manager provider throws, the
    // user repository is already stored and the binding repository is never fetched.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.SplashStartActivity.userRepository")
  public static void injectUserRepository(SplashStartActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.miratec.signin.SplashStartActivity.fstAdManager")
  public static void injectFstAdManager(SplashStartActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }

  @InjectedFieldSignature("com.miratec.signin.SplashStartActivity.userBindingRepository")
  public static void injectUserBindingRepository(SplashStartActivity instance,
      UserBindingRepository userBindingRepository) {
    // Null is accepted and stored.
    instance.userBindingRepository = userBindingRepository;
  }
}
