/*
 * Screen where a user writes a doctor review, with a live character counter against a minimum
 * length and a server-side decency check. Typing sends the text for checking once it has changed
 * by 40 or more characters and, after the first check, differs in enough words. Pressing done
 * sends the current text with submitting set and a progress dialog shown. The same response and
 * error callbacks serve both paths, and the submitting flag decides whether a clean result returns
 * the server's altered text to the caller and finishes. A flagged result replaces the typed text
 * and shows a violation snackbar.
 */
package com.priridex.fabric.doctor.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.MultiClickListener;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.entity.ReviewDecencyResponse;
import com.priridex.fabric.misc.AbusiveTextParser;
import com.priridex.fabric.misc.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;

@AndroidEntryPoint
public class DoctorReviewActivity extends DoctorReviewActivityBase implements
        View.OnClickListener, TextWatcher, Response.Listener<ReviewDecencyResponse>, Response.ErrorListener {

    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_DOCTOR_REVIEW = "key_doc_review";
    public static final String KEY_MIN_CHAR_COUNT = "key_min_char_count";
    public static final int REQUEST_CODE_DOCTOR_REVIEW = 101;

    public EditText reviewEditText;
    public TextView charCountView;
    public AbusiveTextParser abusiveTextParser;
    /**
     * Minimum length for submitting, also used by the counter and by the too-short snackbar
     * message.
     */
    public int minCharCount;
    public MaterialProgressDialog progressDialog;
    /**
     * True from a done press until its response or error arrives; it separates a submit from
     * typing-triggered checks.
     */
    public boolean submitting;
    public SnackbarBuilder reviewViolationSnackbar;
    public SnackbarBuilder minCharSnackbar;
    public View rootView;
    public String channel;
    public PELHelper feedbackHelper;
    /**
     * Last text sent for a typing-triggered check; afterTextChanged measures changes against it.
     */
    public String reviewText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_review);
        minCharCount = getIntent().getIntExtra(KEY_MIN_CHAR_COUNT, 100);
        channel = getIntent().getStringExtra(KEY_CHANNEL);
        rootView = findViewById(android.R.id.content);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_doctor_review);
        reviewEditText = (EditText) findViewById(R.id.et_doctor_review);
        View doneView = toolbar.findViewById(R.id.tv_review_done);
        View tipsView = toolbar.findViewById(R.id.iv_review_tips);
        charCountView = (TextView) findViewById(R.id.tv_char_count);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        reviewEditText.addTextChangedListener(this);
        doneView.setOnClickListener(this);
        tipsView.setOnClickListener(this);
        progressDialog = new MaterialProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // The watcher is already attached, so setting the prefilled text fires afterTextChanged,
        // and a prefill of 40 or more characters starts a decency check right away.
        if (getIntent().hasExtra(KEY_DOCTOR_REVIEW)
                && !TextUtils.isEmpty(getIntent().getStringExtra(KEY_DOCTOR_REVIEW))) {
            reviewEditText.setText(getIntent().getStringExtra(KEY_DOCTOR_REVIEW));
        }
        updateCharCount();

        SnackbarBuilder violationBuilder = new SnackbarBuilder(this).setMessageText(R.string.review_violates)
                .setActionText(R.string.READ_MORE);
        violationBuilder.duration = Snackbar.LENGTH_LONG;
        violationBuilder.actionListener = new MultiClickListener(this, 3);
        violationBuilder.state = SnackbarBuilder.NORMAL;
        reviewViolationSnackbar = violationBuilder;

        SnackbarBuilder minCharBuilder = new SnackbarBuilder(this);
        minCharBuilder.messageText = String.format(getString(R.string.min_char), minCharCount);
        minCharBuilder.duration = Snackbar.LENGTH_LONG;
        minCharBuilder.state = SnackbarBuilder.NORMAL;
        minCharSnackbar = minCharBuilder;

        abusiveTextParser = new AbusiveTextParser(this);
        feedbackHelper = PELHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_review_tips: {
                DoctorReviewGuidelinesListener listener = new DoctorReviewGuidelinesListener(this);
                LayoutInflater inflater = LayoutInflater.from(
                        this);
                View guidelines = inflater.inflate(R.layout.tips_text, null);

                DialogUtils.showAlertDialog(this,
                        getString(R.string.feedback_tips_title),
                        getString(R.string.ok_string),
                        getString(R.string.read_guidelines).toUpperCase(),
                        null,
                        listener,
                        true,
                        guidelines
                );
            }
            break;

            case R.id.tv_review_done:
                String review = reviewEditText.getText().toString();
                // Length is checked locally first; with the default minimum of 100, for example, a
                // 99-character review never reaches the server.
                if (review.length() >= minCharCount) {
                    // Marking the request as a submit makes the callbacks dismiss the dialog and,
                    // on a clean result, finish the screen.
                    submitting = true;
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    checkReviewDecency(review);
                } else {
                    charCountView.setTextColor(ContextCompat.getColor(this, R.color.red_orange));

                    ArrayList<String> feedbackFilterFailedKeys = new ArrayList<>();
                    feedbackFilterFailedKeys.add("Text Limit");
                    feedbackHelper.trackFeedbackFailed(channel, feedbackFilterFailedKeys);

                    minCharSnackbar.show(rootView);
                }
                break;

            default:
                break;
        }
    }

    public final void checkReviewDecency(String review) {
        if (TextUtils.isEmpty(review)) {
            return;
        }

        // The tag is shared by typing-triggered and submit checks, so a done press also drops a
        // pending typing check.
        String decencyCheckTag = "review_decency_check";
        // drop any decency check still pending so only the latest text is checked
        FabricApplication.getInstance().cancelPendingRequests(decencyCheckTag);

        String url = Utils.getBaseApiUrlWithLocale() + "/wave/reviewcontexts/decencychecks";
        HashMap params = new HashMap();
        params.put("review_text", review);
        // The activity is both the success and the error listener, so onResponse and
        // onErrorResponse handle every check.
        PriridexGsonRequest<ReviewDecencyResponse> gsonObjectRequest = new PriridexGsonRequest<>(
                Request.Method.POST,
                url,
                ReviewDecencyResponse.class,
                null,
                params,
                this,
                this
        );

        gsonObjectRequest.setTag(decencyCheckTag);
        FabricApplication.getInstance().addToRequestQueue(gsonObjectRequest);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A failed submit dismisses the dialog and reports the error; a failed typing-triggered
        // check stays silent.
        if (submitting) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            new SnackbarBuilder(this).setMessageText(R.string.error_generic).show(rootView);
        }
        // Cleared on every error so that a later typing check is not treated as a submit.
        submitting = false;
    }

    @Override
    public final void onResponse(ReviewDecencyResponse response) {
        // Each server flag that is set adds its analytics key, and any one of them makes the
        // review violating.
        boolean violating = false;

        ArrayList<String> feedbackFilterFailedKeys = new ArrayList<>();
        if (response.isAbusive) {
            violating = true;
            feedbackFilterFailedKeys.add("Abusive");
        }

        if (response.isSpammyText) {
            violating = true;
            feedbackFilterFailedKeys.add("Spammy Text");
        }

        if (response.personalInfoPresent) {
            violating = true;
            feedbackFilterFailedKeys.add("Personal Info");
        }

        if (response.promotionalContentPresent) {
            violating = true;
            feedbackFilterFailedKeys.add("Promotional Content");
        }

        if (violating) { // if the submitted text violates review decency, show it in snackbar
            reviewViolationSnackbar.show(rootView);
            // The text is replaced with the server's altered review after it passes through
            // AbusiveTextParser. Replacing it runs afterTextChanged again with the usual
            // thresholds.
            reviewEditText.setText(abusiveTextParser.parseText(response.alteredReviewText));
            reviewEditText.setSelection(reviewEditText.getText().length()); // set cursor at end
        }

        // Violations are tracked for analytics only on submit, while the snackbar and text
        // replacement above also apply to typing checks.
        if (submitting) {
            submitting = false;
            String updatedReview = response.alteredReviewText;
            boolean failed = violating;

            if (violating) {
                feedbackHelper.trackFeedbackFailed(channel, feedbackFilterFailedKeys);
            }

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (!failed) { // if no failure return result else do nothing
                KeyboardUtils.hideSoftKeyboard(this);
                // The result is the server's altered text, not what was typed, put back on the
                // launching intent under KEY_DOCTOR_REVIEW.
                Intent intent = getIntent()
                        .putExtra(KEY_DOCTOR_REVIEW, updatedReview);
                setResult(Activity.RESULT_OK, intent);
                this.finish();
            }
        }
    }

    /**
     * Picks the counter text and colour from the current length. With a minimum of 100, 120
     * characters show a green m-of-n, 30 show a grey m-of-n, and an empty field shows the grey
     * minimum-only message.
     */
    public final void updateCharCount() {
        int textLenth = reviewEditText.getText().length();
        if (textLenth >= minCharCount) {
            charCountView.setText(String.format(getString(R.string.m_of_n_chars),
                    textLenth, minCharCount));
            charCountView.setTextColor(ContextCompat.getColor(this, R.color.true_green));
        } else if (textLenth > 0 ) {
            charCountView.setText(String.format(getString(R.string.m_of_n_chars),
                    textLenth, minCharCount));
            charCountView.setTextColor(ContextCompat.getColor(this, R.color.cool_grey));
        } else {
            charCountView.setText(String.format(getString(R.string.n_chars_min),
                    minCharCount));
            charCountView.setTextColor(ContextCompat.getColor(this, R.color.cool_grey));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Refreshes the counter on every edit, then decides whether the text has changed enough to
     * send a new decency check.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        updateCharCount();

        // Small edits are ignored: a length change of under 40 characters from the last checked
        // text never triggers a check. Because reviewText starts empty, the first check fires when
        // the text reaches 40 characters.
        if ((Math.abs(s.length() - reviewText.length()) < 40)) {
            return;
        }

        // After the first check, the text must also differ in enough words, as measured by
        // isSubstantiallyDifferent.
        if (!TextUtils.isEmpty(reviewText) && !isSubstantiallyDifferent(reviewText, s.toString())) {
            return;
        }

        // The assignment records the text now being checked, so the next comparison is made
        // against it.
        checkReviewDecency(reviewText = s.toString());
    }
    /**
     * Counts word mismatches after splitting on single spaces. Each old word missing from the new
     * text adds one, then each new word missing from the old text adds one, and the result is true
     * as soon as the total reaches 10. For example, old "a b c" and new "a b d" give 1 and then 2,
     * so the result is false. A difference of 10 or more in word count returns true at once.
     */
    private boolean isSubstantiallyDifferent(String old, String updated) {
        final String[] oldWords = old.split(" ");
        final String[] newWords = updated.split(" ");
        final int normalizeBy = 10;
        final int lengthDiff = Math.abs(oldWords.length - newWords.length);
        if (lengthDiff >= normalizeBy) {
            return true;
        }

        int count = 0;
        for (String anOldWord : oldWords) {
            count++;
            for (String aNewWord : newWords) {
                if (anOldWord.equals(aNewWord)) {
                    count--;
                    break;
                }
            }

            if (count >= normalizeBy) {
                return true;
            }
        }

        for (String aNewWord : newWords) {
            count++;
            for (String anOldWord : oldWords) {
                if (aNewWord.equals(anOldWord)) {
                    count--;
                    break;
                }
            }

            if (count >= normalizeBy) {
                return true;
            }
        }

        return count >= normalizeBy;
    }
}
