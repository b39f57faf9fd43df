/*
 * Hilt module that builds the purchase-token DAO from a Room database file and the repository that
 * uses it, both as application-wide singletons. Hilt feeds the DAO into providePrimeRepository,
 * while code outside injection reaches the same repository through getPrimeRepository.
 */
package com.miratec.prime.repository

import android.content.Context

import androidx.room.Room

import com.miratec.base.BaseApplication
import com.miratec.base.user.UserRepository
import com.miratec.prime.arouter.ActivityPlanProviderImpl
import com.miratec.prime.db.PrimeDatabase
import com.miratec.prime.db.PurchaseTokenDao
import com.miratec.primebase.inter.IBilling

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrimeModule {
    @Provides
    @Singleton
    fun providePurchaseTokenDao(@ApplicationContext context: Context): PurchaseTokenDao {
        // The lock makes concurrent calls build one at a time, but each call still opens its own
        // database, so having a single instance depends on the @Singleton scope.
        synchronized(PrimeModule) {
            val database = Room.databaseBuilder(
                context,
                PrimeDatabase::class.java,
                "prime.db"
            ).build()
            return database.getPurchaseTokenDao()
        }
    }

    @Provides
    @Singleton
    fun providePrimeRepository(
        @ApplicationContext context: Context,
        billing: IBilling,
        userRepository: UserRepository,
        dao: PurchaseTokenDao,
    ): PrimeRepository {
        return PrimeRepository(context, billing, userRepository, dao)
    }

    /**
     * The singleton repository for code that Hilt does not inject, read from the application graph.
     */
    fun getPrimeRepository(): PrimeRepository {
        // This works only once BaseApplication.instance holds the running application, since the
        // entry point reads the repository from that application's singleton graph.
        return EntryPointAccessors.fromApplication(
            BaseApplication.instance,
            ActivityPlanProviderImpl.RepositoryEntryPoint::class.java
        ).primeRepository()
    }
}
