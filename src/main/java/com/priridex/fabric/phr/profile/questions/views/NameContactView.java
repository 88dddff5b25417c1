/*
 * Collects a name and a mobile number with a country dialling code, validates them, and saves them
 * as two answer fields. setUpView binds the views, restores a saved answer, loads and sorts the
 * country list from an asset, and wires the listeners. Text watchers keep the modified flag in
 * step with the two inputs, and Enter in the mobile field calls moveToNext. moveToNext checks the
 * number and requires a name longer than two characters, writes the name and a "code-number"
 * string under the first two filling keys, then saves and calls onNext; otherwise it shows an
 * error snackbar. The country picker dialog updates countryCode, which moveToNext and the code
 * display both read.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.entity.Country;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.login.CustomCountryCodeAdapter;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.ui.ClearableAutoCompleteText;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.util.ArrayList;
import java.util.Collections;

public class NameContactView extends AbsQuestionView implements View.OnClickListener {

    /**
     * Last number read from the mobile field, or the number restored from the saved answer in
     * setUpView.
     */
    public String phoneNumber;
    /**
     * Dial code paired with the number. setUpView sets it to "+91" by default; the restored answer
     * or the picker can change it.
     */
    public String countryCode;
    public Country country;
    public TextView countryCodeView;
    public ClearableAutoCompleteText mobileEditText;
    public CoordinatorLayout snackBarLayout;
    /**
     * Minimum length used only to drive the modified flag; validity on submit is decided by
     * AccountHelper.isValidPhone.
     */
    public final int minMobileLength = 7;
    public String savedName;
    /**
     * The open picker dialog, or null once it is dismissed; the cancel handler checks for null
     * before dismissing.
     */
    public AlertDialog dialog;
    public ClearableAutoCompleteText nameEditText;

    public NameContactView(Context context, BaseQuestion question,
                           QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getInputView() {
        return inflater.inflate(R.layout.answer_name_mobile_input, this, false);
    }

    @Override
    public View getBottomView() {
        return null;
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        phoneNumber = mobileEditText.getText().toString();
        // The phone check runs first, so a bad number shows the mobile error even if the name is
        // also too short.
        if (AccountHelper.isValidPhone(phoneNumber, countryCode)) {
            // The trimmed name must be longer than two characters: "ab" fails and "abc" passes.
            if (nameEditText.getText().toString().trim().length() > 2) {
                KeyboardUtils.hideSoftKeyboard((Activity) getContext());
                String key1 = null, key2 = null;

                // Filling keys arrive as one list per field. Both the first and second lists must
                // exist and be non-empty; otherwise key1 or key2 stays null.
                ArrayList<ArrayList<String>> keys
                        = PhrUtils.getFillingKeys(question.mJson);

                if (keys.size() > 1) {
                    ArrayList<String> keys1 = keys.get(0);
                    if (keys1.size() > 0) {
                        key1 = keys1.get(0);
                    }
                    ArrayList<String> keys2 = keys.get(1);
                    if (keys2.size() > 0) {
                        key2 = keys2.get(0);
                    }
                }
                // Data is written only when both keys were found. onNext is still called when they
                // are not, so the step advances with nothing saved.
                if (key1 != null && key2 != null) {
                    setData(null, key1,
                            nameEditText.getText().toString().trim());
                    // The number is stored with its dial code and a dash; code "+44" and number
                    // "7000000" give "+44-7000000", the form that setUpView splits when restoring.
                    setData(null, key2,
                            countryCode + "-" + phoneNumber);
                    saveData();
                }
                actionListener.onNext();
            } else {
                // A failed check clears the modified flag and reports the error through a snackbar
                // in the view's CoordinatorLayout.
                setDataModified(false);
                SnackbarBuilder builder = new SnackbarBuilder(getContext()).setMessageText(R.string.enter_valid_name);
                builder.state = SnackbarBuilder.ERROR;
                builder.show(snackBarLayout);
            }
        } else {
            setDataModified(false);
            SnackbarBuilder builder = new SnackbarBuilder(getContext()).setMessageText(R.string.mobile_number_invalid);
            builder.state = SnackbarBuilder.ERROR;
            builder.show(snackBarLayout);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the code view has this view as its click listener, set in setUpView.
        if (v.getId() == R.id.code_text_view) {
            // The dialog is built fresh on each click from the layout, with the country adapter in
            // a vertical RecyclerView.
            CustomCountryCodeAdapter adapter = new CustomCountryCodeAdapter(country, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            RelativeLayout countryLeftLayout
                    = (RelativeLayout) inflater.inflate(R.layout.country_code_view, null);
            RecyclerView countryCodeListView
                    = (RecyclerView) countryLeftLayout.findViewById(R.id.country_code_lv);
            countryCodeListView.setLayoutManager(new LinearLayoutManager(getContext()));
            countryCodeListView.setAdapter(adapter);
            builder.setView(countryLeftLayout);
            dialog = builder.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.azure));
            // Positions index country.countries, which setUpView sorts before this dialog can
            // open, so they line up with the adapter built from the same object.
            adapter.setOnItemClickListener(new CustomCountryCodeAdapter.ClickListener() {
                @Override
                public void onItemClick(int position) {
                    dialog.dismiss();
                    dialog = null;
                    countryCode = country.countries.get(position).dial_code;
                    countryCodeView.setText(countryCode);
                    mobileEditText.requestFocus();
                }
            });

            // The layout's own cancel view closes the dialog and leaves the code unchanged.
            countryLeftLayout.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        }
    }

    @Override
    public void setUpView() {
        mQuestionContainer.setGravity(Gravity.CENTER);
        countryCodeView = (TextView) findViewById(R.id.code_text_view);
        mobileEditText = (ClearableAutoCompleteText) findViewById(R.id.mobile_edit_text);
        snackBarLayout = (CoordinatorLayout) findViewById(R.id.snackbar_container);
        nameEditText = (ClearableAutoCompleteText) findViewById(R.id.edit_text);

        // Default dial code; it is replaced below when the saved answer carries a code.
        countryCode = "+91";
        mobileEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    findViewById(R.id.contact_no)
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_line_focused_white));
                } else {
                    findViewById(R.id.contact_no)
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_line_white));
                }
            }
        });

        // The first stored answer is read as lines: line one is the name, line two is the number
        // as "code-number". For "+91-1234567", countryCode becomes "+91" and phoneNumber becomes
        // "1234567". With no dash the whole line is the number and the default code stays. Only
        // the first two dash-separated parts are used. A one-line answer restores only the name.
        ArrayList<String> answers = getAnswer();
        if (answers.size() > 0) {
            String[] answersArr = answers.get(0).split("\n");
            savedName = "";
            phoneNumber = "";
            if (answersArr.length >= 2) {
                savedName = answersArr[0];
                if (!TextUtils.isEmpty(answersArr[1])) {
                    String[] mobile = answersArr[1].split("\\-");
                    if (mobile.length >= 2) {
                        countryCode = mobile[0];
                        phoneNumber = mobile[1];
                    } else if (mobile.length == 1) {
                        phoneNumber = mobile[0];
                    }
                }
            } else if (answersArr.length == 1) {
                savedName = answersArr[0];
            }
        }
        if (!TextUtils.isEmpty(countryCode)) {
            countryCodeView.setText(countryCode);
        }
        // The country list is parsed from the countries.json asset with Gson and sorted in place.
        Gson gson = new Gson();
        country = gson.fromJson(ResourcesUtils.getStringAsset(getContext().getApplicationContext(),
                "json/countries.json"), Country.class);
        Collections.sort(country.countries);

        if (!TextUtils.isEmpty(savedName)) {
            nameEditText.setText(savedName);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            mobileEditText.setText(phoneNumber);
        }
        countryCodeView.setOnClickListener(this);
        // Mobile watcher: below seven characters the flag drops at once. After each change the
        // flag is set only if the number has at least seven characters and the trimmed name is
        // non-empty.
        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() < minMobileLength) {
                    setDataModified(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= minMobileLength
                        && !nameEditText.getText().toString().trim().isEmpty()) {
                    setDataModified(true);
                } else {
                    setDataModified(false);
                }
            }
        });

        // Enter on key-down submits through moveToNext; returning false leaves the event to the
        // field's default handling.
        mobileEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        moveToNext();
                    }
                }
                return false;
            }
        });

        // Name watcher: a trimmed name of two characters or fewer clears the flag. A longer name
        // sets the flag only when the mobile field already has seven characters; otherwise the
        // flag is left as it was.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (nameEditText.getText().toString().trim().length() <= 2) {
                    setDataModified(false);
                } else {
                    if (mobileEditText.getText().toString().length() >= minMobileLength) {
                        setDataModified(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nameEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter in the name field only hides the keyboard, and only when the name has
                // text; it does not submit.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (!nameEditText.getText().toString().trim().isEmpty()) {
                            KeyboardUtils.hideSoftKeyboard((Activity) getContext());
                        }
                    }
                }
                return false;
            }
        });
        // Focus starts on the name field, with the keyboard shown.
        showSoftKeyboard(nameEditText);
    }

    /**
     * Shows the soft keyboard only if the view accepts focus. SHOW_IMPLICIT marks the request as
     * not coming directly from the user.
     */
    public final void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager keyboard = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
