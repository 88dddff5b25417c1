/*
 * Hosts the doctor feedback flow in one container view and moves it through its stages: the
 * feedback form fragment, a submission success screen, an optional proof upload screen, and a
 * proof success screen. The static launchers pack the doctor, an optional appointment, the survey
 * id and the channel into intent extras, and those extras become the form fragment's arguments.
 * Fragment callbacks drive each swap. mPostFeedbackResponse records a successful submission and
 * decides which result code Back reports. Exits from the callbacks and from Back go through
 * finishWithResult, which either finishes directly or first runs the in-app review flow when the
 * submission enabled it. Deep-link bundles are sent to a provider profile screen instead of the
 * form.
 */
package com.priridex.fabric.doctor.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackSubmissionListener;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackSuccessSeenListener;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackUploadProofListener;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.PostFeedbackResponse;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.Utils;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PostFeedBackActivity extends PostFeedBackActivityBase
        implements FeedbackSubmissionListener, FeedbackSuccessSeenListener, FeedbackUploadProofListener {

    /**
     * Extra that names how the user reached feedback, and the two FEEDBACK_CHANNEL_* constants are
     * values for it; onSuccessSeen copies it into the upload proof fragment's arguments.
     */
    public static final String KEY_FEEDBACK_CHANNEL = "key_feedback_channel";
    public static final String KEY_FEEDBACK_CAMPAIGN = "key_feedback_campaign";
    public static final String FRAGMENT_TAG = "post_feed_back";

    public static final String FEEDBACK_CHANNEL_VERIFIED = "feedback_channel_verified";
    public static final String FEEDBACK_CHANNEL_OPEN = "feedback_channel_open";

    public static final String MODE_EDIT = "mode_edit";
    public static final String MODE_OVERWRITE = "mode_overwrite";
    public static final String MODE_WRITE_NEW = "mode_write_new";

    public static final String PROVIDER_ID = "provider_id";
    public static final String APPOINTMENT_ID = "appointment_id";
    public static final String RELATION_ID = "relation_id";
    /**
     * Sentinel for surveyId: when a launcher gets this value it leaves out the survey_id extra
     * entirely.
     */
    public static final int INVALID_ID = -1;

    /**
     * Extras the activity is working from. They are also copied into the saved state, so a
     * recreated activity rebuilds from the same bundle.
     */
    public Bundle mIntentBundle;
    /**
     * Non-null only after a successful submission. onBackPressed uses it to report success instead
     * of a back-press, and onSuccessSeen reads proofRequired and id from it.
     */
    public PostFeedbackResponse mPostFeedbackResponse;

    /**
     * Launches for a result: the caller gets requestCode back with the result code that
     * finishWithResult sets. The appointment id is also stored as a string under APPOINTMENT_ID,
     * the same key processIntentBundle reads.
     */
    public static void startForResult(Activity activity, Search.Doctor doctor, @Nullable AppointmentObject.Appointment appointment,
                                      int surveyId, String promicId, String feedbackChannel, int requestCode) {
        Intent intent = new Intent(activity, PostFeedBackActivity.class);
        intent.putExtra("bundle_doctor", doctor);
        if (appointment != null) {
            intent.putExtra("bundle_appointment", appointment);
            intent.putExtra(APPOINTMENT_ID, String.valueOf(appointment.id));
        }
        if (surveyId != INVALID_ID) {
            intent.putExtra("survey_id", surveyId);
        }

        intent.putExtra(KEY_FEEDBACK_CHANNEL, feedbackChannel);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * doctorId and b2c_id must parse as integers, and a NumberFormatException from them reaches
     * the caller. A malformed appId is only logged, and the launch goes on without an appointment;
     * for example appId "12a" leads to the null-appointment branch.
     */
    public static void start(Context context, String doctorName, String doctorId, String b2c_id, int surveyId, String promicId,
                             String feedbackChannel, @Nullable String appId) {
        Search.Doctor doctor = new Search.Doctor();
        doctor.doctor_name = doctorName;
        doctor.doctor_id = Integer.parseInt(doctorId);
        doctor.id = Integer.parseInt(b2c_id);
        Integer appointmentId = null;
        if (!TextUtils.isEmpty(appId)) {
            try {
                appointmentId = Integer.parseInt(appId);
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
            }
        }

        if (appointmentId != null) {
            AppointmentObject.Appointment appointment = new AppointmentObject.Appointment();
            appointment.id = appointmentId;
            start(context, doctor, appointment, surveyId, promicId, feedbackChannel);
        } else {
            start(context, doctor, null, surveyId, promicId, feedbackChannel);
        }
    }


    public static void start(Context context, Search.Doctor doctor, @Nullable AppointmentObject.Appointment appointment,
                             int surveyId, String promicId, String feedbackChannel) {
        Intent intent = new Intent(context, PostFeedBackActivity.class);
        intent.putExtra("bundle_doctor", doctor);
        if (appointment != null) {
            intent.putExtra("bundle_appointment", appointment);
            intent.putExtra(APPOINTMENT_ID, String.valueOf(appointment.id));
        }
        if (surveyId != INVALID_ID) {
            intent.putExtra("survey_id", surveyId);
        }

        intent.putExtra(KEY_FEEDBACK_CHANNEL, feedbackChannel);
        // SINGLE_TOP means that if this activity is already on top, the intent goes to onNewIntent
        // instead of creating a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the intent for an appointment reminder notification. appointment must be non-null
     * because its id is read. The channel is fixed to the verified value, the reminder flag is
     * added, and no survey id is set.
     */
    public static Intent buildNotificationIntent(Context context, AppointmentObject.Appointment appointment, Search.Doctor doctor) {
        Intent intent = new Intent(context, PostFeedBackActivity.class);
        intent.putExtra("bundle_appointment", appointment);
        intent.putExtra(APPOINTMENT_ID, String.valueOf(appointment.id));
        intent.putExtra("bundle_doctor", doctor);
        intent.putExtra(KEY_FEEDBACK_CHANNEL, FEEDBACK_CHANNEL_VERIFIED);
        intent.putExtra("bundle_is_from_appointment_reminder", true);
        return intent;
    }

    @Override
    public void onFeedbackSubmitted(boolean success, boolean isInAppReviewEnabled, PostFeedbackResponse response) {
        // On failure nothing happens here, so the form fragment stays on screen. On success the
        // response and the review flag are kept for the later stages, and then the success screen
        // replaces the form.
        if (success) {
            mPostFeedbackResponse = response;
            mIsInAppReviewEnabled = isInAppReviewEnabled;
            FeedbackSubmissionSuccessFragment successFragment = new FeedbackSubmissionSuccessFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.feedback_container, successFragment).commit();
        }
    }

    @Override
    public void onSuccessSeen() {
        // Proof upload is offered only when the server response asks for it. Its survey id comes
        // from the response id, not from the launch extras.
        if (mPostFeedbackResponse != null && mPostFeedbackResponse.proofRequired) {
            int surveyId = mPostFeedbackResponse.id;
            Fragment uploadProofFragment = new UploadProofFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("key_survey_id", surveyId);
            arguments.putString(KEY_FEEDBACK_CHANNEL, getIntent().getStringExtra(KEY_FEEDBACK_CHANNEL));

            uploadProofFragment.setArguments(arguments);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.feedback_container, uploadProofFragment)
                    .commit();
            return;
        }
        finishWithResult(Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS);
    }

    @Override
    public void skipProofUpload() {
        finishWithResult(Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS);
    }

    @Override
    public void onProofUploaded() {
        if (CentralUtils.isActivityAlive(this)) {
            Fragment successFragment = new ProofSuccessFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.feedback_container, successFragment).commit();
            // Keeps the proof success screen visible for 3000 ms (3 s) before finishing. The
            // liveness check above skips both the swap and the delayed finish if the activity is
            // already gone.
            new Handler().postDelayed(
                    () -> {
                        finishWithResult(Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS);
                    },
                    3000);
        }
    }

    @Override
    public void onUploadFailed() {
        // A failed proof upload still ends with the success result, because this stage is only
        // reached after the feedback itself was submitted.
        finishWithResult(Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS);
    }

    /**
     * With in-app review enabled, the activity does not finish here: the review flow is launched,
     * and PostFeedBackFinishCallback receives the activity and the result code. Otherwise a result
     * is set only when the activity was started for one (getCallingActivity is non-null), and then
     * the activity finishes.
     */
    public void finishWithResult(int resultCode) {
        if (mIsInAppReviewEnabled) {
            mInAppReviewHelper.get().launchInAppReviewFlow(this,
                    new PostFeedBackFinishCallback(PostFeedBackActivity.this, resultCode));
        } else {
            if (getCallingActivity() != null) {
                setResult(resultCode, null);
            }
            finish();
        }
    }

    /**
     * Form fragment, either found by FRAGMENT_TAG or newly added; onBackPressed uses it to record
     * a dismissal.
     */
    public PostFeedbackFragment mPostFeedbackFragment;

    @Inject
    public ProviderProfileAbTestUtils providerProfileAbTestUtils;

    /**
     * The helper is created on the first get(), in onCreate, and the same instance is returned by
     * every later get().
     */
    @Inject
    public Lazy<InAppReviewHelper> mInAppReviewHelper;
    /**
     * Set only by a successful submission, so until then finishWithResult skips the review flow.
     */
    public boolean mIsInAppReviewEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_feedback);

        // A fresh launch reads the intent extras. A recreation reads the saved state instead,
        // which onSaveInstanceState filled with the same extras.
        if (savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null) {
            mIntentBundle = getIntent().getExtras();
        } else if (savedInstanceState != null) {
            mIntentBundle = savedInstanceState;
        }

        processIntentBundle(mIntentBundle);
        mInAppReviewHelper.get().initInAppReview();
    }

    public void processIntentBundle(Bundle intentBundle) {
        // Deep-link bundles never show the form. The ids are read as strings, with an empty
        // default when absent, and passed to whichever provider profile screen the A/B test
        // selects; then this activity closes.
        if (InternalLinkManager.fromDeeplink(intentBundle)) {
            if (providerProfileAbTestUtils.isOldDoctorProfile()) {
                ProviderProfileActivityV1.startProfileForGiveFeedback(this,
                        intentBundle.getString(PROVIDER_ID, ""),
                        intentBundle.getString(RELATION_ID, ""),
                        intentBundle.getString(APPOINTMENT_ID, ""));
            } else {
                ProviderProfileActivityV2.startProfileForGiveFeedback(this,
                        intentBundle.getString(PROVIDER_ID, ""),
                        intentBundle.getString(RELATION_ID, ""),
                        intentBundle.getString(APPOINTMENT_ID, ""));
            }
            finish();
        } else {
            if (intentBundle == null) {
                return;
            }

            // Looking up the fragment by tag first keeps a restored or already-added form
            // fragment, so recreation and onNewIntent don't stack a second one. A new fragment
            // receives the whole bundle as its arguments.
            mPostFeedbackFragment = (PostFeedbackFragment) getSupportFragmentManager().findFragmentByTag(
                    FRAGMENT_TAG);
            if (mPostFeedbackFragment == null) {
                mPostFeedbackFragment = (PostFeedbackFragment) Fragment.instantiate(this,
                        PostFeedbackFragment.class.getName(),
                        intentBundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.feedback_container, mPostFeedbackFragment, FRAGMENT_TAG);
                // commitAllowingStateLoss lets this run even after the state has been saved, for
                // example from onNewIntent. The cost is that the transaction can be lost if that
                // state is later restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without extras reprocesses the previous bundle. Because the form fragment
        // is already present, this changes nothing unless the bundle is a deep link.
        if (intent.getExtras() != null) {
            mIntentBundle = intent.getExtras();
        }

        processIntentBundle(mIntentBundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like Back, so it also chooses the result code and may run the
        // review flow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After a successful submission, leaving counts as success. Before it, the form fragment
        // records the dismissal and the caller gets the back-press code.
        if (mPostFeedbackResponse != null) {
            finishWithResult(Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS);
        } else {
            if (mPostFeedbackFragment != null) {
                mPostFeedbackFragment.trackDismissed();
            }
            finishWithResult(Utils.RESULT_POST_MAND_FEEDBACK_BACK_PRESS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the launch extras next to the framework's own state, so onCreate can rebuild from
        // savedInstanceState.
        if (mIntentBundle != null) {
            outState.putAll(mIntentBundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For request code 1001 the activity reports success and finishes, whatever resultCode
        // came back; other request codes go to the base class.
        if (requestCode == 1001) {
            if (getCallingActivity() != null) {
                setResult(Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS, null);
            }
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
