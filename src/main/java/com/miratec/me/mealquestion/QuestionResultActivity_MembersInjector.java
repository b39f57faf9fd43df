/*
 * Fills QuestionResultActivity's user repository, user binding repository and ad manager fields
 * from three providers. injectMembers takes one value from each provider and hands it to the
 * matching static setter, in that order. The static setters write a field directly and can also be
 * called alone. No value is checked for null.
 */
package com.miratec.me.mealquestion;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionResultActivity_MembersInjector implements MembersInjector<QuestionResultActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public QuestionResultActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<QuestionResultActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new QuestionResultActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(QuestionResultActivity instance) {
    // Each injection asks the providers again, so repeating it on the same activity replaces all
    // three fields.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(QuestionResultActivity instance,
      UserRepository userRepository) {
    // Writes the field directly, so the activity's field must be non-private and visible from this
    // package.
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(QuestionResultActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(QuestionResultActivity instance, IFstAdManager fstAdManager) {
    // The ad manager is set last, after both repositories.
    instance.fstAdManager = fstAdManager;
  }
}
