/*
 * Moves the Room database from schema version 1 to 2 by rebuilding fasting_info. The rows are
 * copied into a new table with the target column definitions, and that table then takes the old
 * name.
 */
package com.miratec.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDataBase_AutoMigration_1_2_Impl extends Migration {
  public AppDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Several columns gain DEFAULT 0, so later inserts that leave them out still satisfy NOT NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_fasting_info` (`userId` INTEGER NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `expectedEndTimestamp` INTEGER NOT NULL, `createTime` INTEGER NOT NULL DEFAULT 0, `currentPlan` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `isUploaded` INTEGER NOT NULL DEFAULT 0, `serverId` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    // The column lists are matched by name, not position, and ids are copied as they are, so
    // existing keys stay unchanged.
    db.execSQL("INSERT INTO `_new_fasting_info` (`createTime`,`currentPlan`,`expectedEndTimestamp`,`isUploaded`,`id`,`type`,`userId`,`endTimestamp`,`serverId`,`startTimestamp`) SELECT `createTime`,`currentPlan`,`expectedEndTimestamp`,`isUploaded`,`id`,`type`,`userId`,`endTimestamp`,`serverId`,`startTimestamp` FROM `fasting_info`");
    // The old table has to be dropped before the rename, or the name fasting_info would still be
    // taken.
    db.execSQL("DROP TABLE `fasting_info`");
    db.execSQL("ALTER TABLE `_new_fasting_info` RENAME TO `fasting_info`");
  }
}
