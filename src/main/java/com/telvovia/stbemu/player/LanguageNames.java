package com.telvovia.stbemu.player;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Language codes of a track: the three-letter ISO 639-2 code and the two-letter ISO 639-1 code.
 */
final class LanguageNames {

    private LanguageNames() {
    }

    /**
     * Accepts either form; an empty code or "und" gives two empty codes, an unknown code is kept
     * as it is with an empty two-letter code.
     */
    static String[] fromCode(String code) {
        if (code == null || code.isEmpty() || "und".equals(code)) {
            return new String[]{"", ""};
        }
        String iso3;
        try {
            // Throws MissingResourceException when no three-letter code is known, and the input is
            // then kept. A three-letter input such as "eng" comes back unchanged.
            iso3 = new Locale(code).getISO3Language();
        } catch (MissingResourceException e) {
            iso3 = code;
        }
        // Scans every two-letter code on each call. Example: "en" gives "eng", which "en" matches,
        // so the result is {"eng", "en"}.
        for (String iso2 : Locale.getISOLanguages()) {
            try {
                if (new Locale(iso2).getISO3Language().equals(iso3)) {
                    return new String[]{iso3, iso2};
                }
            } catch (MissingResourceException ignored) {
            }
        }
        return new String[]{iso3, ""};
    }
}
