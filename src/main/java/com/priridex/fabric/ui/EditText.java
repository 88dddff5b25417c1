/*
 * Edit text that applies the font style from XML and keeps the last text set, with its buffer
 * type, so it can apply all-caps itself by uppercasing in Locale.US. setText records the text and
 * applies it. setAllCaps first saves any edits made since, then reapplies. Selection and
 * editability overrides work directly on the editable text.
 */
package com.priridex.fabric.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.priridex.fabric.core.utils.FontUtils;

import java.util.Locale;

/**
 * Custom {@link EditText} that supports custom fonts ({@code app} style).
 */
@Deprecated
public class EditText extends AppCompatEditText {

  /**
   * Together with text and bufferType, the state applyText rebuilds the shown text from.
   */
  public boolean allCaps;
  public BufferType bufferType;
  public CharSequence text;

  public EditText(Context context) {

    this(context, null);
  }

  public EditText(Context context, AttributeSet attrs) {

    this(context, attrs, android.R.attr.editTextStyle);
  }

  public EditText(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, com.priridex.fabric.R.styleable.TextView);
      int fontStyle = typedArray.getInt(0, 0);
      typedArray.recycle();
      setTypeface(FontUtils.getTypeface(context, fontStyle));
    }
  }

  public final void applyText() {

    // Null text is passed on as null, not uppercased.
    if (text == null) {
      super.setText(null, bufferType);
    } else {
      super.setText(allCaps ? text.toString().toUpperCase(Locale.US) : text, bufferType);
    }
  }

  @SuppressLint("NewApi")
  @Override
  public final void dispatchDisplayHint(int hint) {

    // Calls onDisplayHint directly, which only forwards to the View implementation.
    onDisplayHint(hint);
  }

  @Override
  public final void extendSelection(int index) {

    // Works on getText, which returns the Editable.
    Selection.extendSelection(getText(), index);
  }

  @Override
  public boolean getDefaultEditable() {

    // Editable by default, so the text is an Editable that the Selection calls can change.
    return true;
  }

  @Override
  public MovementMethod getDefaultMovementMethod() {

    return ArrowKeyMovementMethod.getInstance();
  }

  @Override
  public Editable getText() {

    return super.getText();
  }

  @Override
  public void setSelection(int index) {

    Selection.setSelection(getText(), index);
  }

  @Override
  public void setSelection(int start, int stop) {

    Selection.setSelection(getText(), start, stop);
  }

  @Override
  public final void selectAll() {

    Selection.selectAll(getText());
  }

  @Override
  public final boolean isAllCaps() {

    return allCaps;
  }

  @Override
  public void setAllCaps(boolean allCaps) {

    // Captures user edits first. With text abc shown as ABC and the user typing ABCD, the editable
    // differs from ABC, so text becomes ABCD and turning caps off keeps ABCD.
    CharSequence current = getEditableText();
    if (current != null && !TextUtils.equals(current,
        this.allCaps && text != null ? text.toString().toUpperCase(Locale.US) : text)) {
      text = current.toString();
    }
    this.allCaps = allCaps;
    applyText();
  }

  @SuppressLint("NewApi")
  @Override
  public final void onDisplayHint(int hint) {

    super.onDisplayHint(hint);
  }

  @Override
  public void setEllipsize(TextUtils.TruncateAt ellipsize) {

    // Marquee ellipsizing is not supported for an edit text.
    if (ellipsize == TextUtils.TruncateAt.MARQUEE) {
      throw new IllegalArgumentException(
          "EditText cannot use the ellipsize mode " + "TextUtils.TruncateAt.MARQUEE");
    }
    super.setEllipsize(ellipsize);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {

    this.text = text;
    this.bufferType = type;
    applyText();
  }
}
