/*
 * Moves the Room database from version 2 to 3 by adding an empty user_preference table, indexed by
 * userId and by name. No existing table or row is touched.
 */
package com.miratec.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDataBase_AutoMigration_2_3_Impl extends Migration {
  public AppDataBase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Columns that have a DEFAULT can be left out of an insert without breaking their NOT NULL
    // rule.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_preference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '', `preferenceId` INTEGER NOT NULL, `timeInMillis` INTEGER NOT NULL DEFAULT 0, `truth` INTEGER NOT NULL DEFAULT 0, `extraLong` INTEGER NOT NULL DEFAULT 0, `extraString` TEXT NOT NULL DEFAULT '', `extraBoolean` INTEGER NOT NULL DEFAULT 0, `extraInt` INTEGER NOT NULL DEFAULT 0)");
    // IF NOT EXISTS on the table and on both indexes lets this step run without error on a
    // database that already has them.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_preference_userId` ON `user_preference` (`userId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_preference_name` ON `user_preference` (`name`)");
  }
}
