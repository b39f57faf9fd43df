/*
 * Fills two fields of a FastingHistoryListActivity, the ad manager and the user repository, from
 * providers that are stored at construction. injectMembers asks each provider for a value at call
 * time and passes it to the matching static setter. The setters assign the activity's fields
 * directly and can also be called alone with explicit values.
 */
package com.miratec.record.fasting;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingHistoryListActivity_MembersInjector implements MembersInjector<FastingHistoryListActivity> {
  private final Provider<IFstAdManager> fstAdManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FastingHistoryListActivity_MembersInjector(
      Provider<IFstAdManager> fstAdManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.fstAdManagerProvider = fstAdManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FastingHistoryListActivity> create(
      Provider<IFstAdManager> fstAdManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FastingHistoryListActivity_MembersInjector(fstAdManagerProvider, userRepositoryProvider);}

  /**
   * Injects the ad manager first and then the user repository. Each provider is asked again on
   * every call, so sharing between activities depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(FastingHistoryListActivity instance) {injectFstAdManager(instance, fstAdManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());}

  /**
   * Field assignment from outside the class requires the field to be non-private.
   */
  public static void injectFstAdManager(FastingHistoryListActivity instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }

  public static void injectUserRepository(FastingHistoryListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
