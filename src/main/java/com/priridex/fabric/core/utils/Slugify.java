package com.priridex.fabric.core.utils;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Turns text into a URL slug: accents are dropped, every run of characters other than letters and
 * digits becomes one '-', and leading or trailing '-' are removed. "Current Location" gives
 * "current-location".
 */
public class Slugify {
    private final boolean lowerCase;
    private final Locale locale;

    public Slugify() {
        this(true, Locale.getDefault());
    }

    public Slugify(boolean lowerCase, Locale locale) {
        this.lowerCase = lowerCase;
        this.locale = locale;
    }

    public String slugify(String text) {
        if (text == null) {
            return "";
        }
        String slug = Normalizer.normalize(text.trim(), Normalizer.Form.NFD)
                .replaceAll("\\p{M}+", "")
                .replaceAll("[^\\p{Alnum}]+", "-")
                .replaceAll("^-+|-+$", "");
        return lowerCase ? slug.toLowerCase(locale) : slug;
    }
}
