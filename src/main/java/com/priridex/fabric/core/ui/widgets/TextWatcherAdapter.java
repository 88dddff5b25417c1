package com.priridex.fabric.core.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Forwards every text change of an EditText to a TextWatcherListener, together with that
 * EditText and the new text as a string.
 */

public final class TextWatcherAdapter implements TextWatcher {

	public interface TextWatcherListener {

		void onTextChanged(EditText editText, String text);

	}

	public final EditText				editText;

	public final TextWatcherListener	listener;

	public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
		this.editText = editText;
		this.listener = listener;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Passes the whole current text as a String, together with the EditText given at
		// construction.
		this.listener.onTextChanged(this.editText, s.toString());
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}
}
