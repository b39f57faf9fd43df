/*
 * Sets a PlayTextWebActivity's user repository and ad manager. The user repository goes through
 * BaseWebViewActivity_MembersInjector's static setter, which is typed to the BaseWebViewActivity
 * base class. The ad manager is written by this class's own setter. Each injectMembers call pulls
 * one value from each Provider.
 */
package com.miratec.fasting.insights.player;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;
import com.miratec.common.webview.BaseWebViewActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayTextWebActivity_MembersInjector implements MembersInjector<PlayTextWebActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public PlayTextWebActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<PlayTextWebActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new PlayTextWebActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(PlayTextWebActivity instance) {
    // Reusing the base class setter means the user repository field is filled the same way as for
    // any other BaseWebViewActivity.
    BaseWebViewActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectFstAdManager(PlayTextWebActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
