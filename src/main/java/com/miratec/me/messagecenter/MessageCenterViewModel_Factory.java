/*
 * Builds MessageCenterViewModel instances for Dagger: get() pulls a MeRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. The static create() and
 * newInstance let callers build the factory or the view model directly.
 */
package com.miratec.me.messagecenter;

import com.miratec.me.network.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterViewModel_Factory implements Factory<MessageCenterViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public MessageCenterViewModel_Factory(Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  @Override
  public MessageCenterViewModel get() {
    // The repository is resolved on each get(), not when the factory is built, so the provider
    // only needs to be usable at first use.
    return newInstance(meRepositoryProvider.get());
  }

  public static MessageCenterViewModel_Factory create(
      Provider<MeRepository> meRepositoryProvider) {
    return new MessageCenterViewModel_Factory(meRepositoryProvider);
  }

  public static MessageCenterViewModel newInstance(MeRepository meRepository) {
    return new MessageCenterViewModel(meRepository);
  }
}
