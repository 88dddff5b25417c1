/*
 * Question view for editing the user's email address and requesting a verification mail from the
 * accounts service. setUpView reads the current and unverified addresses from the question's JSON,
 * fills the field with one of them and picks a display state; a text watcher then keeps the state
 * and the modified flag in step with typing. moveToNext checks the typed address and posts it
 * through sendEmailVerification, which on a success status stores both addresses, saves them and
 * either opens a confirmation dialog or shows the server's message. In state 2 a resend link sends
 * the same request without the dialog.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.ui.EditText;
import com.priridex.phr.profile.questions.model.BaseQuestion;

public class VerifyView extends AbsQuestionView {
    /**
     * Key under which the address just submitted is stored on success.
     */
    public static final String UNVERIFIED_EMAIL = "unverified_email";
    /**
     * Key under which currentEmail is written back on success.
     */
    public static final String VERIFIED_EMAIL = "email";
    /**
     * Both addresses are read once in setUpView and then compared against by the text watcher and
     * the resend link.
     */
    public String unverifiedEmail;
    public String currentEmail;
    public EditText emailField;
    public TextView actionText;
    public TextView currentEmailText;
    public ImageView verificationAlertIcon;
    public CoordinatorLayout snackbarContainer;
    /**
     * Status values compared with the server's status after it is lowercased.
     */
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_ERROR = "error";

    public VerifyView(Context context, BaseQuestion question, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getBottomView() {
        // This question has no bottom view; its input view holds all the controls.
        return null;
    }

    @Override
    public View getInputView() {
        return inflater.inflate(R.layout.answer_verify_input, this, false);
    }

    @Override
    public final void moveToNext() {
        // A null text counts as empty, and trimming makes a spaces-only entry empty too.
        String email = emailField.getText() != null ? emailField.getText().toString().trim() : "";
        // An empty entry and a malformed address both get the same invalid email snackbar.
        if (!TextUtils.isEmpty(email)) {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // Passing true takes the path that opens the confirmation dialog on success.
                sendEmailVerification(getContext(), email, true);
            } else {
                showSnackbar(getResources().getString(R.string.invalid_email), 1);
            }
        } else {
            showSnackbar(getResources().getString(R.string.invalid_email), 1);
        }
    }

    /**
     * Shows the progress bar, then posts the address along with the stored auth and profile
     * tokens. Both callbacks cast the context to Activity, so it must be one, and they only
     * dismiss the progress bar and update the UI while that activity is alive.
     */
    public final void sendEmailVerification(final Context context, final String emailId, final Boolean showAlert) {
        actionListener.showProgressBar();
        String authToken = PreferenceUtils.getStringPrefs(
                context,
                "auth_token");
        String profileToken = PreferenceUtils.getStringPrefs(
                context,
                "profile_token");
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("email", emailId);
        PriridexStringRequest log = new PriridexStringRequest(
                Request.Method.POST,
                "https://accounts.example/change_email_api",
                authToken,
                profileToken,
                paramsMap,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responseString) {
                        if (CentralUtils.isActivityAlive((Activity) context)) {
                            actionListener.dismissProgressBar();
                            if (responseString != null) {
                                // Both start empty, so a reply with no status matches neither
                                // branch below and shows nothing.
                                String status = "";
                                String message = "";
                                JsonParser parser = new JsonParser();
                                JsonObject jsonObject;
                                // A body that is not valid JSON, or not an object, is logged and
                                // ignored, and no message is shown.
                                try {
                                    jsonObject = parser.parse(responseString).getAsJsonObject();
                                } catch (JsonSyntaxException | IllegalStateException exception) {
                                    LogUtils.logException(exception);
                                    return;
                                }
                                if (jsonObject.get("status") != null) {
                                    // Lowercased so that, for example, "SUCCESS" or "Success"
                                    // still match STATE_SUCCESS.
                                    status = jsonObject.get("status").getAsString().toLowerCase();
                                }
                                if (jsonObject.get("message") != null) {
                                    message = jsonObject.get("message").getAsString();
                                }
                                if (STATE_SUCCESS.equals(status)) {
                                    setData(null, VERIFIED_EMAIL, currentEmail);
                                    setData(null, UNVERIFIED_EMAIL, emailId);
                                    saveData();
                                    // The moveToNext path sends the updated event and shows the
                                    // dialog naming the address; the resend path only shows a
                                    // non-empty server message in state 0.
                                    if (showAlert) {
                                        sendUpdatedEvent();
                                        String title = getContext().getString(R.string.please_verify_your_email);
                                        String message2 = getContext().getString(R.string.sent_verification_email, emailId);
                                        String buttonText = getContext().getString(R.string.str_got_it);
                                        actionListener.emailVerifyDialog(title, message2, buttonText);
                                    } else if (!TextUtils.isEmpty(message)) {
                                        showSnackbar(message, 0);
                                    }
                                } else if (STATE_ERROR.equals(status)) {
                                    String errorMessage = message;
                                    if (!TextUtils.isEmpty(errorMessage)) {
                                        showSnackbar(errorMessage, 1);
                                    }
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (CentralUtils.isActivityAlive((Activity) context)) {
                            actionListener.dismissProgressBar();
                            // This generic message is shown unless the error body parses and
                            // carries a non-empty message.
                            String message = getResources().getString(R.string.something_went_wrong);
                            if (null != error && null != error.networkResponse) {
                                try {
                                    if (null != error.networkResponse.data) {
                                        // The bytes are decoded with the platform's default
                                        // charset.
                                        String mErrorData = new String(
                                                error.networkResponse.data);
                                        String responseError = "";
                                        JsonParser parser = new JsonParser();
                                        JsonObject jsonObject
                                                = parser.parse(mErrorData).getAsJsonObject();
                                        if (jsonObject.get("message") != null) {
                                            responseError = jsonObject.get("message").getAsString();
                                        }
                                        if (!TextUtils.isEmpty(responseError)) {
                                            message = responseError;
                                        }
                                    }
                                } catch (JsonSyntaxException | NullPointerException | IllegalStateException exception) {
                                    LogUtils.logException(exception);
                                }
                            }
                            showSnackbar(message, 1);
                        }
                    }

                }
        );
        // The request only runs once it is added to the application's queue; it is tagged "Email
        // Verification".
        FabricApplication.getInstance()
                .addToRequestQueue(log, "Email Verification");
    }

    @Override
    public void setUpView() {
        emailField = (EditText) findViewById(R.id.edit_text);
        verificationAlertIcon = (ImageView) findViewById(R.id.verification_alert);
        actionText = (TextView) findViewById(R.id.action_text);
        currentEmailText = (TextView) findViewById(R.id.current_mail_id);
        snackbarContainer = (CoordinatorLayout) findViewById(R.id.snackbar_container);

        // Index 0 holds the current address and index 1 the unverified one.
        String[] emails = PhrUtils.getEmails(getJsonData());
        currentEmail = emails[0];
        unverifiedEmail = emails[1];
        // An unverified address takes priority, so state 2 is chosen even when a current address
        // also exists.
        if (!TextUtils.isEmpty(unverifiedEmail)) {
            emailField.setText(unverifiedEmail);
            setState(2);
        } else if (!TextUtils.isEmpty(currentEmail)) {
            emailField.setText(currentEmail);
            setState(3);
        } else {
            setState(1);
        }

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                VerifyView.this.setDataModified(true);
                if (s != null && s.length() > 0) {
                    String email = s.toString().trim();
                    if (!TextUtils.isEmpty(unverifiedEmail)) {
                        if (email.equals(unverifiedEmail)) {
                            setDataModified(false);
                        }
                        setState(2);
                    } else if (!TextUtils.isEmpty(currentEmail)) {
                        if (email.equals(currentEmail)) {
                            setDataModified(false);
                        }
                        setState(3);
                    }
                }
            }
        });
    }

    // 1: no email yet, 2: email awaiting verification, 3: email verified
    public void setState(int state) {
        // Any value other than 1, 2 or 3 leaves the views as they are.
        if (state == 1) {
            verificationAlertIcon.setVisibility(View.GONE);
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.email_instruction);
            // Removes any resend listener left from state 2 so that the instruction text does
            // nothing on click.
            actionText.setOnClickListener(null);
            currentEmailText.setVisibility(View.GONE);
        } else if (state == 2) {
            verificationAlertIcon.setVisibility(View.VISIBLE);
            verificationAlertIcon.setImageResource(R.drawable.ic_alert_system_white_blue);
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.resend_email);
            // A new listener replaces the old one each time state 2 is set, and it reads the field
            // at click time.
            actionText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String email = emailField.getText().toString().trim();
                    // Resend only when the entered email differs from the verified one
                    if (!email.equals(currentEmail)) {
                        sendEmailVerification(getContext(), email, false);
                    }
                }
            });

            if (!TextUtils.isEmpty(currentEmail)) {
                currentEmailText.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                        getContext().getString(R.string.current_email, currentEmail));
                StyleSpan boldTextStyleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                // Bolds the first 27 characters of the formatted string, which must be at least
                // that long or setSpan throws.
                spannableStringBuilder.setSpan(
                        boldTextStyleSpan,
                        0,
                        27,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                currentEmailText.setText(spannableStringBuilder);
            } else {
                // INVISIBLE keeps the line's space in the layout, unlike the GONE used in states 1
                // and 3.
                currentEmailText.setVisibility(View.INVISIBLE);
            }
        } else if (state == 3) {
            verificationAlertIcon.setVisibility(View.VISIBLE);
            verificationAlertIcon.setImageResource(R.drawable.ic_done_system_white_blue);
            // Hiding the action text removes the resend link once the address is verified.
            actionText.setVisibility(View.GONE);
            currentEmailText.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while the container is null, for example before setUpView has run. Callers here
     * pass 1 for failures and 0 for the server's success message.
     */
    public final void showSnackbar(String message, int state) {
        if (snackbarContainer != null) {
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(getContext());
            snackbarBuilder.messageText = message;
            snackbarBuilder.state = state;
            snackbarBuilder.show(snackbarContainer);
        }
    }
}
