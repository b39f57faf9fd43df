/*
 * Hilt module in the singleton component that builds the RecipeRepository, handing it the
 * application context and the UserRepository it reads the user id from.
 */
package com.miratec.recipes.network

import android.content.Context
import com.miratec.base.user.UserRepository
import com.miratec.recipes.repository.RecipeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RecipeRepositoryModule {
    @Singleton
    @Provides
    fun provideRecipeRepository(@ApplicationContext context: Context, userRepository: UserRepository): RecipeRepository {
        // Singleton scope means every injection site shares this one instance.
        return RecipeRepository(context, userRepository)
    }
}
