/*
 * Fills the one injected field of a JournalActivityView. The provider is stored at construction.
 * Each injectMembers call reads it once and assigns the result through the static setter,
 * replacing any earlier value.
 */
package com.miratec.journal.widget;

import com.miratec.base.user.UserBindingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalActivityView_MembersInjector implements MembersInjector<JournalActivityView> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public JournalActivityView_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<JournalActivityView> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new JournalActivityView_MembersInjector(userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(JournalActivityView instance) {
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  /**
   * Writes the view's field directly, so the field needs at least package access. The value is
   * stored as given, null included.
   */
  public static void injectUserBindingRepository(JournalActivityView instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
