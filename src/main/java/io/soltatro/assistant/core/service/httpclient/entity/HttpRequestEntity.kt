/*
 * Stored HTTP request row. The headers field holds a JSON object text of name to value.
 */
package io.soltatro.assistant.core.service.httpclient.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "httpEntity")
class HttpRequestEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var command: String,
    var answer: String,
    var url: String,
    var method: String,
    var headers: String?,
    var contentType: String?,
    var body: String?
)
