/*
 * Fills the two injected fields of a JournalShareActivity. The constructor or create stores the
 * providers. injectMembers reads each provider once and assigns the value through a static setter,
 * user repository first and binding repository second. Each injection replaces whatever the fields
 * held before.
 */
package com.miratec.journal.main;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalShareActivity_MembersInjector implements MembersInjector<JournalShareActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public JournalShareActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<JournalShareActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new JournalShareActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  /**
   * If the binding-repository provider throws, userRepository has already been assigned, and the
   * activity is left with only that field updated.
   */
  @Override
  public void injectMembers(JournalShareActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  /**
   * The setters write the activity fields directly, so those fields need at least package access.
   */
  public static void injectUserRepository(JournalShareActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(JournalShareActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
