/*
 * Lays out a row of single-character boxes for entering a code and moves focus along them as the
 * user types or deletes. rebuildViews creates one box per character from the current settings.
 * Each box gets a text watcher that focuses the next box once it is filled and reports completion
 * from the last box. Each box also gets an input connection that turns backspace into clearing the
 * focused box or stepping back. The layout acts as focus listener for every box and swaps its
 * background between the plain style and the focused-or-filled style. Setters for count, width and
 * gap rebuild every box and lose entered text, while the other setters restyle the existing boxes
 * in place.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class OTPEditTextLayout extends LinearLayout implements View.OnFocusChangeListener {

    public OnCompleteListener onCompleteListener;
    /**
     * How many boxes rebuildViews creates. setText rejects any text longer than this.
     */
    public int numberOfChar;
    /**
     * Box width and gap are in dp and are converted to pixels only when the boxes are built.
     */
    public int editTextWidth;
    public int charGap;
    public int textSize;
    public int textColor;
    public int inputType;

    @DrawableRes
    public int backgroundResId;

    @DrawableRes
    public int cursorDrawableResId;

    /**
     * Boxes in left-to-right order. The index is the character position used by the watchers and
     * by backspace handling. rebuildViews replaces the whole list.
     */
    public ArrayList<EditText> editTexts;

    @DrawableRes
    public int focusBackgroundResId;

    public OTPEditTextLayout(Context context) {
        super(context);
        // initDefaults builds the boxes, so every constructor ends with six boxes before any
        // setter runs.
        initDefaults();
    }

    public OTPEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public OTPEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setNumberOfChar(int numberOfChar) {
        this.numberOfChar = numberOfChar;
        // Rebuilding drops any entered text and moves focus back to the first box.
        rebuildViews();
    }

    public void setEditTextWidth(int editTextWidth) {
        this.editTextWidth = editTextWidth;
        rebuildViews();
    }

    public void setCharGap(int charGap) {
        this.charGap = charGap;
        rebuildViews();
    }

    /**
     * Boxes that are focused or filled get this background now, as onFocusChange gives it.
     */
    public void setFocusBackgroundResId(@DrawableRes int focusedBackgroundResId) {
        this.focusBackgroundResId = focusedBackgroundResId;
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                if (editTexts.get(i).hasFocus() || editTexts.get(i).length() > 0) {
                    editTexts.get(i).setBackgroundResource(focusedBackgroundResId);
                }
            }
        }
    }

    public void setBackgroundResId(@DrawableRes int backgroundResId) {
        // Every box gets the plain background, including focused or filled ones, until its next
        // focus change.
        this.backgroundResId = backgroundResId;
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                editTexts.get(i).setBackgroundResource(backgroundResId);
            }
        }
    }

    public void setCursorDrawableResId(@DrawableRes int cursorDrawableResId) {
        this.cursorDrawableResId = cursorDrawableResId;
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                setCursorDrawableColor(editTexts.get(i), cursorDrawableResId);
            }
        }
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                editTexts.get(i).setInputType(inputType);
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                editTexts.get(i).setTextSize(textSize);
            }
        }
    }

    public void setTextColor(@ColorRes int textColor) {
        // Takes a color resource, which is resolved to a color value for each box.
        this.textColor = textColor;
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                editTexts.get(i).setTextColor(getResources().getColor(textColor));
            }
        }
    }

    public void setCursorVisible(boolean visible) {
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (int i = 0; i < editTexts.size(); i++) {
                editTexts.get(i).setCursorVisible(visible);
            }
        }
    }

    public void setText(final String text) {

        // A text of equal length is allowed and fills every box.
        if (text.length() > numberOfChar) {
            throw new IllegalArgumentException("Text length should be less than or equal to number of digits");
        }

        // Each setText fires that box's watcher, which moves focus to the next box. Filling the
        // last box fires onComplete when a listener is set.
        int i = 0;
        for (; i < text.length(); i++) {
            editTexts.get(i).setText(text.substring(i, i + 1));
        }
        // For a shorter text, for example "123" with six boxes, box 3 gets focus and boxes 3 to 5
        // are cleared. Those without focus, here 4 and 5, get the plain background.
        if (i < numberOfChar) {
            editTexts.get(i).requestFocus();
            for (; i < editTexts.size(); i++) {
                editTexts.get(i).setText("");
                if (!editTexts.get(i).hasFocus()) {
                    editTexts.get(i).setBackgroundResource(backgroundResId);
                }
            }
        }

    }

    public String getText() {
        // Joins the boxes in order. Empty boxes add nothing, so boxes holding "1", "" and "3" give
        // "13" and the positions are lost.
        String text = "";
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (final EditText editText : editTexts) {
                text += editText.getText().toString();
            }
        }
        return text;
    }


    public final class GenericTextWatcher implements TextWatcher {
        /**
         * Index of the box this watcher is attached to. Only afterTextChanged acts on it.
         */
        public final int position;

        public GenericTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            String text = s.toString();
            // Clearing a box leaves focus where it is. Only a typed or set character moves focus
            // forward.
            if (text.length() >= 1) {
                if (position + 1 < editTexts.size()) {
                    editTexts.get(position + 1).requestFocus();
                } else if (position == editTexts.size() - 1) {
                    if (onCompleteListener != null) {
                        editTexts.get(position).setSelection(editTexts.get(position).getText().length());
                        onCompleteListener.onComplete();
                    }
                }
            }

        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Replaces each box's own backspace handling so that a delete can cross from one box to the
     * previous one.
     */
    public final class OTPInputConnection extends InputConnectionWrapper {

        public OTPInputConnection(InputConnection connection) {
            super(connection, true);
        }

        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {

                    // Backspace clears the focused box, or moves back and clears the previous one when it is empty
                    if (!CollectionUtils.isEmptyList(editTexts)) {
                        // Finds the focused box. If it is empty and not the first box, focus moves
                        // to the previous box and that box is cleared. Otherwise the focused box
                        // itself is cleared. Because the scan runs forward, the box that just
                        // gained focus has already been passed and is not handled twice.
                        for (int i = 0; i < editTexts.size(); i++) {
                            if (editTexts.get(i).hasFocus()) {
                                if (i != 0 && editTexts.get(i).getText().toString().equals("")) {
                                    editTexts.get(i - 1).requestFocus();
                                    editTexts.get(i - 1).setText("");
                                } else {
                                    editTexts.get(i).setText("");
                                }
                            }
                        }
                    }
                    // Returning false without forwarding the event keeps the default delete from
                    // also acting on the box.
                    return false;
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A keyboard deleting one character by text is sent through the same backspace
            // handling. sendKeyEvent returns false for the down event, so the && skips the up
            // event and false is returned.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }


    public final void rebuildViews() {
        // Must run after all style fields are set, because each box copies them when it is
        // created.
        removeAllViews();
        editTexts = new ArrayList<>();
        for (int i = 0; i < numberOfChar; i++) {
            EditText editText = new EditText(getContext()) {
                @Override
                public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
                    InputConnection conn = super.onCreateInputConnection(outAttrs);
                    // Wrapping each box's connection is what sends backspace through
                    // OTPInputConnection.
                    return new OTPInputConnection(conn);
                }
            };
            editText.setTextSize(textSize);
            // Width in pixels is editTextWidth in dp times screen density. For example, 36 dp at
            // density 2.0 gives 72 px.
            LayoutParams layoutParams = new LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, editTextWidth, getResources().getDisplayMetrics()), LayoutParams.WRAP_CONTENT);
            // Only boxes after the first get a left margin, so gaps fall between boxes and not
            // before the row.
            if (i != 0) {
                layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, charGap, getResources().getDisplayMetrics()), 0, 0, 0);
            }
            editText.setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            editText.setLayoutParams(layoutParams);
            editText.setTextColor(getResources().getColor(textColor));
            editText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            editText.setInputType(inputType);
            Typeface typeface = FontUtils.getTypeface(getContext(), 0);
            editText.setTypeface(typeface);
            // Each box holds one character, and the watcher relies on this to move on after every
            // entry.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setBackgroundResource(backgroundResId);
            setCursorDrawableColor(editText, cursorDrawableResId);
            // The layout handles focus changes for all boxes so it can swap their backgrounds.
            editText.setOnFocusChangeListener(this);
            editText.addTextChangedListener(new GenericTextWatcher(i));
            editTexts.add(editText);
            addView(editText);
        }
        requestLayout();
        // Focus starts on the first box. When numberOfChar is 0 there are no boxes and nothing
        // gets focus.
        if (editTexts.size() > 0) {
            editTexts.get(0).requestFocus();
        }
    }


    /**
     * Sets every style field before building the boxes, because rebuildViews reads all of them.
     */
    public final void initDefaults() {
        charGap = 12;
        numberOfChar = 6;
        textSize = 28;
        editTextWidth = 36;
        textColor = R.color.white;
        inputType = InputType.TYPE_CLASS_NUMBER;
        backgroundResId = com.priridex.fabric.R.drawable.edittext_dashed_transparent_line;
        focusBackgroundResId = com.priridex.fabric.R.drawable.edittext_dashed_line;
        cursorDrawableResId = com.priridex.fabric.R.drawable.cursor_white_1dp;
        rebuildViews();
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        // A box keeps the focused background while it holds a character, even after losing focus.
        // It returns to the plain background only when it is both empty and unfocused.
        if (view instanceof EditText) {
            if (!isFocused && ((EditText) view).getText().toString().equalsIgnoreCase("")) {
                view.setBackgroundResource(backgroundResId);
            } else {
                view.setBackgroundResource(focusBackgroundResId);
            }
        }
    }


    /**
     * Android Q and later set the cursor drawable through a public method. Any failure is logged
     * and ignored.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.Q)
    public void setCursorDrawableColor(android.widget.EditText editText, Drawable cursorDrawableResId) {
        try {
            editText.setTextCursorDrawable(cursorDrawableResId);
            editText.invalidate();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void setCursorDrawableColor(EditText editText, @DrawableRes int cursorDrawableResId) {
        try {
            // On both paths a failure is logged and swallowed, so the cursor may keep its default
            // look.
            if (DeviceUtils.hasQ()) {
                setCursorDrawableColor(editText, ContextCompat.getDrawable(getContext(), cursorDrawableResId));
            } else {
                // Before Android Q the cursor drawable can only be set through the private field
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(editText, cursorDrawableResId);
                editText.invalidate();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Every touch is intercepted, so taps on the row do not reach the boxes directly. doClick
     * dispatches touches to a chosen box instead.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Sends a synthetic tap at the origin of the first empty box, or of the last box when all
     * boxes are filled, so the tapped box follows the fill order.
     */
    public final void doClick() {
        if (!CollectionUtils.isEmptyList(editTexts)) {
            for (final EditText editText : editTexts) {
                if (editText.getText().toString().equals("")) {
                    editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                    return;
                }
            }
            editTexts.get(editTexts.size() - 1).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            editTexts.get(editTexts.size() - 1).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    /**
     * Called from the last box's watcher each time that box receives a character.
     */
    public interface OnCompleteListener {
        void onComplete();
    }
}
