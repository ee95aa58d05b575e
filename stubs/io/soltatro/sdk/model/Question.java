// Stand-in for the plugin SDK: a question as typed or spoken, with its language and the phrase
// tests the services use. Matching ignores case; the query keeps the case it was given in.
package io.soltatro.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Question implements Parcelable {

    private static final Pattern NUMBER = Pattern.compile("\\d{1,9}");

    private final String query;
    private final String language;

    public Question(String query, String language) {
        this.query = query == null ? "" : query.trim();
        this.language = language;
    }

    protected Question(Parcel in) {
        query = in.readString();
        language = in.readString();
    }

    public String getQuery() {
        return query;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * True when the query contains one of the phrases anywhere, even inside a word.
     */
    public boolean containsOne(String... phrases) {
        String lower = lower(query);
        for (String phrase : phrases) {
            if (lower.contains(lower(phrase))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when one of the words (or phrases) stands in the query as whole words.
     */
    public boolean containsOneWord(String... words) {
        for (String word : words) {
            if (containsWord(word)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsWord(String word) {
        return wordPattern(word).matcher(query).find();
    }

    /**
     * True when the whole query is one of the phrases.
     */
    public boolean equalsOne(String[] phrases) {
        for (String phrase : phrases) {
            if (query.equalsIgnoreCase(phrase.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The query without the given words and phrases (longest first, whole words only), with the
     * spaces collapsed; "" when nothing remains.
     */
    public String removeWords(String... words) {
        String[] sorted = words.clone();
        Arrays.sort(sorted, (a, b) -> b.length() - a.length());
        String result = query;
        for (String word : sorted) {
            result = wordPattern(word).matcher(result).replaceAll("$1 ");
        }
        return result.replaceAll("\\s+", " ").trim();
    }

    public String removeWords(String[]... lists) {
        List<String> words = new ArrayList<>();
        for (String[] list : lists) {
            words.addAll(Arrays.asList(list));
        }
        return removeWords(words.toArray(new String[0]));
    }

    /**
     * The query split at whitespace.
     */
    public String[] getWords() {
        return query.isEmpty() ? new String[0] : query.split("\\s+");
    }

    /**
     * The whole numbers written in the query, in order.
     */
    public List<Integer> getNumbers() {
        List<Integer> numbers = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(query);
        while (matcher.find()) {
            numbers.add(Integer.parseInt(matcher.group()));
        }
        return numbers;
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    /**
     * Matches word with what stands before it (kept as group 1) when it is bounded by non-letters
     * or the ends of the text.
     */
    private static Pattern wordPattern(String word) {
        return Pattern.compile("(^|[^\\p{L}\\p{N}])" + Pattern.quote(word.trim()) + "(?=$|[^\\p{L}\\p{N}])",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query);
        dest.writeString(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
