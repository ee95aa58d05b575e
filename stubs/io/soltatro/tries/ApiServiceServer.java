// Example REST API service, for tries: an HTTP server on 127.0.0.1 answering the app's API-service calls (meta,
// can-answer, answer, command) with the weather of the cities in api-service.json.
package io.soltatro.tries;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.UUID;

public class ApiServiceServer {

    private final JsonObject data;

    private ApiServiceServer(JsonObject data) {
        this.data = data;
    }

    /**
     * Arguments: the port (default 8082) and the data file (default stubs/io/soltatro/tries/api-service.json).
     * The app's service URL is then 127.0.0.1:8082.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        String file = args.length > 1 ? args[1] : "stubs/io/soltatro/tries/api-service.json";
        ApiServiceServer service;
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            service = new ApiServiceServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", service::handle);
        server.start();
        System.out.println("API service on http://127.0.0.1:" + port + "/, data from " + Paths.get(file).toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String question = request.has("question") ? request.get("question").getAsString().toLowerCase(Locale.ROOT) : "";
        JsonElement reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/meta":
                reply = data.get("meta");
                break;
            case "/can-answer":
                JsonObject result = new JsonObject();
                result.addProperty("result", question.contains(data.get("keyword").getAsString()));
                reply = result;
                break;
            case "/answer":
                reply = forecast(city(request, question), "today");
                break;
            case "/command":
                reply = forecast(city(request, ""), request.get("command").getAsString());
                break;
            default:
                reply = null;
        }
        // A call without a session gets one; the app sends it back with its next calls.
        String token = exchange.getRequestHeaders().getFirst("token");
        exchange.getResponseHeaders().set("token", token != null ? token : UUID.randomUUID().toString());
        byte[] body = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The city named in the question, else the one kept in the conversation's state, else the one chosen in the
     * settings, else the first.
     */
    private JsonObject city(JsonObject request, String question) {
        JsonArray cities = data.getAsJsonArray("cities");
        for (JsonElement city : cities) {
            for (JsonElement word : city.getAsJsonObject().getAsJsonArray("words")) {
                if (question.contains(word.getAsString())) return city.getAsJsonObject();
            }
        }
        String chosen = value(request, "state", "city");
        if (chosen == null) chosen = value(request, "settings", "1");
        for (JsonElement city : cities) {
            if (city.getAsJsonObject().get("name").getAsString().equals(chosen)) return city.getAsJsonObject();
        }
        return cities.get(0).getAsJsonObject();
    }

    /**
     * The value of the entry with this id in the request's list (state or settings), or null.
     */
    private static String value(JsonObject request, String list, String id) {
        if (request.has(list) && request.get(list).isJsonArray()) {
            for (JsonElement entry : request.getAsJsonArray(list)) {
                if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return entry.getAsJsonObject().get("value").getAsString();
                }
            }
        }
        return null;
    }

    /**
     * The day's forecast as an answer; the city goes into the state and the other day into a hint.
     */
    private JsonObject forecast(JsonObject city, String day) {
        String other = day.equals("today") ? "tomorrow" : "today";
        JsonObject item = new JsonObject();
        item.addProperty("title", city.get("name").getAsString());
        item.addProperty("text", city.get(day).getAsString());
        item.addProperty("speech", city.get(day).getAsString());
        JsonObject state = new JsonObject();
        state.addProperty("id", "city");
        state.addProperty("value", city.get("name").getAsString());
        JsonObject hint = new JsonObject();
        hint.addProperty("title", data.getAsJsonObject("hints").get(other).getAsString());
        hint.addProperty("command", other);
        JsonObject answer = new JsonObject();
        answer.add("items", array(item));
        answer.add("state", array(state));
        answer.add("hints", array(hint));
        return answer;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
