/*
 * Turns text marked with <em> and </em> tags into a SpannableString with the tags removed and each
 * marked run styled, either bold or with a typeface from FontUtils. Both methods first strip every
 * tag, then walk the tagged text one pair at a time to map each run onto the stripped string.
 */
package com.priridex.fabric.module.order.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;

public final class EmSpanner {

    public static SpannableString generateEmSpan(@NonNull String text) {
        String retVal = text.replace("<em>", "");
        retVal = retVal.replace("</em>", "");
        SpannableString ss = new SpannableString(retVal);

        int start;
        int end;
        // Each pass removes the first opening tag and the first closing tag, so the indices of
        // later pairs already match the stripped text, and subtracting the four characters of <em>
        // gives the span end. For a<em>bc</em>d, start is 1 and end is 7, so the span covers bc at
        // 1 to 3.
        while (text.contains("<em>") && text.contains("</em>")) {
            start = text.indexOf("<em>");
            end = text.indexOf("</em>");
            text = text.replaceFirst("<em>", "");
            text = text.replaceFirst("</em>", "");
            // A closing tag that comes before its opening tag, or an end past the stripped text,
            // is logged and stops the loop; spans already set are kept.
            if (start > end || end - 4 > ss.length()) {
                LogUtils.logException(new Exception("generateEmSpan Error : " + text));
                break;
            } else {
                ss.setSpan(new StyleSpan(Typeface.BOLD), start, end - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    public static SpannableString generateEmSpan(@NonNull Context context, @NonNull String text) {
        String retVal = text.replace("<em>", "");
        retVal = retVal.replace("</em>", "");
        SpannableString ss = new SpannableString(retVal);

        int start;
        int end;
        // One typeface is fetched up front and shared by every span this call creates.
        Typeface tf = FontUtils.getTypeface(context, 0);
        while (text.contains("<em>") && text.contains("</em>")) {
            start = text.indexOf("<em>");
            end = text.indexOf("</em>");
            text = text.replaceFirst("<em>", "");
            text = text.replaceFirst("</em>", "");
            if (start > end || end - 4 > ss.length()) {
                LogUtils.logException(new Exception("generateEmSpan Error : " + text));
                break;
            } else {
                FontUtils.CustomTypefaceSpan customTypefaceSpan = new FontUtils.CustomTypefaceSpan("", tf);
                ss.setSpan(customTypefaceSpan, start, end - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
