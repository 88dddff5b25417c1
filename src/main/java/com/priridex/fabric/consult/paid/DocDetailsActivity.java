/*
 * Shows the doctor profile passed in the launch extras and prefetches that doctor's
 * paid-consultation record. On Continue it either opens the payment summary or fetches the record
 * again and pays once it arrives. The extras bundle is the shared state: onCreate reads it from
 * the intent or the saved state, onSaveInstanceState writes it back, and onNewIntent replaces it.
 * Each of those paths ends in a check that may forward to the messages screen. Network results
 * land in DoctorsResponseListener, which caches paidDoctor and, only when the user asked to pay,
 * starts payment or shows a message dialog.
 */
package com.priridex.fabric.consult.paid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.message.DialogActionListener;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Set;
import java.util.TreeSet;

/**
 * Activity to display doctor details associated to the questions
 * fetched from the free Q&A API.
 */
@AndroidEntryPoint
public class DocDetailsActivity extends HiltComponentActivity implements View.OnClickListener {
    public final static String REDIRECTION_ACTION = "com.priridex.fabric.action.VIEW_DOCTOR_DETAILS";
    /**
     * Read from "bundle_doc_info". It stays null when extras are absent, which skips all profile
     * binding and the prefetch.
     */
    public ConsultQuestion.Doctor doctor;
    /**
     * Question id from "bundle_question", 0 when missing. It is only forwarded to the payment
     * screen.
     */
    public int question;
    public TextView doctorName;
    public TextView doctorSpeciality;
    public TextView doctorExperience;
    public TextView doctorRecommendation;
    public View doctorExpDetails;
    public View doctorRecommendationDetails;
    public NetworkImageView doctorPhoto;
    /**
     * Static, so every instance shares it. Only startActivity sets it, and startPayment reads
     * whatever the most recent launch stored.
     */
    public static int problemAreaId;
    public Toolbar toolbar;
    public SharedPreferences mSharedPreferences;
    public String mLoginUserId;
    /**
     * First doctor from the latest non-empty fetch. It stays null until such a response arrives,
     * and while null, onClick fetches again instead of paying.
     */
    public ConsultPaidDoctors.PaidDoctor paidDoctor;
    public Bundle extras;
    /**
     * Most recent message dialog, kept so onPause can dismiss it.
     */
    public AlertDialog dialog;
    public View chatContent;
    public TextView chatOpenText;
    public View followupContent;
    public TextView followUpText;
    public View paymentContent;
    public TextView secureText;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_summary);
        mSharedPreferences = FabricApplication.getSharedPreference(this);
        mLoginUserId = mSharedPreferences.getString("login_user_id", "");
        // A fresh launch reads the intent. A recreation restores the bundle saved in
        // onSaveInstanceState, so whatever extras were current at save time come back.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState.getBundle("bundle_extras");
        }
        toolbar = findViewById(R.id.toolbar);
        doctorPhoto = findViewById(R.id.list_item_iv_answer_doctor_photo);
        doctorName = findViewById(R.id.list_item_tv_answer_doctor_name);
        doctorSpeciality = findViewById(R.id.list_item_tv_answer_doctor_speciality);
        doctorExperience = findViewById(R.id.doctor_experience);
        doctorRecommendation = findViewById(R.id.doctor_recommendation);
        doctorExpDetails = findViewById(R.id.doctor_exp_details);
        doctorRecommendationDetails = findViewById(R.id.doctor_recommendation_details);
        findViewById(R.id.continue_btn).setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new BackPressListener(this));
        chatContent = findViewById(R.id.chat_content);
        chatOpenText = findViewById(R.id.chat_open_tv);
        followupContent = findViewById(R.id.followup_content);
        followUpText = findViewById(R.id.follow_up_tv);
        paymentContent = findViewById(R.id.payment_content);
        secureText = findViewById(R.id.secure_tv);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setTitle(getString(R.string.str_start_new_chat));
        if (extras != null) {
            doctor = extras.getParcelable("bundle_doc_info");
            question = extras.getInt("bundle_question", 0);
        }
        if (doctor != null) {
            String photoUrl = doctor.profile_picture;
            GlideApp.with(this)
                    .load(photoUrl)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .into(doctorPhoto);
            String docName = doctor.name;
            if (!TextUtils.isEmpty(docName)) {
                doctorName.setText(docName);
            } else {
                doctorName.setVisibility(View.GONE);
            }
            String docSpeciality = doctor.speciality;
            if (!TextUtils.isEmpty(docSpeciality)) {
                doctorSpeciality.setText(docSpeciality);
            } else {
                doctorSpeciality.setVisibility(View.GONE);
            }
            int docExp = doctor.experience;
            // The plural resource picks wording by count, so 1 and 5 years read differently. A
            // zero or negative value hides the whole experience row, not just its text.
            if (docExp > 0) {
                doctorExperience.setText(
                        String.format(
                                getResources().getQuantityString(
                                        R.plurals.doc_exp, docExp, docExp)));
            } else {
                doctorExpDetails.setVisibility(View.GONE);
            }
            int recommendation = doctor.patientExperienceScore;
            // A zero or negative score hides the whole recommendation row rather than showing 0.
            if (recommendation > 0) {
                doctorRecommendation.setText(String.format(
                        getString(R.string.consult_doc_recommendation), recommendation));
            } else {
                doctorRecommendationDetails.setVisibility(View.GONE);
            }
        }
        if (doctor != null) {
            // Prefetch without paying, so paidDoctor may be ready before Continue is tapped;
            // failures in this mode show nothing.
            fetchPaidDoctor(String.valueOf(doctor.priridex_account_id), false);
        }
        Set<String> texts = mSharedPreferences.getStringSet("consult_payment_summery_texts", null);
        // The chat line has an empty default, so its row is visible only when a stored text
        // supplies it.
        String chatOpenDefaultText = "";
        String followUpDefaultText = getString(R.string.str_7_day_followup);
        String secureChatDefaultText = getString(R.string.str_secure_chat);
        String chatOpenText = chatOpenDefaultText;
        String followUpText = followUpDefaultText;
        String secureChatText = secureChatDefaultText;
        // Stored texts override the defaults by position, in the sorted order init stored them in.
        // A missing or empty entry falls back to its default.
        if (texts != null && !texts.isEmpty()) {
            // Example: stored {"b","a"} sorts to ["a","b"]. That gives chat "a" and follow-up "b",
            // and secure chat falls back to its default because there is no third entry.
            var textArray = new TreeSet<>(texts).toArray(new String[0]);
            chatOpenText = textArray[0];
            if (StringUtils.isEmptyString(chatOpenText)) {
                chatOpenText = chatOpenDefaultText;
            }
            followUpText = textArray.length > 1 ? textArray[1] : "";
            if (StringUtils.isEmptyString(followUpText)) {
                followUpText = followUpDefaultText;
            }
            secureChatText = textArray.length > 2 ? textArray[2] : "";
            if (StringUtils.isEmptyString(secureChatText)) {
                secureChatText = secureChatDefaultText;
            }
        }
        chatContent.setVisibility(StringUtils.isEmptyString(chatOpenText) ? View.GONE : View.VISIBLE);
        // The field is shadowed by the local variable of the same name, hence this.
        this.chatOpenText.setText(chatOpenText);
        followupContent.setVisibility(StringUtils.isEmptyString(followUpText) ? View.GONE : View.VISIBLE);
        this.followUpText.setText(followUpText);
        paymentContent.setVisibility(StringUtils.isEmptyString(secureChatText) ? View.GONE : View.VISIBLE);
        secureText.setText(secureChatText);
        // Runs after all binding and the prefetch request have been issued, so a redirect closes
        // this screen right after it is set up.
        openMessagesIfRedirected();
    }

    @Override
    public final void onPause() {
        // Dismisses the failure dialog and cancels requests queued under the same tag used in
        // fetchPaidDoctor.
        if (this.dialog != null && this.dialog.isShowing()) {
            dialog.dismiss();
        }
        FabricApplication.getInstance().cancelPendingRequests("Free QnA Doctor Details Screen");
        super.onPause();
    }

    public final void openMessagesIfRedirected() {

        // Forwards the same extras to PaidConsultActivity and finishes only when the redirection
        // extra equals this exact string. A missing key compares as "" and does nothing.
        if (extras != null && "null.action.VIEW_MESSAGES".equals(extras.getString("bundle_redirection", ""))) {
            PaidConsultActivity.startActivityWithClearTop(extras, this);
            finish();
        }
    }

    public final void startPayment(ConsultPaidDoctors.PaidDoctor doctor) {
        if (doctor == null) {
            return;
        }
        // Payment arguments: the fetched doctor, plan "1" (the same plan id sent in the fetch), a
        // flag marking the Q&A entry, and the question and problem-area ids.
        Bundle b = new Bundle();
        b.putParcelable("paid_doc_object", doctor);
        b.putString("bundle_consultation_plan", "1");
        b.putBoolean("bundle_is_from_qna", true);
        b.putInt("bundle_question", question);
        b.putInt("problem_area_id", problemAreaId);
        PaymentSummaryActivity.start(this, b, null);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.continue_btn == viewId) {
            // Set before either branch, so the trigger is recorded even if the later fetch fails.
            ConsultApplication.Instance.getInstance().paymentTriggerAction = "com.priridex.fabric.action.VIEW_DOCTOR_DETAILS";
            // Uses the prefetched record when present. Otherwise it fetches, and
            // DoctorsResponseListener starts payment when the response comes.
            if (paidDoctor != null) {
                startPayment(paidDoctor);
            } else {
                fetchPaidDoctor(String.valueOf(doctor.priridex_account_id), true);
            }
        }
    }

    /**
     * Returns silently on an empty id. With no network it only shows a toast, so a Continue tap
     * then does nothing more. Results go to DoctorsResponseListener; errors go to the lambda
     * below.
     */
    public final void fetchPaidDoctor(String docId, boolean startPayment) {
        //fetching doctor is not needed
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        //check network
        if (!DeviceUtils.isNetConnected(this)) {
            Toast.makeText(this, getString(R.string.no_internet_cap), Toast.LENGTH_SHORT).show();
            return;
        }
        // Query: the doctor's account id, the logged-in user's id (empty if none is stored) and
        // plan id "1".
        ArrayMap<String, String> parameters = new ArrayMap<>();
        parameters.put("doctor_account_id", docId);
        parameters.put("priridex_account_id", mLoginUserId);
        parameters.put("subscription_plan_id", "1");
        var path = "https://consult.healthapp.example/api/paid_consultation_doctors";
        // method 0 is GET
        ConsultGsonRequest<ConsultPaidDoctors> request = new ConsultGsonRequest<>(
                Request.Method.GET,
                path,
                ConsultPaidDoctors.class,
                0,
                mSharedPreferences.getString("profile_token", ""),
                parameters,
                new DoctorsResponseListener(startPayment),
                error -> {
                    // Errors from the silent prefetch are dropped; only a user-triggered fetch
                    // reports failure.
                    if (startPayment) {
                        dialog = showMessageDialog(
                                DocDetailsActivity.this,
                                getString(R.string.doc_fetch_error)
                        );
                    }
                },
                this);
        //tag request if the net is available, then only proceed to add request
        FabricApplication.getInstance().addToRequestQueue(request, "Free QnA Doctor Details Screen");
    }

    /**
     * Builds and shows a two-button dialog. The positive button hands off to DialogActionListener
     * with code 2, and the negative one only dismisses. The positive button's color is set in an
     * on-show listener because the buttons exist only after show. The dialog is returned so
     * callers can store it for onPause.
     */
    public static AlertDialog showMessageDialog(DocDetailsActivity activity, String message) {
        var dialog = new AlertDialog.Builder(activity)
                .setPositiveButton(activity.getString(R.string.str_chat_now),
                        new DialogActionListener(activity, 2))
                .setNegativeButton(R.string.okay_caps, new DialogDismissListener(DialogDismissListener.ACTION_DISMISS_DIALOG))
                .create();
        dialog.setMessage(message);
        dialog.setOnShowListener(new ButtonColorOnShowListener(activity, dialog));
        dialog.show();
        return dialog;
    }

    /**
     * Delegates directly to MainActivity's clear-top launch with the given arguments.
     */
    public static void startActivityWithClearTop(Context context, Bundle args) {
        MainActivity.startActivityWithClearTop(context, args);
    }

    /**
     * Starts {@link DocDetailsActivity}
     *
     * @param bundle bundle object
     * @param from   context from which start activity is called
     */
    public static void startActivity(Bundle bundle, Activity from) {
        Intent intent = new Intent(from, DocDetailsActivity.class);
        intent.putExtras(bundle);
        // Copies the problem area into the static field before launching, because startPayment
        // reads it from there and not from extras.
        problemAreaId = bundle.getInt("problem_area_id");
        from.startActivity(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current extras so onCreate can restore them after recreation.
        outState.putBundle("bundle_extras", extras);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces extras wholesale. doctor, question and the shown profile are not rebound here;
        // only the redirect check runs again.
        extras = intent.getExtras();
        openMessagesIfRedirected();
    }

    /**
     * Receives fetch results; startPayment records whether the user is waiting to pay.
     */
    public final class DoctorsResponseListener implements Response.Listener<ConsultPaidDoctors> {
        public final boolean startPayment;

        public DoctorsResponseListener(boolean startPayment) {
            this.startPayment = startPayment;
        }

        @Override
        public final void onResponse(ConsultPaidDoctors response) {
            // Drops the response when CentralUtils reports the activity is no longer alive, so no
            // dialog or navigation is attempted.
            if (!CentralUtils.isActivityAlive(DocDetailsActivity.this)) {
                return;
            }
            // A null or empty result shows the unavailable dialog only for a user-triggered fetch;
            // a prefetch leaves paidDoctor unchanged.
            if (response == null || CollectionUtils.isEmptyList(response.getDoctors())) {
                if (startPayment)
                    dialog = showMessageDialog(
                            DocDetailsActivity.this,
                            getString(R.string.doc_unavailable_direct, doctor.name)
                    );
                return;
            }
            // Only the first listed doctor is used. It is cached even during a prefetch, so a
            // later tap can pay without another request.
            paidDoctor = response.getDoctors().get(0);
            if (startPayment) {
                if (paidDoctor != null) {
                    // An unavailable doctor gets the same message as an empty result, and payment
                    // does not start.
                    if (!paidDoctor.isAvailable()) {
                        dialog = showMessageDialog(
                                DocDetailsActivity.this,
                                getString(R.string.doc_unavailable_direct, doctor.name)
                        );
                    } else {
                        startPayment(paidDoctor);
                    }
                } else {
                    dialog = showMessageDialog(
                            DocDetailsActivity.this,
                            getString(R.string.doc_unavailable_direct, doctor.name)
                    );
                }

            }
        }
    }
}
