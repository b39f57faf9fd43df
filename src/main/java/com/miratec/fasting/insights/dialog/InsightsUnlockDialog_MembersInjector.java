/*
 * Sets an InsightsUnlockDialog's ad manager field from a Provider. injectMembers asks the Provider
 * for one IFstAdManager on each call and hands it to the static setter, which other injection code
 * can also call on its own.
 */
package com.miratec.fasting.insights.dialog;

import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsUnlockDialog_MembersInjector implements MembersInjector<InsightsUnlockDialog> {
  private final Provider<IFstAdManager> fstAdManagerProvider;

  public InsightsUnlockDialog_MembersInjector(Provider<IFstAdManager> fstAdManagerProvider) {
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<InsightsUnlockDialog> create(
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new InsightsUnlockDialog_MembersInjector(fstAdManagerProvider);
  }

  @Override
  public void injectMembers(InsightsUnlockDialog instance) {
    // A new get() on each injection means the Provider's scope, not this class, decides whether
    // dialogs share one ad manager.
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectFstAdManager(InsightsUnlockDialog instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
