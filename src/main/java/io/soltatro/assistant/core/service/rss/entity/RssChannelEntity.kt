package io.soltatro.assistant.core.service.rss.entity

/**
 * Plain data holder. Only icon may be null, and keywords is stored as one string.
 */
data class RssChannelEntity (
    var id : Int,
    var name : String,
    var url : String,
    var icon : String?,
    var keywords : String
)
