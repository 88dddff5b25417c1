/*
 * Edit text that shows a clear icon as its right compound drawable whenever it is enabled and has
 * text, and clears the text when that icon is tapped. It registers itself as its own touch
 * listener, focus listener and text watcher. The overridden setOnTouchListener and
 * setOnFocusChangeListener keep caller listeners in fields and forward events to them. A Listener
 * hears about cleared text and about touches on a disabled field that ask for it to be enabled.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * <p>
 *     Class used to introduce an Editext with faster clear option .Same differs from {@link android.widget.EditText} with the clear {@link Drawable} added on the end of the text field.
 * Add this to XML if required to show as inline clear action. If not required ,instantiate it runtime.
 * <code>Example 1 :- </code>
 *<pre><code>
 *     && &lt;com.priridex.fabric.core.ui.widgets.ClearableEditText
 *     && android:layout_width="match_parent"
 *     && android:layout_height="wrap_content"
 *     && android:inputType="textEmailAddress" />
 *</code></pre>
 *
 *<code>Example 2 :- </code>
 *<pre><code>
 *     && ClearableEditText editText = new ClearableEditText(context,null)
 * </code></pre>
 *</p>
 *
 * */

@SuppressWarnings({"WeakerAccess", "unused"})
public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {
    // Icon for the right compound slot: the one from XML, else the default cross or the custom
    // resource.
    public Drawable clearIcon;

    public Listener listener;

    public View.OnFocusChangeListener focusChangeListener;
    public View.OnTouchListener touchListener;

    // -11 marks that no custom icon was set, so the default cross is used.
    public int customClearIconRes = -11;

    public ClearableEditText(Context context) {
        super(context);
        this.init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public ClearableEditText(Context context, AttributeSet attrs,
                             int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        init();
    }

    public final void init() {
        // Applies the default font typeface.
        setTypeface(FontUtils.getTypeface(getContext(), FontUtils.REGULAR));
        setClearIconDrawable(false);

        // Calling super registers this object as the real listener; the overridden setters only
        // store caller listeners for forwarding.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        this.addTextChangedListener(new TextWatcherAdapter(this, this));
    }

    private void setClearIconDrawable(boolean forceRefresh) {
        clearIcon = getCompoundDrawables()[2];

        // Fall back to the default or custom icon when none is set or a refresh is forced
        if (clearIcon == null || forceRefresh){
            clearIcon = VectorDrawableCompat.create(
                    getContext().getResources(),
                    customClearIconRes == -11 ? R.drawable.ic_cross_dark : customClearIconRes,
                    null
            );
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
        setClearIconVisible(!TextUtils.isEmpty(getText()));
    }

    public void setClearIconVisible(boolean visible) {

        // A disabled field never shows the icon; the other three compound drawables are passed
        // through unchanged.
        Drawable iconToShow = isEnabled() && visible ? clearIcon : null;

        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], iconToShow,
                getCompoundDrawables()[3]);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener t) {
        this.touchListener = t;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final Drawable x = getCompoundDrawables()[2];
        // The hit area is everything right of the icon's left edge. Example: a width of 400, right
        // padding of 16 and a 24 px icon mean taps with x above 360.
        final boolean tappedX = x != null && event.getX() > (getWidth()
                - getPaddingRight() - clearIcon.getIntrinsicWidth());
        if (tappedX) {
            // Only ACTION_UP acts, and the method returns false so onTouchEvent still receives the
            // event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isEnabled()) {
                    setText("");
                    if (listener != null) {
                        listener.didClearText(v);
                        return false;
                    }
                } else {
                    // A tap on the icon of a disabled field only asks the listener to enable it.
                    setTextEnabled(true);
                }
            }
            return false;
        }
        return this.touchListener != null
                && this.touchListener.onTouch(v, event);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener f) {
        this.focusChangeListener = f;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        setClearIconVisible(!TextUtils.isEmpty(getText()));

        if (this.focusChangeListener != null)
            this.focusChangeListener.onFocusChange(v, hasFocus);
    }

    @Override
    public final void onTextChanged(EditText view, String text) {
        setClearIconVisible(!TextUtils.isEmpty(text));
    }

    // Does not change isEnabled itself; it only reports the request to the listener, if one is
    // set.
    public void setTextEnabled(final boolean enabled) {
        if (listener != null) {
            listener.isEnabled(this, enabled);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The touch listener runs first; a press on a disabled field asks the listener to enable
        // it before the icon visibility is refreshed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isEnabled()) {
                setTextEnabled(true);
            }
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set a custom icon to use for the clear icon
     * @param customClearIconRes
     */
    public void setCustomClearIcon (@DrawableRes @RawRes int customClearIconRes) {
        this.customClearIconRes = customClearIconRes;
        setClearIconDrawable(true);
    }

    /**
     * <p>
     *     callback of the events of Clearable EditText
     * </p>
     */
    public interface Listener {
        void isEnabled(final View view, final boolean enabled);
        void didClearText(final View view);
    }
}
