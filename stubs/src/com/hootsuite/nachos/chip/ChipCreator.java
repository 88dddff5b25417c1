// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos.chip;

import android.content.Context;

import com.hootsuite.nachos.ChipConfiguration;

/** Makes and styles the chips of a tokenizer. */
public interface ChipCreator<C extends Chip> {
    C createChip(Context context, CharSequence text, Object data);

    C createChip(Context context, C existingChip);

    void configureChip(C chip, ChipConfiguration chipConfiguration);
}
