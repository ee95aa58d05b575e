/*
 * Room database holding only the httpEntity table at schema version 1. Its dao() hands out the
 * table's query interface.
 */
package io.soltatro.assistant.core.service.httpclient.db

import androidx.room.Database
import androidx.room.RoomDatabase
import io.soltatro.assistant.core.service.httpclient.entity.HttpRequestEntity

@Database(entities = [HttpRequestEntity::class], version = 1)
abstract class HttpClientDbDef : RoomDatabase(){

    abstract fun dao(): HttpClientDao
}
