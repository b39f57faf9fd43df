/*
 * Declares the Room database over seven entity tables and exposes one DAO accessor per entity.
 * Room generates the implementation, and RepositoryModule builds and migrates it. The two
 * top-level functions shift an Int timestamp between the device's default time zone and a given
 * zone ID by way of TimeUtil.
 */
package com.miratec.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.miratec.database.dao.ActivityInfoLocalDao
import com.miratec.database.dao.DietInfoLocalDao
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.dao.UserPreferenceDao
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.ActivityInfoLocalModel
import com.miratec.database.model.DietInfoLocalModel
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.database.model.FastingModel
import com.miratec.database.model.MoodModel
import com.miratec.database.model.UserPreference
import com.miratec.database.model.WeightModel
import com.miratec.util.time.TimeUtil
import java.util.TimeZone

/**
 * Raising version needs a matching migration in RepositoryModule. exportSchema keeps a JSON copy
 * of each version's schema for those migrations.
 */
@Database(
    entities = [
        FastingModel::class,
        MoodModel::class,
        UserPreference::class,
        WeightModel::class,
        FastingBodyStatusModel::class,
        ActivityInfoLocalModel::class,
        DietInfoLocalModel::class,
    ],
    version = 4,
    exportSchema = true
)
abstract class AppDataBase: RoomDatabase() {
    abstract fun bodyStatusDao(): FastingBodyStatusDao
    abstract fun weightDao(): WeightDao
    abstract fun fastingInfoDao(): FastingInfoDao
    abstract fun moodDao(): MoodDao
    abstract fun userPreferenceDao(): UserPreferenceDao
    abstract fun dietInfoLocalDao(): DietInfoLocalDao
    abstract fun activityInfoLocalDao(): ActivityInfoLocalDao
}

/**
 * The device zone is read at every call, so a zone change between calls alters the result.
 * calibrateToLocal passes the same two zone IDs to TimeUtil in the opposite order.
 */
fun calibrateToRegister(timestamp: Int, timezone: String): Int {
    val localTimeZone = TimeZone.getDefault().id
    return TimeUtil.getTimeByTimeZone(localTimeZone, timezone, timestamp)
}

fun calibrateToLocal(timestamp: Int,  timezone: String): Int {
    val localTimeZone = TimeZone.getDefault().id
    return TimeUtil.getTimeByTimeZone(timezone, localTimeZone,  timestamp)
}
