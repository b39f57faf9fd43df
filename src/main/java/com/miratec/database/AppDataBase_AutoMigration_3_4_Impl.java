/*
 * Moves the Room database from version 3 to 4 by creating two empty tables for activity and diet
 * entries, each with a text key and a language name.
 */
package com.miratec.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDataBase_AutoMigration_3_4_Impl extends Migration {
  public AppDataBase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Here id lacks NOT NULL, so when an insert passes null for it, SQLite assigns the next row
    // id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityInfoLocalModel` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, `kcal` INTEGER NOT NULL, `languageName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DietInfoLocalModel` (`key` TEXT NOT NULL, `food` TEXT NOT NULL, `unit` INTEGER NOT NULL, `carbs` INTEGER NOT NULL, `fat` INTEGER NOT NULL, `protein` INTEGER NOT NULL, `kcal` INTEGER NOT NULL, `languageName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
  }
}
