// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos.tokenizer;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;

import com.hootsuite.nachos.ChipConfiguration;
import com.hootsuite.nachos.chip.Chip;
import com.hootsuite.nachos.chip.ChipCreator;

/** Chips are spans of class chipClass made by a ChipCreator. */
public class SpanChipTokenizer<C extends Chip> implements ChipTokenizer {

    private final Context context;
    private final ChipCreator<C> chipCreator;
    private final Class<C> chipClass;

    public SpanChipTokenizer(Context context, ChipCreator<C> chipCreator, Class<C> chipClass) {
        this.context = context;
        this.chipCreator = chipCreator;
        this.chipClass = chipClass;
    }

    @Override
    public CharSequence terminateToken(CharSequence text, Object data) {
        // Unlike Nachos' SpanChipTokenizer, which surrounds each chip's text with separator
        // characters, this stub spans only the text itself.
        SpannableString token = new SpannableString(text.length() == 0 ? " " : text);
        token.setSpan(chipCreator.createChip(context, text, data), 0, token.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return token;
    }

    @Override
    public void applyConfiguration(Editable text, ChipConfiguration chipConfiguration) {
        for (C chip : text.getSpans(0, text.length(), chipClass)) {
            chipCreator.configureChip(chip, chipConfiguration);
        }
    }
}
