/*
 * Fills three fields of a ProfileActivity that already exists: a UserRepository, a
 * UserBindingRepository and an IFstAdManager. injectMembers pulls one value from each provider and
 * hands it to the matching static setter. Each setter assigns its field directly, so those fields
 * must be visible from this package. The setters can also be called one at a time to replace a
 * single field.
 */
package com.miratec.me.profile;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public ProfileActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new ProfileActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The fields are set in this order, starting with the user repository. Each provider's get()
    // runs here, so if one throws, the fields after it stay unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(ProfileActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(ProfileActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(ProfileActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
