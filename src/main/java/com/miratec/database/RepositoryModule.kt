/*
 * Tells Hilt how to build the application-wide AppDataBase and how to hand out each of its DAOs.
 * The database provider runs once per SingletonComponent. Each DAO provider takes that one
 * instance and returns the matching accessor, so all DAOs work on the same database.
 */
package com.miratec.database

import android.content.Context
import androidx.room.Room
import com.miratec.database.dao.ActivityInfoLocalDao
import com.miratec.database.dao.DietInfoLocalDao
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.dao.UserPreferenceDao
import com.miratec.database.dao.WeightDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so the singleton database lives as long as the application.
 */
@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {
    /**
     * Building does not open the file; Room opens it and runs the needed migrations on first
     * access. No destructive fallback is set, so a stored version with no path to 4 through these
     * migrations makes that open fail.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context,
    ): AppDataBase {
        // 使用Room.databaseBuilder来配置Room数据库实例
        return synchronized(this) {
            // The file name "fasting.db" identifies the stored data; renaming it opens an empty
            // database. The migrations take a file of schema version 1, 2 or 3 up to version 4.
            Room.databaseBuilder(context, AppDataBase::class.java, "fasting.db")
                .addMigrations(
                    AppDataBase_AutoMigration_1_2_Impl(),
                    AppDataBase_AutoMigration_2_3_Impl(),
                    AppDataBase_AutoMigration_3_4_Impl(),
                )
                .build()
        }
    }

    /**
     * This provider and the other DAO providers are not scoped, so each injection calls the
     * accessor again, always on the single scoped database.
     */
    @Provides
    fun provideBodyStatusDao(appDataBase: AppDataBase): FastingBodyStatusDao {
        return appDataBase.bodyStatusDao()
    }

    @Provides
    fun provideWeightDao(appDataBase: AppDataBase): WeightDao {
        return appDataBase.weightDao()
    }

    @Provides
    fun provideFastingInfoDao(appDataBase: AppDataBase): FastingInfoDao {
        return appDataBase.fastingInfoDao()
    }

    @Provides
    fun provideMoodDao(appDataBase: AppDataBase): MoodDao {
        return appDataBase.moodDao()
    }

    @Provides
    fun provideUserPreferenceDao(appDataBase: AppDataBase): UserPreferenceDao {
        return appDataBase.userPreferenceDao()
    }

    @Provides
    fun provideDietInfoLocalDao(appDataBase: AppDataBase): DietInfoLocalDao {
        return appDataBase.dietInfoLocalDao()
    }

    @Provides
    fun provideActivityInfoLocalDao(appDataBase: AppDataBase): ActivityInfoLocalDao {
        return appDataBase.activityInfoLocalDao()
    }
}
