/*
 * Copies a user repository and an ad manager into an AllCourseActivity's fields, taking both from
 * providers handed in at construction. injectMembers asks each provider for a value on every call,
 * user repository first and ad manager second. It passes each value to a static setter that writes
 * the activity field directly, and either setter can also be called on its own.
 */
package com.miratec.fasting.insights.all;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class AllCourseActivity_MembersInjector implements MembersInjector<AllCourseActivity> {
    // A provider is held instead of a resolved value, so lookup waits until injectMembers runs.
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<IFstAdManager> fstAdManagerProvider;

    public AllCourseActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
            Provider<IFstAdManager> fstAdManagerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.fstAdManagerProvider = fstAdManagerProvider;
    }

    public static MembersInjector<AllCourseActivity> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<IFstAdManager> fstAdManagerProvider) {
        return new AllCourseActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
    }

    @Override
    public void injectMembers(AllCourseActivity instance) {
        injectUserRepository(instance, userRepositoryProvider.get());
        injectFstAdManager(instance, fstAdManagerProvider.get());
    }

    public static void injectUserRepository(AllCourseActivity instance,
            UserRepository userRepository) {
        // This is a plain field assignment, so the field must be at least package-visible in
        // AllCourseActivity.
        instance.userRepository = userRepository;
    }

    public static void injectFstAdManager(AllCourseActivity instance, IFstAdManager fstAdManager) {
        instance.fstAdManager = fstAdManager;
    }
}
