/*
 * Declares the Room database at schema version 1, holding only channel entities; Room generates
 * the body of dao().
 */
package io.soltatro.assistant.core.service.rss.db

import androidx.room.Database
import androidx.room.RoomDatabase
import io.soltatro.assistant.core.service.rss.entity.RssChannelEntity

@Database(entities = [RssChannelEntity::class], version = 1)
abstract class RssServiceDbDef : RoomDatabase() {
    abstract fun dao(): RssServiceDao
}
