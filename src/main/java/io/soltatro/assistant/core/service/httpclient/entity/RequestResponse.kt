/*
 * Pairs a stored request with the OkHttp response it produced.
 */
package io.soltatro.assistant.core.service.httpclient.entity

import okhttp3.Response

class RequestResponse(var request: HttpRequestEntity, var response: Response)
