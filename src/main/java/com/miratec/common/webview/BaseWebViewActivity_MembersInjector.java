/*
 * Fills the userRepository field of an already constructed BaseWebViewActivity, following Dagger's
 * members-injection contract. The provider is kept rather than resolved up front, so each
 * injectMembers call asks it again for a UserRepository.
 */
package com.miratec.common.webview;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebViewActivity_MembersInjector implements MembersInjector<BaseWebViewActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public BaseWebViewActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseWebViewActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseWebViewActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseWebViewActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(BaseWebViewActivity instance,
      UserRepository userRepository) {
    // The field is written directly, so it must be visible from this package; the shown code does
    // not check for null.
    instance.userRepository = userRepository;
  }
}
