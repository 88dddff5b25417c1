// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.hootsuite.nachos.chip.ChipInfo;
import com.hootsuite.nachos.tokenizer.ChipTokenizer;

import java.util.ArrayList;
import java.util.List;

/** A text view that shows its content as chips made by its ChipTokenizer. */
public class NachoTextView extends MultiAutoCompleteTextView {

    private ChipTokenizer chipTokenizer;
    private ChipConfiguration chipConfiguration = new ChipConfiguration(-1, null, -1, -1, -1, -1, -1);

    public NachoTextView(Context context) {
        this(context, null);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public NachoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChipTokenizer getChipTokenizer() {
        return chipTokenizer;
    }

    public void setChipTokenizer(ChipTokenizer chipTokenizer) {
        this.chipTokenizer = chipTokenizer;
    }

    public void setChipConfiguration(ChipConfiguration chipConfiguration) {
        this.chipConfiguration = chipConfiguration;
    }

    /** Replaces the text with one chip per value, carrying no data. */
    public void setText(List<String> chipValues) {
        List<ChipInfo> chips = new ArrayList<>();
        if (chipValues != null) {
            for (String value : chipValues) {
                chips.add(new ChipInfo(value, null));
            }
        }
        setTextWithChips(chips);
    }

    /** Replaces the text with one chip per entry (plain text when there is no tokenizer). */
    public void setTextWithChips(List<ChipInfo> chips) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (ChipInfo chip : chips) {
            text.append(chipTokenizer == null ? chip.getText() : chipTokenizer.terminateToken(chip.getText(), chip.getData()));
        }
        setText(text);
        if (chipTokenizer != null) {
            chipTokenizer.applyConfiguration(getText(), chipConfiguration);
        }
    }
}
