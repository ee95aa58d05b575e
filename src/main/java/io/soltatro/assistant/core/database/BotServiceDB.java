/*
 * Keeps one process-wide Room database of bot services, built by init and returned by get. get
 * returns null until init has run, and each init call builds a new instance over the same file
 * name.
 */
package io.soltatro.assistant.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.soltatro.assistant.core.database.dao.BotServiceDao;
import io.soltatro.assistant.core.database.enitity.BotServiceEntity;

/**
 * Stored bot services. Like ApiServiceDB, init() must run before get().
 */
@Database(entities = {BotServiceEntity.class}, version = 1, exportSchema = false)
public abstract class BotServiceDB extends RoomDatabase {

    public static String DB_NAME = "bot_service_db";
    private static BotServiceDB instance;

    public static void init(Context c) {
        // With fallbackToDestructiveMigration, a version change without a migration drops and
        // recreates the tables, losing the stored services.
        instance = Room.databaseBuilder(c, BotServiceDB.class, BotServiceDB.DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    public static BotServiceDB get() {
        return instance;
    }

    public abstract BotServiceDao dao();
}
