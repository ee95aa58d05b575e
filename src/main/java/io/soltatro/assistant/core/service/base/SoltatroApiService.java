/*
 * Talks to a remote service over HTTP through the Retrofit interface and turns its replies into
 * the app's ServiceMeta and Answer objects. Two values carry over from call to call. One is a
 * token that the interceptor copies from each response header into later requests. The other is
 * the state list that answer and command take from each reply and send with the next request;
 * reset clears it. Settings sent with each request come from the current ServiceMeta, which
 * refreshMeta sets.
 */
package io.soltatro.assistant.core.service.base;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.soltatro.assistant.core.Soltatro;
import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.entity.Hint;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.entity.ServiceSettingMeta;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.answer.ApiAnswer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.service.api.SoltatroApiDef;
import io.soltatro.assistant.core.service.api.request.AnswerRequest;
import io.soltatro.assistant.core.service.api.request.CanAnswerRequest;
import io.soltatro.assistant.core.service.api.request.CommandRequest;
import io.soltatro.assistant.core.service.api.request.Setting;
import io.soltatro.assistant.core.service.api.response.CanAnswerResponce;
import io.soltatro.assistant.core.service.api.response.GetMetaResponse;
import io.soltatro.assistant.core.service.api.response.State;
import io.soltatro.assistant.core.util.RxUtil;
import io.soltatro.assistant.servicesettings.ApiServiceSettingsActivity;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SoltatroApiService extends BaseSoltatroService {

    private String baseUrl;
    private SoltatroApiDef service;
    private String token;
    /**
     * The state from the last answer or command reply, sent back as is. It is null before the
     * first reply and after reset.
     */
    private List<State> state;

    public SoltatroApiService(String url) {
        this.baseUrl = url;

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends in a
        // slash; the endpoint paths are resolved against it.
        service = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SoltatroApiDef.class);
    }

    /**
     * Wraps the meta reply and the base URL in a ServiceMeta and stores it with setMeta before
     * subscribers see it. No schedulers are applied, and nothing is fetched or stored until
     * someone subscribes.
     */
    public Observable<ServiceMeta> refreshMeta() {
        return service.getMeta()
                .map(new Function<GetMetaResponse, ServiceMeta>() {
                    @Override
                    public ServiceMeta apply(GetMetaResponse getMetaResponse) throws Exception {
                        return new ServiceMeta(baseUrl, getMetaResponse);
                    }
                })
                .doOnNext(new Consumer<ServiceMeta>() {
                    @Override
                    public void accept(ServiceMeta serviceMeta) throws Exception {
                        setMeta(serviceMeta);
                    }
                });
    }

    @Override
    public void onClick(AnswerItem item) {
        // An item without a command does nothing. Otherwise the observable that command returns is
        // handed to Soltatro.INSTANCE.publish instead of being returned.
        if (item.getCommand() != null) {
            Soltatro.INSTANCE.publish(command(item.getCommand()));
        }
    }

    @Override
    public Observable<Answer> onHintClick(Hint hint) {
        // A hint with a command runs that command. Otherwise its title is sent as a new question
        // in the speech recognition language from preferences.
        return hint.command.get() != null ? command(hint.command.get())
                : answer(new Question(hint.title.get(), SoltatroPrefs.get().getSpeechRecognitionLanguage()));
    }

    @Override
    public Observable<Boolean> canAnswer(Question question) {
        // Sends the current state and settings but does not update state from the reply. A reply
        // without result yields null, which RxJava 2's map turns into a NullPointerException
        // error.
        return service.canAnswer(new CanAnswerRequest(question.getQuery(), state, getSettings()))
                .map(CanAnswerResponce::getResult);
    }

    @Override
    public Observable<Answer> answer(Question question) {
        return RxUtil.applySchedulers(service.answer(new AnswerRequest(question.getQuery(), getSettings(), state)))
                .map(response -> {
                    // Each reply's list replaces the stored state, so the next request carries
                    // what the server last returned. A reply without state sets it back to null.
                    state = response.getState();
                    return new ApiAnswer(response, getMeta());
                });
    }

    @Override
    public Observable<Answer> command(Command command) {
        // Same flow as answer, but the command's action string goes to the command endpoint
        // through the CommandRequest overload.
        return RxUtil.applySchedulers(service.answer(new CommandRequest(command.getAction(), getSettings(), state)))
                .map(response -> {
                    state = response.getState();
                    return new ApiAnswer(response, getMeta());
                });
    }

    @Override
    public void reset() {
        state = null;
        super.reset();
    }

    /**
     * Keeps only settings whose value is neither null nor empty: values "a", "" and null give one
     * Setting. Returns null when there is no meta or no values, so the settings key is then left
     * out of the request.
     */
    private List<Setting> getSettings() {
        ServiceMeta meta = getMeta();
        if (meta != null && meta.getSettingsValues() != null) {
            List<Setting> settings = new ArrayList<>();
            for (ServiceSettingMeta m : meta.getSettingsValues()) {
                if (m.getValue() != null && !m.getValue().isEmpty()) {
                    settings.add(new Setting(m.getId(), m.getValue()));
                }
            }
            return settings;
        }
        return null;
    }

    @Override
    public void showSettings(Context context) {
        Intent intent = new Intent(context, ApiServiceSettingsActivity.class);
        intent.putExtra(ApiServiceSettingsActivity.ARG_SERVICE_ID, getServiceId());
        context.startActivity(intent);
    }

    /**
     * Adds the known token as a token header, then replaces it with any token header the response
     * returns. A response without that header keeps the old token.
     */
    private class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request.Builder requestBuild = chain.request().newBuilder();
            if (token != null) {
                requestBuild.addHeader("token", token);
            }

            Response response = chain.proceed(requestBuild.build());

            if (response.header("token") != null) {
                token = response.header("token");
            }

            return response;
        }
    }
}
