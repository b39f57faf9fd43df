/*
 * Supplies an AchievementRepository to Dagger by delegating to
 * AchievementRepositoryModule.provideMeRepository. The constructor and create only store the
 * module and the two providers, so no dependency is resolved until get runs. get then reads the
 * Context and UserRepository providers and passes them, with the module instance, to the static
 * provideMeRepository, which rejects a null result.
 */
package com.miratec.achievement.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementRepositoryModule_ProvideMeRepositoryFactory implements Factory<AchievementRepository> {
    private final AchievementRepositoryModule module;

    private final Provider<Context> contextProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public AchievementRepositoryModule_ProvideMeRepositoryFactory(AchievementRepositoryModule module,
                                                                  Provider<Context> contextProvider,
                                                                  Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public AchievementRepository get() {
        // Both providers are queried again on every call, so whether instances are shared depends
        // on how those bindings are scoped, not on this factory.
        return provideMeRepository(module, contextProvider.get(), userRepositoryProvider.get());
    }

    public static AchievementRepositoryModule_ProvideMeRepositoryFactory create(
            AchievementRepositoryModule module,
            Provider<Context> contextProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new AchievementRepositoryModule_ProvideMeRepositoryFactory(module, contextProvider, userRepositoryProvider);
    }

    public static AchievementRepository provideMeRepository(AchievementRepositoryModule instance, Context context, UserRepository userRepository) {
        // checkNotNullFromProvides raises an exception when the module method returns null, so
        // null never reaches the dependency graph.
        return Preconditions.checkNotNullFromProvides(instance.provideMeRepository(context, userRepository));
    }
}
