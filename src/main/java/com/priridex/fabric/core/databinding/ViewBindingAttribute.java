/*
 * Binding adapters that let layout expressions set the visibility, background, size and padding of
 * any View. Each visible overload turns its value into a boolean and ends in the boolean version,
 * which maps true to VISIBLE and false to GONE, never INVISIBLE. The data binding compiler picks
 * the overload from the type of the expression.
 */
package com.priridex.fabric.core.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import java.util.Collection;

@SuppressWarnings("unused")
public class ViewBindingAttribute {

    @BindingAdapter("visible")
    public static void bindVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visible")
    public static void bindVisible(View view, BindableBoolean visible) {
        // A null BindableBoolean counts as false and hides the view.
        bindVisible(view, visible != null && visible.get());
    }

    @BindingAdapter("visible")
    public static void bindVisible(View view, String text) {
        // Null and empty strings both hide the view; a string of only spaces still shows it.
        bindVisible(view, !TextUtils.isEmpty(text));
    }

    @BindingAdapter("visible")
    public static void bindVisible(View view, Collection<?> items) {
        // Null and empty collections both hide the view.
        bindVisible(view, items != null && !items.isEmpty());
    }

    @BindingAdapter("visibleIfNotEmpty")
    public static void bindVisibilityIfNotEmpty(View view, String text) {
        bindVisible(view, !TextUtils.isEmpty(text));
    }

    @BindingAdapter("backgroundColorInt")
    public static void bindBackgroundColor(View view, int color) {
        // The int is a color value such as 0xFFFF0000, not a color resource id.
        view.setBackgroundColor(color);
    }

    @BindingAdapter("backgroundTintInt")
    public static void bindBackgroundTint(View view, int color) {
        // One tint color applies to every view state.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    @BindingAdapter("backgroundRes")
    public static void bindSrc(View view, BindableInteger backgroundResId) {
        // A null holder, a null value or 0 leaves the current background unchanged; 0 is never a
        // valid resource id.
        if (backgroundResId != null && backgroundResId.get() != null && backgroundResId.get() != 0) {
            view.setBackgroundResource(backgroundResId.get());
        }
    }

    @BindingAdapter("layoutHeightPx")
    public static void bindHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params, for example one not yet added to a parent, keeps its size.
        if (params != null) {
            params.height = height;
            // Setting the params again, not only the field, makes the view request a new layout.
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("layoutWidthPx")
    public static void bindWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("paddingTopPx")
    public static void bindPaddingTop(View view, int paddingTop) {
        // Relative padding keeps the start and end values correct in both LTR and RTL layouts.
        view.setPaddingRelative(view.getPaddingStart(), paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
    }

    @BindingAdapter("paddingBottomPx")
    public static void bindPaddingBottom(View view, int paddingBottom) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), paddingBottom);
    }
}
