/*
 * Fills the three injected fields of a JournalNewFragment. The constructor or create stores one
 * provider per field. injectMembers then reads each provider once and hands the value to a static
 * setter, in this order: user repository, binding repository, ad manager. The setters write the
 * fields directly, so those fields cannot be private in JournalNewFragment.
 */
package com.miratec.journal.main;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalNewFragment_MembersInjector implements MembersInjector<JournalNewFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public JournalNewFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<JournalNewFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new JournalNewFragment_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  /**
   * Every call fetches fresh values from the providers, so injecting the same fragment twice
   * overwrites all three fields. If a later provider throws, the earlier fields stay set and the
   * rest keep their old values.
   */
  @Override
  public void injectMembers(JournalNewFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  /**
   * Each static setter can be used on its own, so a caller can set one field without needing the
   * other providers.
   */
  public static void injectUserRepository(JournalNewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(JournalNewFragment instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  /**
   * The setter assigns the value as given, including null, and replaces any earlier value.
   */
  public static void injectFstAdManager(JournalNewFragment instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
