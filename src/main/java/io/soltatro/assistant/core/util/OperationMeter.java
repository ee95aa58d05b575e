/*
 * Times named operations. `start` stores the current millis under a tag, and `stop` logs the
 * elapsed milliseconds and drops the tag. Calling `start` again replaces the stored time, and
 * `stop` without `start` logs nothing.
 */
package io.soltatro.assistant.core.util;

import java.util.HashMap;

public class OperationMeter {
    private static final HashMap<String, Long> times = new HashMap<>();

    public static void start(String tag) {
        times.put(tag, System.currentTimeMillis());
    }

    public static void stop(String tag) {
        Long start = times.get(tag);
        if (start != null)
            Log.i(tag + " takes " + (System.currentTimeMillis() - start) + "ms");
        times.remove(tag);
    }
}
