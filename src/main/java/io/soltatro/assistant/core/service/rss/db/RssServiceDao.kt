/*
 * Room access to the channels table: reads come back as RxJava Singles, while update, add and
 * delete run on the calling thread.
 */
package io.soltatro.assistant.core.service.rss.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.soltatro.assistant.core.service.rss.entity.RssChannelEntity
import io.reactivex.Single

@Dao
interface RssServiceDao {
    @Query("SELECT * FROM channels")
    fun getChannels(): Single<List<RssChannelEntity>>

    /**
     * With no row for this id, the Single ends in an error.
     */
    @Query("SELECT * FROM channels WHERE id = :id")
    fun getChannel(id: Int): Single<RssChannelEntity>

    @Update
    fun update(channel: RssChannelEntity)

    @Insert
    fun add(channel: RssChannelEntity)

    @Query("DELETE FROM channels WHERE id = :id")
    fun delete(id: Int)
}
