/*
 * Binding adapters for TextView attributes: text from bindable wrappers, colour, size, style,
 * compound drawables, HTML text with an optional trailing icon, strike-through and underline
 * flags, text that hides its view when empty, and colours given as strings. Most adapters skip a
 * null wrapper or a zero value and leave the view's current setting as it is.
 */
package com.priridex.fabric.core.databinding;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

@SuppressWarnings("unused")
public class TextViewBindingAttribute {

    @BindingAdapter("text")
    public static void bindText(TextView textView, BindableString text) {
        // A null wrapper leaves the current text in place.
        if (text != null) {
            textView.setText(text.get());
        }
    }

    @BindingAdapter("text")
    public static void bindText(TextView textView, BindableSpannableString text) {
        if (text != null) {
            textView.setText(text.get());
        }
    }

    @BindingAdapter("textColor")
    public static void bindTextColor(TextView textView, BindableInteger colorResId) {
        // Null or 0 keeps the current colour; any other value is treated as a colour resource id.
        if (colorResId != null && colorResId.get() != null && colorResId.get() != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorResId.get()));
        }
    }

    @BindingAdapter("textSizeSp")
    public static void bindTextSize(TextView textView, int sizeSp) {
        // Zero or negative sizes are ignored, so the layout's text size stays.
        if (sizeSp > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    @BindingAdapter("typeFace")
    public static void bindTypeFace(TextView textView, int style) {
        // Keeps the current font family and applies only the style, for example Typeface.BOLD.
        textView.setTypeface(textView.getTypeface(), style);
    }

    @BindingAdapter("drawableEndCompat")
    public static void setCompoundDrawableIntrinsic(TextView textView, int drawableResId) {
        // A zero id gives a null drawable, which removes the end drawable.
        Drawable drawable = drawableResId != 0
                ? AppCompatResources.getDrawable(textView.getContext(), drawableResId) : null;
        setCompoundDrawableIntrinsic(textView, drawable);
    }

    @BindingAdapter("drawableEndCompat")
    public static void setCompoundDrawableIntrinsic(TextView textView, Drawable drawable) {
        Drawable[] current = textView.getCompoundDrawablesRelative();
        // Relative drawables come in the order start, top, end, bottom; only index 2, the end, is
        // replaced, and the other three are passed back unchanged.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], drawable, current[3]);
    }

    @BindingAdapter("drawableStartCompat")
    public static void setStartCompoundDrawable(TextView textView, int drawableResId) {
        Drawable drawable = drawableResId != 0
                ? AppCompatResources.getDrawable(textView.getContext(), drawableResId) : null;
        Drawable[] current = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3]);
    }

    @BindingAdapter("spannedText")
    public static void setSpannedText(TextView textView, String html) {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        textView.setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    @BindingAdapter({"spannedText", "endIcon"})
    public static void setSpannedText(TextView textView, String html, int iconResId) {
        if (html == null) {
            textView.setText(null);
            return;
        }
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        Drawable icon = iconResId != 0 ? AppCompatResources.getDrawable(textView.getContext(), iconResId) : null;
        if (icon == null) {
            textView.setText(spanned);
            return;
        }
        // The icon is a square as tall as the text, so a text size of 42.6 px rounds to a 43 by 43
        // icon.
        int size = Math.round(textView.getTextSize());
        icon.setBounds(0, 0, size, size);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned).append("  ");
        // Of the two appended spaces, the first stays as a gap and the second is covered by the
        // icon span, which sits on the text baseline.
        builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), builder.length() - 1, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @BindingAdapter("strikeThrough")
    public static void setStrikeThrough(TextView textView, boolean strikeThrough) {
        int flags = textView.getPaintFlags();
        // Sets or clears only the strike-through bit and keeps the other paint flags.
        textView.setPaintFlags(strikeThrough ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("underlined")
    public static void setUnderlinedText(TextView textView, Boolean underlined) {
        int flags = textView.getPaintFlags();
        // A null Boolean counts as false and removes the underline.
        textView.setPaintFlags(Boolean.TRUE.equals(underlined)
                ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    @BindingAdapter("textAndVisibility")
    public static void setTextAndVisibility(TextView textView, String text) {
        textView.setText(text);
        // Null and "" both hide the view with GONE, so it takes no space.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"asyncText", "labelBackgroundColor", "asyncTextColor"})
    public static void setTextAsync(AppCompatTextView textView, String text, String backgroundColor, String textColor) {
        if (!TextUtils.isEmpty(backgroundColor)) {
            // Each colour must be a string Color.parseColor accepts, such as "#RRGGBB", or it
            // throws; an empty or null string keeps the current colour.
            textView.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        if (!TextUtils.isEmpty(textColor)) {
            textView.setTextColor(Color.parseColor(textColor));
        }
        textView.setText(text);
    }

    @BindingAdapter("textResId")
    public static void setTextFromResId(TextView textView, int textResId) {
        // A zero id leaves the text as it was.
        if (textResId != 0) {
            textView.setText(textResId);
        }
    }
}
