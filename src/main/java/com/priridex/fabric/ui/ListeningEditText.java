/*
 * Extends the package's EditText so a listener hears each backspace from the soft keyboard,
 * whether the keyboard sends a delete key event or asks to delete one character before the cursor.
 * The input connection is wrapped so both paths are watched. The listener runs before the deletion
 * is passed on, so it still sees the text as it was before the delete.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;

public class ListeningEditText extends EditText {
    public DeleteKeyListener deleteKeyListener;

    public ListeningEditText(Context context) {
        super(context);
    }

    @Override
    public final InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        // The wrapper is built around the connection super returns. When super gives null, null
        // goes back and imeOptions are left unchanged.
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        if (ic != null) {
            DeleteKeyInputConnection deleteKeyInputConnection = new DeleteKeyInputConnection(ic);
            // Allow the enter action and keep the keyboard out of fullscreen extract mode
            outAttrs.imeOptions = outAttrs.imeOptions &(~ EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            outAttrs.imeOptions = outAttrs.imeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
            return deleteKeyInputConnection;
        }
        return null;
    }

    public final class DeleteKeyInputConnection extends InputConnectionWrapper {

        public DeleteKeyInputConnection(InputConnection target) {
            super(target, true);
        }

        @Override
        public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // One character before the cursor and none after is how a keyboard deletes a single
            // character by text. Longer or forward deletes do not notify the listener.
            if (beforeLength == 1 && afterLength == 0) {
                if (deleteKeyListener != null) {
                    deleteKeyListener.onDeleteKeyPressed();
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            // Only the down event notifies, so a press and its matching up count as one delete.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    if (deleteKeyListener != null) {
                        deleteKeyListener.onDeleteKeyPressed();
                    }
                }
            }
            return super.sendKeyEvent(event);
        }
    }

    public void setOnDeleteKeyListener(DeleteKeyListener deleteKeyListener) {
        this.deleteKeyListener = deleteKeyListener;
    }

    public interface DeleteKeyListener {
         void onDeleteKeyPressed();
    }
}
