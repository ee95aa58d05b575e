package io.soltatro.assistant.core.cortex;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to handle {@link Integer} related operations
 */
public class NumberCortex {

    /**
     * Get {@link Integer} from a String query
     */
    public static List<Integer> getNumbers(String query) {
        List<Integer> result = new ArrayList<>();
        // Dots act as separators, so "10.08" yields 10 and 8. Words that are not plain integers
        // are skipped.
        String[] words = query.replace(".", " ").split(" ");
        for (String w : words) {
            try {
                result.add(Integer.parseInt(w));
            } catch (Exception ignore) {
            }
        }
        return result;
    }

}
