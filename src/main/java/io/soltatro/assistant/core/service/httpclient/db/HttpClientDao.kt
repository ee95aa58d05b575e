/*
 * Room access to the httpEntity table of stored HTTP requests. It offers insert, update, lookup by
 * id, a full listing, and delete either by id or by entity. The lookups return an RxJava Single.
 */
package io.soltatro.assistant.core.service.httpclient.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity
import io.reactivex.Single

@Dao
interface HttpClientDao {

    @Insert
    fun add(request: HttpRequestEntity)

    @Update
    fun update(request: HttpRequestEntity)

    /**
     * Room makes the Single emit an error, not an item, when no row has this id.
     */
    @Query("select * from httpEntity where id = :id")
    fun getRequest(id: Int): Single<HttpRequestEntity>

    @Query("delete from httpEntity where id = :id")
    fun delete(id: Int)

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(request: HttpRequestEntity)

    @Query("select * from httpEntity")
    fun getRequests(): Single<List<HttpRequestEntity>>

}
