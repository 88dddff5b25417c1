/*
 * Asks a free-text question through a ClearableAutoCompleteText and saves the trimmed text under
 * the question's first filling key. setUpView restores the first saved answer, tracks whether the
 * text counts as modified, lets Enter submit and shows the keyboard. When the question's attr is
 * "name", moveToNext also updates the logged-in user's row in LoginData in the background. Once
 * that update finishes, it broadcasts a local user-changed event.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.ui.ClearableAutoCompleteText;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.util.ArrayList;

public class FreeTextView extends AbsQuestionView {
    public ClearableAutoCompleteText editText;

    public FreeTextView(Context context, BaseQuestion question, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getBottomView() {
        return null;
    }

    @Override
    public View getInputView() {
        return inflater.inflate(R.layout.answer_text_input, this, false);
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        // Casts the context to Activity, so the view must be created with an Activity context.
        KeyboardUtils.hideSoftKeyboard((Activity) getContext());
        String value = editText.getText().toString().trim();
        BaseQuestion question = this.question;
        // Requires an "attr" string in the question JSON, since a missing member makes get return
        // null before getAsString is called.
        if (question.mJson.get("attr").getAsString().equals("name")) {
            final SharedPreferences preferences = FabricApplication.getSharedPreference(getContext());
            AsyncQueryHandler queryHandler = new AsyncQueryHandler(getContext().getContentResolver()) {
                @Override
                protected void onUpdateComplete(int token, Object cookie, int result) {
                    super.onUpdateComplete(token, cookie, result);
                    // The broadcast is sent from the update callback, only when the attribute key
                    // equals "name" in any case. It carries getAnswer() as read at that moment.
                    if (getAttributeKey().equalsIgnoreCase("name")) {
                        Intent intent = new Intent();
                        intent.setAction("com.priridex.fabric.action.USER.CHANGED");
                        intent.putExtra("username", getAnswer());
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                }
            };
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", value);
            // The row is chosen by the "login_user_id" preference; with no stored id, the empty
            // string is used as the argument.
            String[] args = {preferences.getString("login_user_id", "")};
            // startUpdate returns at once and its result arrives later in onUpdateComplete, so the
            // saving and onNext below do not wait for it.
            queryHandler.startUpdate(1, null, LoginData.CONTENT_URI, contentValues, "user_id =?", args);
        }
        ArrayList<ArrayList<String>> fillingKeysArray = PhrUtils.getFillingKeys(question.mJson);
        String singleFillingKey = "";
        // The key stays empty when the question has no filling keys.
        if (fillingKeysArray.size() > 0) {
            ArrayList<String> fillingKeys = fillingKeysArray.get(0);
            if (fillingKeys.size() > 0)
                singleFillingKey = fillingKeys.get(0);
        }
        setData(null,singleFillingKey, value);
        saveData();
        actionListener.onNext();
    }

    @Override
    public void setUpView() {
        editText = (ClearableAutoCompleteText) findViewById(R.id.edit_text);
        ArrayList<String> answerSet = getAnswer();
        if (answerSet.size() > 0)
            editText.setText(answerSet.get(0));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String key = charSequence.toString().trim();
                // Text counts as modified only beyond two trimmed characters: "Al" clears the flag
                // and "Ali" sets it.
                if (key.length() > 2) {
                    setDataModified(true);
                } else {
                    setDataModified(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter submits only on key-down and only with non-blank text. Returning false
                // leaves the event open to further handling.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER) && (!editText.getText().toString().trim().isEmpty()))
                    moveToNext();

                return false;
            }
        });

        KeyboardUtils.showSoftKeyboard((Activity) getContext(), editText);
    }
}
