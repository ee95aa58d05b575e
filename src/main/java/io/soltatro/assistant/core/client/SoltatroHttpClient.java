package io.soltatro.assistant.core.client;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared HTTP client for plain page downloads. Calls block, so they must run off the main thread.
 */
public class SoltatroHttpClient {

    private static SoltatroHttpClient instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized SoltatroHttpClient get() {
        if (instance == null) {
            instance = new SoltatroHttpClient();
        }
        return instance;
    }

    /**
     * Downloads the body of the page at url as text.
     */
    public String getSource(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
