/*
 * Fills the two injected fields of EditActivityRecordActivity. injectMembers takes one value from
 * each stored provider and sets the user repository first, then the ad manager. It does this
 * through static helpers that assign the fields directly, so neither field can be private. create
 * is a static alias for the constructor, and each helper can also be called alone to set a single
 * field.
 */
package com.miratec.record.activity;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivityRecordActivity_MembersInjector implements MembersInjector<EditActivityRecordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public EditActivityRecordActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<EditActivityRecordActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<IFstAdManager> fstAdManagerProvider) {
    return new EditActivityRecordActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(EditActivityRecordActivity instance) {
    // The providers are read again on every call, and nothing checks for null, so a provider that
    // returns null leaves the matching field null.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(EditActivityRecordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(EditActivityRecordActivity instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
