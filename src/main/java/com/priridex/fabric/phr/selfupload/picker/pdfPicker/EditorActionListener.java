/*
 * Handles no editor action: returning false leaves the keyboard action to the text view's default
 * behaviour.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        return false;
    }


}
