/*
 * Shows a password as asterisks by giving the text view a wrapper around the real text. The
 * wrapper takes its length from the source each time it is asked and answers an asterisk for every
 * character, so it follows edits to the text without copying them.
 */
package com.priridex.fabric.ui.text;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides a password as a row of asterisks, one per character (the framework's method shows dots).
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps the source by reference, so the masked text always has the source's current
        // length.
        return new AsteriskCharSequence(source);
    }

    private static final class AsteriskCharSequence implements CharSequence {
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // A subsequence masks the same slice of the source, so its length matches.
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds a String of length() asterisks, e.g. a 5-character source gives "*****".
            char[] chars = new char[length()];
            java.util.Arrays.fill(chars, '*');
            return new String(chars);
        }
    }
}
