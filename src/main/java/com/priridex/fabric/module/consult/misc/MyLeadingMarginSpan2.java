package com.priridex.fabric.module.consult.misc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents the first lineCount lines of a paragraph by leadingMargin pixels.
 */
public final class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {

    public final int leadingMargin, lineCount;

    /**
     * @param lines        Lines to apply the indent for, or 1 to 1st line only, 2 to first 2 lines.
     * @param leadingWidth Width of the indent in pixels.
     */
    public MyLeadingMarginSpan2(final int lines, final int leadingWidth) {
        this.leadingMargin = leadingWidth;
        this.lineCount = lines;
    }

    @Override
    public final int getLeadingMarginLineCount() {
        return this.lineCount;
    }

    @Override
    public final int getLeadingMargin(final boolean first) {
        // Layout passes first as true only for the lines counted by getLeadingMarginLineCount.
        // Lines past lineCount therefore get no indent.
        return first ? this.leadingMargin : 0;
    }

    /**
     * Draws nothing, so the margin stays blank space.
     */
    @Override
    public final void drawLeadingMargin(final Canvas c, final Paint p, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence text,
                                        final int start, final int end, final boolean first, final Layout layout) {

    }
}
