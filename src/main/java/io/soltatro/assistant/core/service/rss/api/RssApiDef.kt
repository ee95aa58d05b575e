package io.soltatro.assistant.core.service.rss.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface RssApiDef {

    /**
     * The url is resolved against the base URL: a path starting with "/" replaces the base path,
     * and "" requests the base URL itself.
     */
    @GET
    fun get(@Url url: String): Observable<RssRoot>
}
