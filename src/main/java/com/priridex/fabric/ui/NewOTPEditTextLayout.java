/*
 * Lays out a row of single-character text fields for entering a one-time code and joins them into
 * one value. rebuildEditTexts creates numberOfChars fields from the shared style fields. Each
 * field's OtpTextWatcher moves focus forward after a character and calls the OnCompleteListener
 * when the last field is filled, while DeleteKeyInputConnection walks focus backward on delete.
 * onFocusChange swaps field backgrounds and records the last view it saw in focusedView. The
 * setters for gap, width and count rebuild every field and drop the typed text; the other setters
 * restyle the existing fields in place.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.b_2;
import com.priridex.fabric.core.utils.ErrorLogger;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.SdkVersion;

import content.CursorDrawableResolver;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class NewOTPEditTextLayout extends LinearLayout implements View.OnFocusChangeListener
{

  /**
   * One field per character, in display order; each rebuild replaces it with a new list, so
   * references held elsewhere go stale.
   */
  public ArrayList<EditText> editTexts;
  /**
   * Field count used by rebuildEditTexts and the upper bound on setText length; defaults to 6.
   */
  public int numberOfChars;
  /**
   * Passed to TextView.setTextSize, which reads the value in sp.
   */
  public int textSize;
  /**
   * Field width in dp, converted to pixels during each rebuild.
   */
  public int editTextWidth;
  /**
   * Left margin in dp placed before every field except the first.
   */
  public int charGap;
  /**
   * Color resource id, resolved to a color each time it is applied.
   */
  public int textColorRes;
  public int inputType;
  public int backgroundResId;
  public int focusBackgroundResId;
  /**
   * Drawable resource id for the text cursor, applied through setCursorDrawableColor.
   */
  public int cursorDrawableResId;
  /**
   * Last view passed to onFocusChange; a later call that takes the focused branch resets its
   * background to backgroundResId.
   */
  public View focusedView;
  /**
   * Null by default; while it is null, filling the last field does nothing further.
   */
  public OnCompleteListener onCompleteListener;

  public NewOTPEditTextLayout( Context context )
  {
    super( context );
    // Every constructor applies the defaults, which also builds the fields, so the layout holds
    // six fields before any setter runs.
    initDefaults();
  }

  public NewOTPEditTextLayout( Context context, AttributeSet attrs )
  {
    super( context, attrs );
    initDefaults();
  }

  public NewOTPEditTextLayout( Context context, AttributeSet attrs, int defStyleAttr )
  {
    super( context, attrs, defStyleAttr );
    initDefaults();
  }


  /**
   * Watches one field; position is that field's index in editTexts and decides where focus goes
   * next.
   */
  public class OtpTextWatcher implements TextWatcher
  {
    public int position;

    public OtpTextWatcher( int position )
    {
      this.position = position;
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count )
    {
    }

    @Override
    public void afterTextChanged( Editable s )
    {
      // Clearing a field (length 0) triggers nothing, so deletes never move focus forward. With
      // six fields, a digit in index 2 moves focus to index 3, and a digit in index 5 reports
      // completion.
      if( s.toString().length() >= 1 )
      {
        if( ( position + 1 ) < editTexts.size() )
          editTexts.get( position + 1 ).requestFocus();
        else if( position == editTexts.size() - 1 )
        {
          if( onCompleteListener != null )
          {
            // Puts the cursor after the character in the last field, which keeps focus, before the
            // listener runs.
            editTexts.get( position ).setSelection( editTexts.get( position ).getText().length() );
            onCompleteListener.onComplete();
          }
        }
      }
    }
  }

  public void setOnCompleteListener( OnCompleteListener onCompleteListener )
  {
    this.onCompleteListener = onCompleteListener;
  }

  /**
   * Discards all current fields and their text, then builds numberOfChars new ones from the
   * current style fields; a count of zero leaves the layout empty and skips the autofocus.
   */
  public final void rebuildEditTexts()
  {
    this.removeAllViews();
    editTexts = new ArrayList<>();
    for( int k = 0; k < numberOfChars; k++ )
    {
      EditText editText = new EditText( getContext() )
      {
        @Override
        public InputConnection onCreateInputConnection( EditorInfo outAttrs )
        {
          // Wraps the keyboard connection so that delete presses reach DeleteKeyInputConnection
          // before the field sees them.
          return new DeleteKeyInputConnection( super.onCreateInputConnection( outAttrs ), true );
        }
      };
      editText.setTextSize( textSize );
      // Converts the width from dp to pixels, e.g. 40 dp at density 2.0 gives 80 px, and the cast
      // drops fractions; the height fills the layout.
      LayoutParams p = new LayoutParams( ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, editTextWidth, getResources().getDisplayMetrics() ), LayoutParams.MATCH_PARENT );
      // The gap goes only between fields, so the row has no leading margin.
      if( k != 0 )
        p.setMargins( ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, charGap, getResources().getDisplayMetrics() ), 0, 0, 0 );
      int padding = ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics() );
      editText.setPadding( padding, padding, padding, padding );
      editText.setLayoutParams( p );
      editText.setTextColor( getResources().getColor( textColorRes ) );
      editText.setGravity( Gravity.CENTER );
      editText.setInputType( inputType );
      editText.setTypeface( FontUtils.getTypeface( getContext(), Typeface.BOLD ) );
      InputFilter[] FilterArray = new InputFilter[ 1 ];
      // Caps each field at one character, which lets the watcher treat any non-empty text as a
      // filled position.
      FilterArray[ 0 ] = new InputFilter.LengthFilter( 1 );
      editText.setFilters( FilterArray );
      editText.setBackgroundResource( backgroundResId );
      setCursorDrawableColor( editText, cursorDrawableResId );
      editText.setOnFocusChangeListener( this );
      // Index k ties the watcher to this field's slot in editTexts.
      editText.addTextChangedListener( new OtpTextWatcher( k ) );
      editTexts.add( editText );
      this.addView( editText );
    }
    requestLayout();

    // Autofocus the first item.
    if (editTexts.size() > 0){
      editTexts.get(0).requestFocus();  
    }
  }

  @Override
  public boolean onInterceptTouchEvent( MotionEvent ev )
  {
    // Children never receive touch events; focus moves only through typing.
    return true;
  }

  /**
   * Resets every style field to its default and rebuilds, so any text or custom styling set
   * earlier is lost.
   */
  public final void initDefaults()
  {
    charGap = 20;
    numberOfChars = 6;
    textSize = 28;
    editTextWidth = 40;
    textColorRes = com.priridex.fabric.R.color.black;
    inputType = InputType.TYPE_CLASS_NUMBER;
    backgroundResId = com.priridex.fabric.R.drawable.edit_text_rounded_rectangle_normal;
    focusBackgroundResId = com.priridex.fabric.R.drawable.edit_text_rounded_rectangle_focussed;
    cursorDrawableResId = com.priridex.fabric.R.drawable.cursor_azure_1dp;
    rebuildEditTexts();
  }

  public int getEditTextWidth()
  {
    return editTextWidth;
  }

  /**
   * Joins the fields in order; empty fields add nothing, so "1", "", "3" gives "13" and the result
   * does not show which positions are blank.
   */
  public String getText()
  {
    String text = "";
    if( !b_2.f( editTexts ) )
    {
      for( EditText editText : editTexts )
      {
        text = text + editText.getText().toString();
      }
    }
    return text;
  }

  public class DeleteKeyInputConnection extends InputConnectionWrapper
  {

    public DeleteKeyInputConnection( InputConnection target, boolean mutable )
    {
      super( target, mutable );
    }

    @Override
    public boolean sendKeyEvent( KeyEvent event )
    {
      // Only the down event of DEL is handled here; the up event and every other key go to the
      // wrapped connection.
      if( event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL )
      {
        // Delete on an empty field clears the previous field and moves focus back to it.
        if( !b_2.f( editTexts ) )
        {
          // With fields "1", "2", "" and focus on index 2, delete moves focus to index 1 and
          // clears it, leaving "1", "", "". With a filled index 2 only that field is cleared. An
          // empty index 0 is left alone.
          for( int k = 0; k < editTexts.size(); k++ )
          {
            // We will find the edittext that has the focus
            if( editTexts.get( k ).hasFocus() )
            {
              // The first edittext cannot go to the prev one, but its own content can be cleared
              if( k != 0 || !editTexts.get( k ).getText().toString().equals( "" ) )
              {
                // The current edittext doesn't have anything, go back
                if( editTexts.get( k ).getText().toString().equals( "" ) )
                {
                  // Prev edittext gets the focus, and it needs to have its content deleted
                  editTexts.get( k - 1 ).requestFocus();
                  editTexts.get( k - 1 ).setText( "" );
                }
                // Current edittext has stuff, so that needs to be cleared
                else
                {
                  editTexts.get( k ).setText( "" );
                }
              }
            }
          }
        }
        // Returns false after handling, and the wrapped connection never receives this event.
        return false;
      }
      else return super.sendKeyEvent( event );
    }

    /**
     * The down event returns false, so the && skips the up event and this path returns false;
     * multi-character and forward deletes pass through unchanged.
     */
    @Override
    public boolean deleteSurroundingText( int beforeLength, int afterLength )
    {
      // A single-character backward delete is handled as a backspace key press.
      if( beforeLength == 1 && afterLength == 0 )
      {
        // Simulate backspace KeyEvent
        return sendKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL ) ) &&
            sendKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL ) );
      }
      return super.deleteSurroundingText( beforeLength, afterLength );
    }

  }

  /**
   * A field takes the focus background when it gains focus or when it loses focus still holding a
   * character, and an empty field that loses focus reverts to backgroundResId. In the first case
   * the view already recorded in focusedView is then set to backgroundResId, after v's own
   * background is set.
   */
  @Override
  public void onFocusChange( View v, boolean hasFocus )
  {

    if( v instanceof EditText )
    {
      if( hasFocus || !( (EditText) v ).getText().toString().equalsIgnoreCase( "" ) )
      {
        v.setBackgroundResource( focusBackgroundResId );
        if( focusedView != null )
          focusedView.setBackgroundResource( backgroundResId );
      }
      else
        v.setBackgroundResource( backgroundResId );
      focusedView = v;
    }
  }

  /**
   * Applies to every existing field, including a focused one, and to fields built later.
   */
  public void setBackgroundResId( int backgroundResId )
  {
    this.backgroundResId = backgroundResId;
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        editTexts.get( k ).setBackgroundResource( backgroundResId );
      }
    }
  }

  /**
   * Rebuilds all fields, so the entered text is cleared and focus returns to the first field.
   */
  public void setCharGap( int charGapInDp )
  {
    this.charGap = charGapInDp;
    rebuildEditTexts();
  }

  /**
   * On Android Q and later the resource is resolved to a Drawable and passed to the other
   * overload. Earlier versions have no public setter, so the private TextView field that holds the
   * cursor resource id is written by reflection. Any failure is logged and the field keeps its
   * current cursor.
   */
  public void setCursorDrawableColor(EditText editText, int colorRes) {
    try {
        if(SdkVersion.isAtLeastQ()){
            setCursorDrawableColor(editText, 
              CursorDrawableResolver.CursorResourceLookup.getDrawable(getContext(),colorRes));
        }else{
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, colorRes);
            editText.invalidate();
        }
    } catch (Exception ignored) {
        ErrorLogger.logException(ignored);
    }
}

  public void setCursorDrawableColor(EditText editText, Drawable cursorDrawable) {
    try {
        // setTextCursorDrawable exists only from API 29, which matches the Q check in the caller.
        editText.setTextCursorDrawable(cursorDrawable);
        editText.invalidate();
    } catch (Exception ignored) {
        ErrorLogger.logException(ignored);
    }
  }

  /**
   * Stores the id for later rebuilds and reapplies the cursor to each existing field.
   */
  public void setCursorDrawableResId( int cursorDrawableResId )
  {
    this.cursorDrawableResId = cursorDrawableResId;
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        setCursorDrawableColor( editTexts.get( k ), cursorDrawableResId );
      }
    }
  }

  public void setCursorVisible( boolean isVisible )
  {
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        editTexts.get( k ).setCursorVisible( isVisible );
      }
    }
  }

  /**
   * Rebuilds with the new width, so any typed text is lost.
   */
  public void setEditTextWidth( int editTextWidthInDp )
  {
    this.editTextWidth = editTextWidthInDp;
    rebuildEditTexts();
  }

  /**
   * Only the focused field is repainted now; the other fields pick up the new drawable on their
   * next focus change.
   */
  public void setFocusBackgroundResId( int focusBackgroundResId )
  {
    this.focusBackgroundResId = focusBackgroundResId;
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        if( editTexts.get( k ).hasFocus() )
          editTexts.get( k ).setBackgroundResource( focusBackgroundResId );
      }
    }
  }

  /**
   * Changes the keyboard type in place without a rebuild, and the one-character filter stays.
   */
  public void setInputType( int inputType )
  {
    this.inputType = inputType;
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        editTexts.get( k ).setInputType( inputType );
      }
    }
  }

  /**
   * Rebuilds with the new count; after that, setText accepts at most this many characters.
   */
  public void setNumberOfChar( int numberOfChar )
  {
    this.numberOfChars = numberOfChar;
    rebuildEditTexts();
  }

  /**
   * Fills the fields from the start, one character each, and clears the rest. Each filled field
   * fires its watcher, so focus moves ahead, and filling all numberOfChars fields calls onComplete
   * when a listener is set. With six fields and "123", indexes 0 to 2 get 1, 2 and 3, focus goes
   * to index 3, and indexes 3 to 5 are cleared.
   */
  public void setText( String text )
  {
    // Longer input is rejected before any field changes; shorter input, including an empty string,
    // is allowed.
    if( text.length() > numberOfChars )
      throw new IllegalArgumentException( "Text length should be less than or equal to number of digits" );
    int i = 0;
    for( ; i < text.length(); i++ )
    {
      editTexts.get( i ).setText( text.substring( i, i + 1 ) );
    }

    if( i < numberOfChars )
    {
      editTexts.get( i ).requestFocus();
      for( int k = i; k < editTexts.size(); k++ )
      {
        editTexts.get( k ).setText( "" );
        // The focused field keeps the background that onFocusChange set, and the others are reset.
        if( !editTexts.get( k ).hasFocus() )
          editTexts.get( k ).setBackgroundResource( backgroundResId );
      }
    }
  }

  public void setTextColor( int textColorRes )
  {
    this.textColorRes = textColorRes;
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        // The color resource is resolved for each field at call time.
        editTexts.get( k ).setTextColor( getResources().getColor( textColorRes ) );
      }
    }
  }

  /**
   * Applied in place; TextView.setTextSize reads the value as sp, not dp.
   */
  public void setTextSize( int textSizeInDp )
  {
    this.textSize = textSizeInDp;
    if( !b_2.f( editTexts ) )
    {
      for( int k = 0; k < editTexts.size(); k++ )
      {
        editTexts.get( k ).setTextSize( textSize );
      }
    }
  }

  /**
   * Called from OtpTextWatcher each time the last field's text becomes non-empty.
   */
  public interface OnCompleteListener
  {
    void onComplete();
  }

}
