/*
 * Writes rows of api_service_setting: bulk insert and delete of entity lists, deleting every
 * setting of one service, and changing one setting's value in place.
 */
package io.soltatro.assistant.core.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.soltatro.assistant.core.database.enitity.ApiServiceSettingEntity;

import java.util.List;

@Dao
public interface ApiServicesSettingsDao {

    @Insert
    void insert(List<ApiServiceSettingEntity> settings);

    /**
     * Rows are matched by their primary key (service_id, setting_id).
     */
    @Delete
    void delete(List<ApiServiceSettingEntity> settings);

    /**
     * Removes all settings of the service; zero matching rows is not an error.
     */
    @Query("DELETE FROM api_service_setting WHERE service_id = :serviceId")
    void delete(String serviceId);

    /**
     * Touches at most one row, since the two ids form the primary key; an unknown pair changes
     * nothing.
     */
    @Query("UPDATE api_service_setting SET value = :value WHERE service_id = :serviceId AND setting_id = :settingId")
    void updateValue(String serviceId, int settingId, String value);
}
