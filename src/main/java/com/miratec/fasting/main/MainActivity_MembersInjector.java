/*
 * Sets a MainActivity's user repository, user binding repository, push and ad manager fields from
 * four Dagger providers. injectMembers asks each provider once, in that fixed order, and passes
 * each result to the matching static setter. Each setter assigns the activity field directly. The
 * setters can also be used alone to fill one field of an instance by hand.
 */
package com.miratec.fasting.main;

import com.miratec.base.push.IPushInterface;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IPushInterface> pushProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public MainActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IPushInterface> pushProvider, Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.pushProvider = pushProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  // Returns the injector as the MembersInjector interface, so callers are tied only to that
  // interface.
  public static MembersInjector<MainActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IPushInterface> pushProvider, Provider<IFstAdManager> fstAdManagerProvider) {
    return new MainActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, pushProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set one provider at a time. If a provider throws, the fields before it are
    // already assigned and the later ones are left untouched.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectPush(instance, pushProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  // The static setters write the fields directly, so the activity fields must be non-private and
  // visible to this package.
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(MainActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  // The setter name follows the field name push, not the IPushInterface type.
  public static void injectPush(MainActivity instance, IPushInterface push) {
    instance.push = push;
  }

  public static void injectFstAdManager(MainActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
