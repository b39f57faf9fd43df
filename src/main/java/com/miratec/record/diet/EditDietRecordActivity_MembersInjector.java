/*
 * Injects a user repository and an IFstAdManager into an EditDietRecordActivity under Dagger's
 * MembersInjector contract. The providers are stored at construction. injectMembers resolves the
 * repository first and the IFstAdManager second, and passes each to a static setter that writes
 * the activity's field. The setters can also be called directly with objects that are already
 * built.
 */
package com.miratec.record.diet;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditDietRecordActivity_MembersInjector implements MembersInjector<EditDietRecordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public EditDietRecordActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<EditDietRecordActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new EditDietRecordActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(EditDietRecordActivity instance) {
    // Every injectMembers call resolves both providers again, so injecting twice replaces both
    // fields.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(EditDietRecordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(EditDietRecordActivity instance,
      IFstAdManager fstAdManager) {
    // The field is written directly, so it must be accessible from this package in
    // EditDietRecordActivity.
    instance.fstAdManager = fstAdManager;
  }
}
