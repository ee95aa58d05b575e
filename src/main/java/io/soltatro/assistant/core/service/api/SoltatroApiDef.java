/*
 * Retrofit declaration of the remote service's endpoints, each returning an RxJava Observable of a
 * Gson-mapped reply, with paths resolved against the base URL given to the Retrofit builder.
 */
package io.soltatro.assistant.core.service.api;

import io.soltatro.assistant.core.service.api.request.AnswerRequest;
import io.soltatro.assistant.core.service.api.request.CanAnswerRequest;
import io.soltatro.assistant.core.service.api.request.CommandRequest;
import io.soltatro.assistant.core.service.api.response.AnswerResponse;
import io.soltatro.assistant.core.service.api.response.CanAnswerResponce;
import io.soltatro.assistant.core.service.api.response.GetMetaResponse;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SoltatroApiDef {

    @GET("meta")
    Observable<GetMetaResponse> getMeta();

    /**
     * Overloaded with the next method, so the body's type picks the endpoint: a CommandRequest
     * goes to command and an AnswerRequest to answer, and both yield an AnswerResponse.
     */
    @POST("command")
    Observable<AnswerResponse> answer(@Body CommandRequest request);

    @POST("answer")
    Observable<AnswerResponse> answer(@Body AnswerRequest request);

    @POST("can-answer")
    Observable<CanAnswerResponce> canAnswer(@Body CanAnswerRequest request);
}
