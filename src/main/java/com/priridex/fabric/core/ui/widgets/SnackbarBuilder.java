/*
 * Collects a Snackbar's message, action, callback, duration, elevation, tag and colour state
 * through chained setters, then builds and shows the bar in one step. show() creates the Snackbar
 * on the given view and styles the message and action text through FontUtils. It also colours the
 * bar by state and keeps the bar so that dismiss() and isShownOrQueued() can act on it later.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.core.utils.FontUtils;

public final class SnackbarBuilder {

    /**
     * With state NORMAL the action text is azure on a steel bar; any other state value gives white
     * text on red_orange.
     */
    public static final int NORMAL = 0;

    public static final int ERROR = 1;

    public final Context context;

    public CharSequence messageText;

    public Snackbar.Callback callback;

    public CharSequence actionText;

    public View.OnClickListener actionListener;

    /**
     * Stays null until show() runs, so dismiss() does nothing and isShownOrQueued() returns false
     * before then.
     */
    public Snackbar snackbar;

    public int tag;

    public int state;

    public int duration = Snackbar.LENGTH_SHORT;

    /**
     * A negative value keeps the bar's default elevation; only values of 0 or more are applied.
     */
    public float elevation = -1F;

    public SnackbarBuilder(Context context) {
        this.state = NORMAL;
        this.context = context;
    }

    public final SnackbarBuilder setActionListener(View.OnClickListener actionListener) {
        final SnackbarBuilder builder = this;
        builder.actionListener = actionListener;
        return builder;
    }

    public final SnackbarBuilder setActionText(String actionText) {
        final SnackbarBuilder builder = this;
        builder.actionText = actionText;
        return builder;
    }

    public final SnackbarBuilder setCallback(Snackbar.Callback callback) {
        final SnackbarBuilder builder = this;
        builder.callback = callback;
        return builder;
    }

    public final SnackbarBuilder setDuration(int duration) {
        final SnackbarBuilder builder = this;
        builder.duration = duration;
        return builder;
    }

    public final SnackbarBuilder setElevation(float elevation) {
        final SnackbarBuilder builder = this;
        builder.elevation = elevation;
        return builder;
    }

    public final SnackbarBuilder setMessageText(String messageText) {
        final SnackbarBuilder builder = this;
        builder.messageText = messageText;
        return builder;
    }

    public final SnackbarBuilder setState(int state) {
        final SnackbarBuilder builder = this;
        builder.state = state;
        return builder;
    }

    public final SnackbarBuilder setTag(int tag) {
        final SnackbarBuilder builder = this;
        builder.tag = tag;
        return builder;
    }

    public final void show(View view) {
        final SnackbarBuilder builder = this;
        // The bar is created with empty text; the styled message is set on its text view further
        // down.
        final Snackbar bar = Snackbar.make(null, view, "", duration);
        builder.snackbar = bar;
        android.widget.TextView textView = (android.widget.TextView) builder.snackbar.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            // Lets long messages wrap to up to five lines.
            textView.setMaxLines(5);
        }
        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) builder.snackbar.getView();
        Snackbar current = builder.snackbar;
        // An action appears only when a listener is set; action text alone is ignored.
        if (builder.actionListener != null) {
            current.setAction(FontUtils.generateStyledSpannableBold(builder.context, builder.actionText, -1), builder.actionListener);
        }
        Snackbar.SnackbarLayout snackbarLayout = layout;
        if (builder.elevation >= 0F) {
            ViewCompat.setElevation(snackbarLayout, builder.elevation);
        }
        AppCompatTextView messageView = snackbarLayout.findViewById(R.id.snackbar_text);
        AppCompatButton actionView = snackbarLayout.findViewById(R.id.snackbar_action);
        messageView.setText(FontUtils.generateStyledSpannableRegular(builder.context, builder.messageText, -1));
        // Stores the tag on the action button so code that holds the button can read it.
        actionView.setTag(builder.tag);
        actionView.setTextColor(ContextCompat.getColor(builder.context, builder.state == NORMAL ? com.priridex.fabric.core.R.color.azure : com.priridex.fabric.core.R.color.white));
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(builder.context, builder.state == NORMAL ? com.priridex.fabric.core.R.color.steel : com.priridex.fabric.core.R.color.red_orange));
        if (builder.callback != null) {
            builder.snackbar.setCallback(builder.callback);
        }
        // Each call creates a new Snackbar and replaces the stored one, so dismiss() only reaches
        // the most recent bar.
        builder.snackbar.show();
    }

    public final void dismiss() {
        final SnackbarBuilder builder = this;
        Snackbar current = builder.snackbar;
        if (current != null) {
            current.dismiss();
            return;
        }
    }

    /**
     * Same as the String overload, but keeps any spans in the text.
     */
    public final SnackbarBuilder setActionText(CharSequence actionText) {
        final SnackbarBuilder builder = this;
        builder.actionText = actionText;
        return builder;
    }

    public final boolean isShownOrQueued() {
        final SnackbarBuilder builder = this;
        Snackbar current = builder.snackbar;
        return current != null ? current.isShownOrQueued() : false;
    }

    public final SnackbarBuilder setMessageText(CharSequence messageText) {
        final SnackbarBuilder builder = this;
        builder.messageText = messageText;
        return builder;
    }

    /**
     * The resource is resolved through the context right away, so later resource changes do not
     * reach a stored builder.
     */
    public final SnackbarBuilder setMessageText(int messageText) {
        final SnackbarBuilder builder = this;
        builder.messageText = builder.context.getText(messageText);
        return builder;
    }

    public final SnackbarBuilder setActionText(int actionText) {
        final SnackbarBuilder builder = this;
        builder.actionText = builder.context.getText(actionText);
        return builder;
    }
}
