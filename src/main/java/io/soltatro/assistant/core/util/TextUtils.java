package io.soltatro.assistant.core.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings in one text column as a JSON array, so any option text survives the
 * round trip.
 */
public class TextUtils {

    private static final Gson gson = new Gson();

    public static String listToString(List<String> list) {
        return gson.toJson(list);
    }

    public static List<String> stringToList(String string) {
        return gson.fromJson(string, new TypeToken<List<String>>() {}.getType());
    }
}
