/*
 * Builds a row of single-character EditText boxes for typing a one-time code, and moves focus
 * between the boxes as characters are typed or deleted. rebuildEditTexts creates numberOfChars
 * boxes from the shared configuration fields. Each box gets a GenericTextWatcher that moves focus
 * forward and an OTPInputConnection that turns a backspace into a step back. Setters for size, gap
 * or count rebuild the whole row, while the other setters restyle the existing boxes in place.
 * onFocusChange swaps backgrounds with the help of lastFocusedView, and getText and setText join
 * or split the code across the boxes.
 */
package com.priridex.fabric.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class NewOTPEditTextLayout extends LinearLayout implements View.OnFocusChangeListener {

  /**
   * editTextWidth and charGap are in dp and are converted with applyDimension when the row is
   * built.
   */
  public int editTextWidth;
  public int charGap;
  public int numberOfChars;
  /**
   * Passed to EditText.setTextSize(float), which reads it as scaled pixels.
   */
  public int textSize;
  /**
   * Holds a color resource id, not a color value; it is resolved through getResources().getColor
   * every time it is applied.
   */
  public int textColorResId;
  public int inputType;
  public int backgroundResId;
  public int focusBackgroundResId;

  public OnCompleteListener onCompleteListener;
  /**
   * Holds the boxes in on-screen order, and index i matches the position held by that box's
   * watcher. Each rebuild replaces the list, so outside references to the old boxes go stale.
   */
  public ArrayList<EditText> mEditTexts;
  /**
   * Holds the box whose focus last changed; onFocusChange resets it to the normal background when
   * the next box takes the focused style.
   */
  public View lastFocusedView;

  public int cursorDrawableResId;

  /**
   * On Q and later the drawable goes through the public setTextCursorDrawable. A failure is logged
   * and never rethrown, so the box keeps its old cursor.
   */
  @RequiresApi(api = Build.VERSION_CODES.Q)
  public void setCursorDrawableColor(EditText editText, Drawable drawable) {
    try {
      editText.setTextCursorDrawable(drawable);
      editText.invalidate();
    } catch (Exception e) {
      LogUtils.logException(e);
    }

  }

  /**
   * Takes a resource id rather than a Drawable, because the pre-Q path stores the id itself in the
   * TextView field.
   */
  public void setCursorDrawableColor(EditText editText, int cursorDrawableResId) {
    try {
      if (DeviceUtils.hasQ()) {
        setCursorDrawableColor(editText, ContextCompat.getDrawable(getContext(), cursorDrawableResId));
      } else {
        // Before Q the cursor drawable can only be set through the hidden TextView field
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
   * Discards every existing box and any text it holds, then focuses the first new box. If
   * numberOfChars is zero or negative, the list stays empty and no focus request is made.
   */
  public final void rebuildEditTexts() {
    removeAllViews();
    mEditTexts = new ArrayList<>();
    for (int i = 0; i < numberOfChars; i++) {
      // The anonymous subclass wraps its input connection so that keyboard deletes go through
      // OTPInputConnection and can move focus backwards.
      EditText editText = new EditText(getContext()) {
        @Override
        public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
          return new OTPInputConnection(super.onCreateInputConnection(editorInfo));
        }
      };
      editText.setTextSize(textSize);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(
              (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, editTextWidth, getResources().getDisplayMetrics()),
              LinearLayout.LayoutParams.MATCH_PARENT);
      // The first box gets no left margin, so the row is n*width + (n-1)*gap wide; with the
      // defaults that is 6*40 + 5*20 = 340dp.
      if (i != 0)
        layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, charGap, getResources().getDisplayMetrics()),
            0,
            0,
            0);
      int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics());
      editText.setPadding(padding, padding, padding, padding);
      editText.setLayoutParams(layoutParams);
      editText.setTextColor(getResources().getColor(textColorResId));
      editText.setGravity(Gravity.CENTER);
      editText.setInputType(inputType);
      editText.setTypeface(FontUtils.getTypeface(getContext(), FontUtils.REGULAR));
      // LengthFilter(1) caps each box at one character, which is why the watcher only needs to
      // test for length >= 1.
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
      editText.setBackgroundResource(backgroundResId);
      setCursorDrawableColor(editText, cursorDrawableResId);
      editText.setOnFocusChangeListener(this);
      // The watcher is tied to index i, and that index is how focus finds the next box.
      editText.addTextChangedListener(new GenericTextWatcher(i));
      mEditTexts.add(editText);
      addView(editText);
    }
    requestLayout();
    if (mEditTexts.size() > 0) {
      mEditTexts.get(0).requestFocus();
    }
  }

  /**
   * Overwrites all configuration fields and then builds the row. Every constructor calls it, and
   * none of them read the AttributeSet, so XML attributes do not change these values here.
   */
  public final void initDefaults() {
    this.charGap = 20;
    this.numberOfChars = 6;
    this.textSize = 28;
    this.editTextWidth = 40;
    this.textColorResId = R.color.black;
    this.inputType = InputType.TYPE_CLASS_NUMBER;
    this.backgroundResId = R.drawable.edit_text_rounded_rectangle_normal;
    this.focusBackgroundResId = R.drawable.edit_text_rounded_rectangle_focussed;
    this.cursorDrawableResId = R.drawable.cursor_azure_1dp;

    rebuildEditTexts();
  }

  public interface OnCompleteListener {
    void onComplete();
  }

  public NewOTPEditTextLayout(Context context) {
    super(context);
    initDefaults();
  }

  public NewOTPEditTextLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDefaults();
  }

  public NewOTPEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDefaults();
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (v instanceof EditText) {
      if (!hasFocus && ((EditText) v).getText().toString().equalsIgnoreCase("")) {
        v.setBackgroundResource(backgroundResId);
      } else {
        v.setBackgroundResource(focusBackgroundResId);
        if (lastFocusedView != null) {
          lastFocusedView.setBackgroundResource(backgroundResId);
        }
      }
      lastFocusedView = v;
    }
  }

  /**
   * Changing width, gap or count rebuilds the row, which clears the entered code and moves focus
   * to the first box.
   */
  public void setEditTextWidth(int editTextWidth) {
    this.editTextWidth = editTextWidth;
    rebuildEditTexts();
  }

  public int getEditTextWidth() {
    return editTextWidth;
  }

  public void setCharGap(int charGap) {
    this.charGap = charGap;
    rebuildEditTexts();
  }

  public void setNumberOfChar(int numberOfChars) {
    this.numberOfChars = numberOfChars;
    rebuildEditTexts();
  }

  /**
   * This setter and those below restyle the existing boxes in place and keep their text.
   */
  public void setTextSize(int textSize) {
    this.textSize = textSize;
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        mEditTexts.get(i).setTextSize(textSize);
      }
    }
  }

  public void setTextColor(@ColorRes int textColorResId) {
    this.textColorResId = textColorResId;
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        mEditTexts.get(i).setTextColor(getResources().getColor(textColorResId));
      }
    }
  }

  public void setBackgroundResId(@DrawableRes int backgroundResId) {
    this.backgroundResId = backgroundResId;
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        mEditTexts.get(i).setBackgroundResource(backgroundResId);
      }
    }
  }

  /**
   * Only the boxes that have focus switch to the new drawable at once; the others pick it up the
   * next time onFocusChange styles them.
   */
  public void setFocusBackgroundResId(@DrawableRes int focusBackgroundResId) {
    this.focusBackgroundResId = focusBackgroundResId;
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        if (mEditTexts.get(i).hasFocus()) {
          mEditTexts.get(i).setBackgroundResource(focusBackgroundResId);
        }
      }
    }
  }

  public void setCursorDrawableResId(@DrawableRes int cursorDrawableResId) {
    this.cursorDrawableResId = cursorDrawableResId;
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        setCursorDrawableColor(mEditTexts.get(i), cursorDrawableResId);
      }
    }
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        mEditTexts.get(i).setInputType(inputType);
      }
    }
  }

  public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
    this.onCompleteListener = onCompleteListener;
  }

  // Children never receive touches directly
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    return true;
  }

  // Simulates a tap on the first empty box, or on the last box when all are filled
  public final void doClick() {
    // With no boxes there is nothing to tap.
    if (CollectionUtils.isEmptyList(mEditTexts)) return;
    for (EditText editText : mEditTexts) {
      if (editText.getText().toString().equals("")) {
        // Dispatching straight to the child skips this layout's onInterceptTouchEvent. The down/up
        // pair at (0,0) in the box's own coordinates acts as a tap on that box.
        editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        return;
      }
    }
    // All boxes are filled, so the tap goes to the last box.
    mEditTexts.get(mEditTexts.size() - 1).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
    mEditTexts.get(mEditTexts.size() - 1).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
  }

  /**
   * Joins the boxes in order, and empty boxes add nothing. For example "1", "" and "3" give "13",
   * so the result does not show which positions were filled.
   */
  public String getText() {
    String text = "";
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (EditText editText : mEditTexts) {
        text = text + editText.getText().toString();
      }
    }
    return text;
  }

  /**
   * A text longer than numberOfChars throws. Each character written triggers that box's watcher,
   * which moves focus forward. Example with 6 boxes and "123": boxes 0 to 2 get "1", "2" and "3",
   * box 3 is focused, boxes 3 to 5 are cleared, and those without focus get the normal background.
   * A full-length text ends on the last box, whose watcher calls onComplete if a listener is set.
   */
  public void setText(String text) {
    if (text.length() > numberOfChars) {
      throw new IllegalArgumentException("Text length should be less than or equal to number of digits");
    } else {
      int position = 0;
      for (; position < text.length(); position++) {
        mEditTexts.get(position).setText(text.substring(position, position + 1));
      }
      if (position < numberOfChars) {
        mEditTexts.get(position).requestFocus();
        for (; position < mEditTexts.size(); position++) {
          mEditTexts.get(position).setText("");
          if (!mEditTexts.get(position).hasFocus()) {
            mEditTexts.get(position).setBackgroundResource(backgroundResId);
          }
        }
      }
    }
  }

  /**
   * Applies to every box, including ones that later gain focus.
   */
  public void setCursorVisible(boolean visible) {
    if (!CollectionUtils.isEmptyList(mEditTexts)) {
      for (int i = 0; i < mEditTexts.size(); i++) {
        mEditTexts.get(i).setCursorVisible(visible);
      }
    }
  }

  public final class GenericTextWatcher implements TextWatcher {

    public final int position;

    public GenericTextWatcher(int position) {
      this.position = position;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
      // Acts only when the box holds a character; clearing a box does nothing here, so moving
      // backwards is left to OTPInputConnection.
      if (editable.toString().length() >= 1) {
        int nextPosition = position + 1;
        if (nextPosition < mEditTexts.size()) {
          mEditTexts.get(nextPosition).requestFocus();
        } else if (position == mEditTexts.size() - 1) {
          if (onCompleteListener != null) {
            mEditTexts.get(position).setSelection(mEditTexts.get(position).getText().length());
            onCompleteListener.onComplete();
          }
        }
      }
    }
  }

  // Turns soft-keyboard backspace into delete key events so focus can move back
  public final class OTPInputConnection extends InputConnectionWrapper {

    public OTPInputConnection(InputConnection targetInputConnection) {
      super(targetInputConnection, true);
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      // Only a single-character backspace is rerouted as a DEL key pair. Because the overridden
      // sendKeyEvent returns false for the DEL key-down, the && stops after the first call, the
      // key-up is never sent, and this method returns false.
      if (beforeLength == 1 && afterLength == 0) {
        return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
      }
      // Deletes of any other length go to the wrapped connection unchanged.
      return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
      // Only the DEL key-down is handled here: on an empty box focus moves to the previous box and
      // clears it, and on a filled box, the first one too, only that box is cleared.
      // Returning false keeps the event from reaching the wrapped connection.
      if (event.getAction() == KeyEvent.ACTION_DOWN
          && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
        // Example: with boxes "1", "2" and "" and focus on index 2, a DEL moves focus to index 1
        // and clears it, which leaves "1".
        if (!CollectionUtils.isEmptyList(mEditTexts)) {
          for (int i = 0; i < mEditTexts.size(); i++) {
            if (mEditTexts.get(i).hasFocus()) {
              if (i != 0 && mEditTexts.get(i).getText().toString().equals("")) {
                mEditTexts.get(i - 1).requestFocus();
                mEditTexts.get(i - 1).setText("");
              } else {
                mEditTexts.get(i).setText("");
              }
            }
          }
        }
        return false;
      }
      // Every key other than DEL key-down reaches the wrapped connection.
      return super.sendKeyEvent(event);
    }

  }

}
