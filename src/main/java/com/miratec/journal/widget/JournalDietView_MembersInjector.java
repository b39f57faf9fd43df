/*
 * Fills the single injected field of a JournalDietView. The stored provider is read once per
 * injectMembers call, and the result goes to the static setter. A second injection replaces the
 * earlier repository.
 */
package com.miratec.journal.widget;

import com.miratec.base.user.UserBindingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalDietView_MembersInjector implements MembersInjector<JournalDietView> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public JournalDietView_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<JournalDietView> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new JournalDietView_MembersInjector(userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(JournalDietView instance) {
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires non-private access in JournalDietView. Null is
   * stored unchanged.
   */
  public static void injectUserBindingRepository(JournalDietView instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
