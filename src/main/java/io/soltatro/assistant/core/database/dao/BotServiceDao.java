/*
 * Reads every stored bot service once, as a Maybe, and deletes one by id; deleting an unknown id
 * changes nothing.
 */
package io.soltatro.assistant.core.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.soltatro.assistant.core.database.enitity.BotServiceEntity;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface BotServiceDao {

    @Query("SELECT * FROM bot_service")
    Maybe<List<BotServiceEntity>> getAll();

    @Query("DELETE FROM bot_service WHERE id = :serviceId")
    void delete(String serviceId);
}
