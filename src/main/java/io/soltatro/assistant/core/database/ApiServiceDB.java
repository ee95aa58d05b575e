/*
 * Room database holding API service and service setting entities, kept as one process-wide
 * instance that init builds and get returns. Callers reach the tables through the three DAO
 * accessors, and update writes one service row off the main thread.
 */
package io.soltatro.assistant.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.soltatro.assistant.core.database.dao.ApiServicesDao;
import io.soltatro.assistant.core.database.dao.ApiServicesSettingsDao;
import io.soltatro.assistant.core.database.dao.ApiServicesWithSettingsDao;
import io.soltatro.assistant.core.database.enitity.ApiServiceEnity;
import io.soltatro.assistant.core.database.enitity.ApiServiceSettingEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Database(entities = {ApiServiceEnity.class, ApiServiceSettingEntity.class}, version = 1, exportSchema = false)
public abstract class ApiServiceDB extends RoomDatabase {

    public static String DB_NAME = "api_service_db";
    private static ApiServiceDB instance;

    // Has to run before get, which otherwise returns null. Because of
    // fallbackToDestructiveMigration, a version change with no migration provided drops and
    // recreates the tables.
    public static void init(Context c) {
        instance = Room.databaseBuilder(c, ApiServiceDB.class, ApiServiceDB.DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    public static ApiServiceDB get() {
        return instance;
    }

    public abstract ApiServicesDao apiServicesDao();
    public abstract ApiServicesSettingsDao apiServicesSettingsDao();
    public abstract ApiServicesWithSettingsDao apiServicesWithSettingsDao();

    // Runs the DAO update on an io thread and observes the outcome on the main thread. Both the
    // result and any error are discarded, so callers never learn whether the write failed.
    public void update(final ApiServiceEnity apiServiceEnity) {
        Observable.just(apiServiceEnity)
                .map(i -> {
                    apiServicesDao().update(apiServiceEnity);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { },
                        e -> { });
    }

}
