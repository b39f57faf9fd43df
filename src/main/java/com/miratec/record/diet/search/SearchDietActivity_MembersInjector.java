/*
 * Fills three fields of a SearchDietActivity: the user repository, the user binding repository and
 * the ad manager. Each comes from a provider that is stored at construction. injectMembers asks
 * each provider for a value at call time and passes it to a matching static setter, always in the
 * same order. The static setters can also be called on their own with an explicit value, without
 * going through the providers.
 */
package com.miratec.record.diet.search;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDietActivity_MembersInjector implements MembersInjector<SearchDietActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public SearchDietActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<SearchDietActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new SearchDietActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);}

  /**
   * get() is called again on every injection, so whether two activities share one repository
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(SearchDietActivity instance) {injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());}

  /**
   * Writes straight into the activity's field, so that field cannot be private.
   */
  public static void injectUserRepository(SearchDietActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(SearchDietActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(SearchDietActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
