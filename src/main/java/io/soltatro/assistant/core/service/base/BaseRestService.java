package io.soltatro.assistant.core.service.base;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client, Retrofit and the API proxy are all built once, in the constructor.
 */
public abstract class BaseRestService<T> extends SoltatroLocalService {

    private OkHttpClient httpClient;
    private Retrofit retrofit;
    private T api;

    public BaseRestService() {
        // Connect, read and write timeouts default to 30 seconds each. initOkHttp runs afterwards,
        // so it can override them.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // This hook, getBaseUrl and getApiDefinition all run from the superclass constructor,
        // before subclass field initializers. Overrides must not depend on subclass instance
        // fields.
        initOkHttp(builder);
        httpClient = builder.build();

        // Retrofit rejects a base URL that does not end with "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        api = retrofit.create(getApiDefinition());
    }

    /**
     * Specify the base url for the endpoint you want to target
     * @return The url
     */
    protected abstract String getBaseUrl();

    /**
     * Retrofit API definition. Add your methods and annotations to the target
     * interface and then pass it to this method
     * @return Interface with @GET, @POST annotated methods
     */
    protected abstract Class<T> getApiDefinition();

    /**
     * Hook before building the http client. This is useful if you want to
     * add Interceptors or networking configuration
     * @param okHttp The http client builder
     */
    protected void initOkHttp(OkHttpClient.Builder okHttp) {}

    /**
     * Getter for a contructed rest api
     * @return The rest api for the target service and endpoint
     */
    public T getApi() {
        return api;
    }
}
