/*
 * Auto-complete text field that shows a clear icon in the end compound slot only while it has
 * text, is enabled and is not in progress, and empties the text when that icon is released. In
 * initialize it registers itself as its own touch, focus and text-change listener. The public
 * touch and focus setters therefore only store outside listeners, which its own handlers call
 * afterwards. A tap on a disabled field does not enable it; it asks the Listener through
 * setTextEnabled.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.priridex.fabric.core.ui.widgets.TextWatcherAdapter;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * Auto-complete text view with a configurable font ({@code app} style) and a trailing clear icon
 * that empties the text when tapped.
 */
public class ClearableAutoCompleteText extends AppCompatAutoCompleteTextView
    implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {

  /**
   * Read only by the two-argument constructor. The other constructors leave it 0, and initialize
   * then falls back to the grey cross drawable.
   */
  public int iconResId;
  /**
   * Font style passed to FontUtils. It is 1 by default from XML and 0 when the view is built by
   * the one- or three-argument constructor.
   */
  public int fontStyle;

  public Drawable clearIcon;
  public Listener listener;
  public OnTouchListener touchListener;
  public OnFocusChangeListener focusListener;
  /**
   * While true the clear icon stays hidden, whatever the text or enabled state.
   */
  public boolean inProgress;

  public ClearableAutoCompleteText(Context context) {

    super(context);
    initialize();
  }

  public ClearableAutoCompleteText(Context context, AttributeSet attrs) {

    super(context, attrs);
    final Resources.Theme theme = context.getTheme();
    final TypedArray typedArray =
        theme.obtainStyledAttributes(attrs, com.priridex.fabric.R.styleable.ClearableAutoCompleteText, 0, 0);
    try {
      iconResId = typedArray.getResourceId(1, R.drawable.ic_cross_solid_grey);
      fontStyle = typedArray.getInt(0, 1);
    } finally {
      typedArray.recycle();
    }
    // Runs after the attributes are read, because it uses iconResId and fontStyle.
    initialize();
  }

  public ClearableAutoCompleteText(Context context, AttributeSet attrs, int defStyleId) {

    super(context, attrs, defStyleId);
    initialize();
  }

  private void setClearIconVisible(boolean visible) {

    Drawable drawable = isEnabled() && visible && !inProgress ? clearIcon : null;

    setCompoundDrawables(
        getCompoundDrawables()[0],
        getCompoundDrawables()[1],
        drawable,
        getCompoundDrawables()[3]);
  }

  public final void initialize() {

    // A drawable already in the end slot, for example one set in XML, takes precedence over
    // iconResId.
    clearIcon = getCompoundDrawables()[2];
    if (clearIcon == null) { // Use default clear icon
      clearIcon = getResources().getDrawable(iconResId != 0 ? iconResId : R.drawable.ic_cross_solid_grey);
    }
    setTypeface(FontUtils.getTypeface(getContext(), fontStyle));

    // Bounds are required because setCompoundDrawables draws each drawable at the bounds it
    // already has.
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    setClearIconVisible(!TextUtils.isEmpty(getText()));
    // The super setters are used because the overrides below only store outside listeners.
    super.setOnTouchListener(this);
    super.setOnFocusChangeListener(this);
    addTextChangedListener(new TextWatcherAdapter(this, this));
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {

    setClearIconVisible(!TextUtils.isEmpty(getText()));
    if (focusListener != null) {
      focusListener.onFocusChange(v, hasFocus);
    }
  }

  /** Leaves the back key release unhandled; other keys get the default pre-IME handling. */
  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent event) {

    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      return false;
    }
    return super.onKeyPreIme(keyCode, event);
  }

  @Override
  public final void onTextChanged(android.widget.EditText text, String s) {

    setClearIconVisible(!TextUtils.isEmpty(s));
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {

    Drawable clearIconDrawable = getCompoundDrawables()[2];
    // Any x past the icon's start counts as a hit, over the full height. For width 400, right
    // padding 16 and a 48 px icon, any x above 336 is a hit.
    boolean isClearIconTapped = clearIconDrawable != null && event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth());
    if (isClearIconTapped) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        if (isEnabled()) {
          setText("");
          if (listener != null) {
            listener.didClearText(v);
          }
        } else {
          setTextEnabled(true);
        }
      }
      // Returns false so the view's own touch handling, including onTouchEvent, still runs.
      return false;
    } else {
      // Outside the icon the outside touch listener decides. With none set, the event is not
      // consumed here.
      return touchListener != null && touchListener.onTouch(v, event);
    }
  }

  /** On touch down, asks to enable the text if disabled and refreshes the clear icon. */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {

    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (!isEnabled()) {
        setTextEnabled(true);
      }
      setClearIconVisible(!TextUtils.isEmpty(getText()));
    }
    return super.onTouchEvent(event);
  }

  public void setInProgress(boolean inProgress) {

    this.inProgress = inProgress;
    setClearIconVisible(!inProgress);
  }

  public void setListener(Listener listener) {

    this.listener = listener;
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener listener) {

    this.focusListener = listener;
  }

  @Override
  public void setOnTouchListener(OnTouchListener listener) {

    touchListener = listener;
  }

  /**
   * Does not change the enabled state itself. Only the Listener can act on the request, and with
   * no Listener nothing happens.
   */
  public void setTextEnabled(boolean enabled) {

    if (listener != null) {
      listener.isEnabled(this, enabled);
    }
  }

  /** Listener for clearing the text and for requests to enable it. */
  public interface Listener {

    void didClearText(View view);

    void isEnabled(View view, boolean enabled);
  }
}
