/*
 * Tokenizer whose chips are built and styled by CustomChipSpanCreator, so title and ellipsis chips
 * render disabled.
 */
package com.priridex.fabric.doctorreview.expandable.chip

import android.content.Context
import com.hootsuite.nachos.chip.ChipSpan
import com.hootsuite.nachos.tokenizer.SpanChipTokenizer

class CustomChipTokenizer(context: Context) : SpanChipTokenizer<ChipSpan>(context, CustomChipSpanCreator(), ChipSpan::class.java)
