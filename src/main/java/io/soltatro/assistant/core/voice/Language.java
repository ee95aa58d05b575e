/*
 * Wraps a `Locale` for language choices. A null language means "follow the system": the default
 * locale is captured at construction, and `toString` labels it with `lang_system`.
 */
package io.soltatro.assistant.core.voice;

import io.soltatro.assistant.App;
import io.soltatro.assistant.R;

import java.util.Locale;

public class Language {

    private Locale locale;
    private boolean auto;

    public Language(String language, String country) {
        if (language == null) {
            auto = true;
            locale = Locale.getDefault();
        } else {
            locale = new Locale(language, country);
        }
    }

    public String getCode() {
        // Gives a BCP 47 tag, for example language "en" with country "US" gives "en-US".
        return locale.toLanguageTag();
    }

    @Override
    public String toString() {
        if (auto) {
            return App.context.getString(R.string.lang_system, locale.getDisplayName());
        }
        return locale.getDisplayName();
    }
}
