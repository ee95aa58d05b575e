/*
 * Reads services together with their settings; @Transaction makes Room load each parent row and
 * the related rows its result class declares in one consistent read.
 */
package io.soltatro.assistant.core.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.soltatro.assistant.core.database.enitity.ApiServicesWithSettingsEntity;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ApiServicesWithSettingsDao {

    /**
     * Emits the full list once, which may be empty.
     */
    @Transaction
    @Query("SELECT * FROM api_service")
    Maybe<List<ApiServicesWithSettingsEntity>> loadServicesWithSettings();

    /**
     * Completes empty when no service has this id.
     */
    @Transaction
    @Query("SELECT * FROM api_service WHERE id = :serviceId")
    Maybe<ApiServicesWithSettingsEntity> loadServiceWithSettings(String serviceId);
}
