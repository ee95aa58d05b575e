/*
 * Room access to the api_service table: read every row once as a Maybe, insert, update by primary
 * key, and delete by id.
 */
package io.soltatro.assistant.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.soltatro.assistant.core.database.enitity.ApiServiceEnity;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ApiServicesDao {

    @Query("SELECT * FROM api_service")
    Maybe<List<ApiServiceEnity>> getAll();

    @Insert
    void insert(ApiServiceEnity entity);

    @Update
    void update(ApiServiceEnity entity);

    /**
     * The service's settings must be deleted first, because they reference this row.
     */
    @Query("DELETE FROM api_service WHERE id = :serviceId")
    void delete(String serviceId);
}
