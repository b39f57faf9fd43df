/*
 * Hilt module that tells the singleton component how to build the fasting, body-status and weight
 * repositories. Each repository is built by handing its Impl class the application context, the
 * matching DAO, and the user and user-binding repositories. Callers inject the interface types.
 * None of the provider methods carries a scope annotation, so Hilt calls them again for each
 * injection and each consumer gets its own repository instance.
 */
package com.miratec.fasting.coredata.di

import android.content.Context

import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.coredata.WeightRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.dao.WeightDao
import com.miratec.fasting.coredata.BodyStatusRepositoryImpl
import com.miratec.fasting.coredata.FastingInfoRepositoryImpl
import com.miratec.fasting.coredata.WeightRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * The arguments are passed by position, so their order must follow the
     * FastingInfoRepositoryImpl constructor.
     */
    @Provides
    fun provideFastingInfoRepository(
        @ApplicationContext context: Context,
        fastingInfoDao: FastingInfoDao,
        userRepository: UserRepository,
        userBindingRepository: UserBindingRepository
    ): FastingInfoRepository {
        return FastingInfoRepositoryImpl(
            context,
            fastingInfoDao,
            userRepository,
            userBindingRepository
        )
    }

    /**
     * Body status is the only repository that also receives a mood DAO, alongside its own status
     * DAO.
     */
    @Provides
    fun provideBodyStatusRepository(
        @ApplicationContext context: Context,
        bodyStatusDao: FastingBodyStatusDao,
        moodDao: MoodDao,
        userRepository: UserRepository,
        userBindingRepository: UserBindingRepository
    ): BodyStatusRepository {
        return BodyStatusRepositoryImpl(
            context,
            bodyStatusDao,
            moodDao,
            userRepository,
            userBindingRepository
        )
    }

    /**
     * This has the same shape as the fasting provider, with the weight DAO as the data source.
     */
    @Provides
    fun provideWeightRepository(
        @ApplicationContext context: Context,
        weightDao: WeightDao,
        userRepository: UserRepository,
        userBindingRepository: UserBindingRepository
    ): WeightRepository {
        return WeightRepositoryImpl(
            context,
            weightDao,
            userRepository,
            userBindingRepository
        )
    }
}
