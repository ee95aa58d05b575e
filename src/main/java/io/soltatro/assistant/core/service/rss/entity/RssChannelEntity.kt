/*
 * Room row in the channels table for one RSS channel, with a generated key and an optional icon.
 */
package io.soltatro.assistant.core.service.rss.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channels")
data class RssChannelEntity (
    @PrimaryKey(autoGenerate = true) var id : Int,
    var name : String,
    var url : String,
    var icon : String?,
    var keywords : String
)
