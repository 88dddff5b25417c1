// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos.tokenizer;

import android.text.Editable;

import com.hootsuite.nachos.ChipConfiguration;

/** Turns text into chips and styles them. */
public interface ChipTokenizer {
    /** The text of one chip, with the chip span set on it. */
    CharSequence terminateToken(CharSequence text, Object data);

    /** Styles every chip in text. */
    void applyConfiguration(Editable text, ChipConfiguration chipConfiguration);
}
