package com.priridex.fabric.misc;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;

import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Custom regex parser specifically to parse abusive text message and highlight it in chat_dialog adapters
 */
public final class AbusiveTextParser {
    public final Context context;

    public AbusiveTextParser(final Context context) {
        this.context = context;
    }

    /**
     * Parses the chat message and generates the necessary background color span while highlighting
     * the characters in the chat message wrapped between {tag} and {/tag} markers
     *
     * @param chatMessage : chat message
     * @return : spannable string builder
     */
    public SpannableStringBuilder parseText(final String chatMessage) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Start and end markers are paired strictly by order, not by tag name, so each start
        // marker must have its own end marker after it and markers must not nest.
        final String startQuoteGroup = "\\{\\w+(_\\w+)?\\}";
        final String endQuoteGroup = "\\{/\\w+(_\\w+)?\\}";

        final Matcher matcher = Pattern.compile(startQuoteGroup).matcher(chatMessage);
        final Matcher matcher1 = Pattern.compile(endQuoteGroup).matcher(chatMessage);

        int consumedLength = 0;
        while (matcher.find()) {
            final String found = matcher.group();
            if (!found.isEmpty()) {
                if (matcher.start() > consumedLength) {
                    final String normalText = chatMessage.substring(consumedLength, matcher.start());
                    spannableStringBuilder.append(normalText);
                }
                if (!matcher1.find(matcher.end())) {
                    // No end marker follows, so the rest from this start marker is kept as is.
                    consumedLength = matcher.start();
                    break;
                }
                final String abusiveText = chatMessage.substring(matcher.end(), matcher1.start());
                final SpannableString spanStr = new SpannableString(abusiveText);
                spanStr.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.red_orange_50_opacity)), 0, abusiveText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spanStr);
                // Skipping past the end marker drops both markers from the output; "a {x}bad{/x}
                // c" gives "a ", then highlighted "bad", then " c".
                consumedLength = matcher1.end();
            }
        }
        // Appends the text after the last end marker, or the whole message when it has no markers.
        if (consumedLength < chatMessage.length()) {
            spannableStringBuilder.append(chatMessage.substring(consumedLength));
        }
        return spannableStringBuilder;
    }
}
