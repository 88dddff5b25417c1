/*
 * Shows a doctor-feedback survey. It fetches a campaign of questions from the backend, inflates
 * one data-bound item per question into a vertical container, checks the answers on submit, and
 * posts them as form-encoded parameters. onCreate builds the Retrofit service and restores the
 * doctor, appointment, channel, survey id and campaign from arguments or saved state. onCreateView
 * reads the logged-in user's contact details and starts the campaign request, whose callback calls
 * renderCampaign. The bindings list, filled in question order by renderCampaign, is shared state
 * that validation, parameter building, the recommendation swap and dismissal tracking all walk,
 * while the review text and visited problems are edited in other activities and come back through
 * onActivityResult.
 */
package com.priridex.fabric.doctor.feedback;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.databinding.FeedbackItemBooleanTypeBinding;
import com.priridex.fabric.databinding.FeedbackItemChoicesTabGroupTypeBinding;
import com.priridex.fabric.databinding.FeedbackItemMultipleChoiceContextTypeBinding;
import com.priridex.fabric.databinding.FeedbackItemMultipleChoiceTypeBinding;
import com.priridex.fabric.databinding.FeedbackItemTextTypeBinding;
import com.priridex.fabric.databinding.LayoutPostFeedbackBinding;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackSubmissionListener;
import com.priridex.fabric.doctor.feedback.utils.FeedbackService;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.FeedBackCampaign;
import com.priridex.fabric.entity.PostFeedbackResponse;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.reviews.Problem;
import com.priridex.fabric.reviews.SymptomsFeedbackActivity;
import com.priridex.fabric.ui.ProblemCompletionView;
import com.tokenautocomplete.TokenCompleteTextView;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The hosting activity must implement FeedbackSubmissionListener, which onAttach enforces. Hilt
 * injects preferenceUtils during attach, so it is ready by the time onCreateView reads the user id
 * from it.
 */
@AndroidEntryPoint
public class PostFeedbackFragment extends PostFeedbackFragmentBase
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Supplies the logged-in user id for the contact lookup in onCreateView and the API token
     * header sent with each submission.
     */
    @Inject
    public PreferenceUtils preferenceUtils;

    /**
     * Index into the configuration's locale list; 0 picks the primary locale, which is sent with
     * the campaign request.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Sent both as the campaign request's channel argument and as the submitted "channel" form
     * field.
     */
    private static final String CHANNEL = "android";
    private static final String ACCEPT_HEADER = "application/json";
    /**
     * Root binding of the screen; it holds the scroll view, the progress container, the submit
     * button and the campaign that renderCampaign binds for buildSubmitParams.
     */
    public LayoutPostFeedbackBinding layoutBinding;
    /**
     * Stays -1 unless the arguments or saved state hold "survey_id"; onSaveInstanceState writes it
     * back only when it is not -1.
     */
    public int surveyId = -1;
    public MaterialProgressDialog progressDialog;
    public SnackbarBuilder snackbar;
    public FeedbackSubmissionListener listener;
    /**
     * The respondee fields come from the login table in onCreateView and stay null if no row
     * matches. feedbackChannel picks the owning service and is passed to every tracking call.
     */
    public String respondeeName, respondeeMobile, respondeeEmail, feedbackChannel;
    public TextView reviewInput;
    public ProblemCompletionView problemView;
    public LinearLayoutCompat questionsLayout;
    public FeedbackService feedbackService;
    /**
     * Holds one entry per rendered question, in sorted order. renderCampaign clears and refills
     * it, and the submit check, buildSubmitParams, onCheckedChanged and trackDismissed choose
     * their handling by each entry's binding class.
     */
    public final ArrayList<ViewDataBinding> bindings = new ArrayList<>();
    /**
     * Problems chosen in SymptomsFeedbackActivity. It is null until the first picker result, and
     * each entry is submitted as a problems_visited_for pair.
     */
    public ArrayList<Problem> problems;
    /**
     * Both are set inside buildSubmitParams and later reported by submitCallback through
     * trackFeedbackSubmitted.
     */
    public boolean anonymous, recommended;
    /**
     * Each of these keeps only the last binding inflated for its type. If a campaign held two
     * questions of one type, only the later one is kept here, though both are in bindings.
     */
    public FeedbackItemBooleanTypeBinding booleanBinding;
    public FeedbackItemMultipleChoiceTypeBinding multipleChoiceBinding;
    public FeedbackItemTextTypeBinding textBinding;
    public FeedbackItemMultipleChoiceContextTypeBinding contextBinding;
    public FeedbackItemChoicesTabGroupTypeBinding tabGroupBinding;
    /**
     * Starts from the arguments or saved state and is replaced by the fetched campaign on success.
     * onActivityResult re-renders from it when this instance has not rendered yet.
     */
    public FeedBackCampaign campaign;
    /**
     * Questions of the first fetched campaign. This is the same list object that renderCampaign
     * sorts in place, and onCheckedChanged searches it for the follow-up question.
     */
    public ArrayList<FeedBackCampaign.CampaignQuestion> campaignQuestions;
    public PELHelper pelHelper;
    /**
     * False until renderCampaign completes in this instance. onActivityResult checks it so the
     * question views exist before results are written into them.
     */
    public boolean campaignRendered;
    public Search.Doctor doctor;
    public AppointmentObject.Appointment appointment;

    /**
     * Walks the container and writes each checked CheckBox's tag as
     * answers[questionId][answerIndex], counting up from the given start index. Example: question
     * 7, flat container, second and fourth boxes checked gives answers[7][0] and answers[7][1]
     * holding those two tags. Every CheckBox needs a non-null tag, or getTag().toString() throws.
     */
    public static void appendCheckedAnswers(ViewGroup container, ArrayMap params,
                                            int questionId, int answerIndex) {

        int count = container.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = container.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    params.put("answers[" + questionId + "][" + answerIndex + "]",
                            view.getTag().toString());
                    answerIndex++;
                }
            } else if (view instanceof ViewGroup) {
                appendCheckedAnswers((ViewGroup) view, params, questionId, answerIndex);
            }
        }
    }

    /**
     * Returns true once a checked CheckBox is met while scanning the container's children.
     * Validation and dismissal tracking use it to tell whether a multiple-choice question has an
     * answer.
     */
    public static boolean hasCheckedOption(ViewGroup container) {
        int count = container.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = container.getChildAt(i);

            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    return true;
                }
            } else if (view instanceof ViewGroup) {
                return hasCheckedOption((ViewGroup) view);
            }
        }

        return false;
    }

    // Only the verified channel uses the original service; every other channel uses V2
    public static String getOwningService(String channel) {
        // Switching on a null String throws NullPointerException, so callers must pass a channel,
        // normally the one read from the arguments. Any unmatched value, for example an empty
        // string, falls through to the V2 service.
        switch (channel) {
            case "feedback_channel_open":
                return "DoctorOpenFeedbackV2";
            case "feedback_channel_verified":
                return "DoctorOpenFeedback";
        }
        return "DoctorOpenFeedbackV2";
    }

    /**
     * Takes the hosting activity as the submission listener. Any other activity fails at once with
     * IllegalArgumentException, so the listener is set from attach until onDetach clears it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof FeedbackSubmissionListener) {
            listener = (FeedbackSubmissionListener) getActivity();
        } else {
            throw new IllegalArgumentException("Activity must implement " + FeedbackSubmissionListener.class.getName());
        }
    }

    /**
     * Builds the service client, then restores state. Saved state wins over arguments, so a
     * recreated fragment keeps the campaign it fetched before. If there are no arguments and no
     * saved state, bundle is null and the reads below throw.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A slash is appended because Retrofit rejects a base URL that does not end in "/".
        feedbackService = new Retrofit.Builder()
                .baseUrl(com.priridex.fabric.core.network.BackendHost.url(Utils.getBaseApiUrlWithLocale() + "/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FeedbackService.class);

        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        doctor = bundle.getParcelable("bundle_doctor");
        appointment = bundle.getParcelable("bundle_appointment");
        feedbackChannel = bundle.getString("key_feedback_channel");

        // getInt would return 0 for a missing key, so the key is checked first to keep the -1
        // default.
        if (bundle.containsKey("survey_id")) {
            surveyId = bundle.getInt("survey_id");
        }

        campaign = bundle.getParcelable("key_feedback_campaign");

        // Initiation is tracked on every onCreate, including recreation from saved state.
        pelHelper = PELHelper.getInstance();
        pelHelper.trackFeedbackInitiated(feedbackChannel);
    }

    /**
     * Inflates the shell layout and routes the submit, terms and footer clicks to onClick. It then
     * loads the respondee's contact details, hides the form behind the progress container and
     * starts the campaign request. The form becomes visible only when campaignCallback gets a
     * non-empty campaign list.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        layoutBinding = LayoutPostFeedbackBinding.inflate(inflater, container, false);
        View view = layoutBinding.getRoot();
        questionsLayout = layoutBinding.llcFeedbackQuestions;
        layoutBinding.submitBtn.setOnClickListener(this);
        layoutBinding.terms.setOnClickListener(this);
        layoutBinding.tvFooterNote.setOnClickListener(this);

        // Queries the login content provider for the row whose user_id equals the stored login
        // user id. Only the first matching row is read.
        String[] projection = new String[]{"name", "mobile", "email"};
        String[] selectionArgs = new String[]{preferenceUtils.
                getStringPreference("login_user_id")};
        Cursor cursor = getActivity().getContentResolver().query(LoginData.CONTENT_URI,
                projection, "user_id=?", selectionArgs, null);

        // If no row matches, the respondee fields stay null. buildSubmitParams still puts name and
        // mobile.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            respondeeName = cursor.getString(cursor.getColumnIndex("name"));
            respondeeMobile = cursor.getString(cursor.getColumnIndex("mobile"));
            respondeeEmail = cursor.getString(cursor.getColumnIndex("email"));
        }
        // The cursor is closed in its own check so an empty cursor is released too.
        if (cursor != null) {
            cursor.close();
        }

        layoutBinding.tbFeedback.fragmentSlidingToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        layoutBinding.svFeedback.setVisibility(View.GONE);
        layoutBinding.progressContainer.progressContainer.setVisibility(View.VISIBLE);

        String owningService = getOwningService(feedbackChannel);
        // A doctor_id of zero or less is passed to the campaign request as null.
        int doctor_id = PostFeedbackFragment.this.doctor.doctor_id;
        String doctorId = (doctor_id > 0) ? String.valueOf(doctor_id) : null;
        // The primary locale becomes a hyphenated tag; for example, en_IN turns into en-IN.
        String locale = getResources().getConfiguration().getLocales().get(DEFAULT_INDEX).toString();
        locale = locale.replace("_", "-");

        Call<FeedBackCampaign> call = feedbackService.feedbackCampaign(owningService, CHANNEL, doctorId, locale);
        call.enqueue(campaignCallback);

        // The dialog and snackbar are created here because both callbacks and onClick show them.
        progressDialog = new MaterialProgressDialog(getActivity());
        snackbar = new SnackbarBuilder(getActivity());
        snackbar.duration = Snackbar.LENGTH_SHORT;

        return view;
    }

    /**
     * A successful response renders its first campaign. If the campaign list is empty, or the
     * response has a non-2xx status, nothing changes and the progress container stays visible.
     */
    public final Callback<FeedBackCampaign> campaignCallback = new Callback<FeedBackCampaign>() {

        @Override
        public void onResponse(Call<FeedBackCampaign> call, Response<FeedBackCampaign> response) {
            if (response.isSuccessful()) {
                FeedBackCampaign data = response.body();
                if (!data.campaigns.isEmpty()) {
                    // The question list is shared with data, so the sort in renderCampaign also
                    // reorders campaignQuestions.
                    campaignQuestions = data.campaigns.get(0).campaign_questions;
                    layoutBinding.progressContainer.progressContainer.setVisibility(View.GONE);
                    layoutBinding.svFeedback.setVisibility(View.VISIBLE);
                    // Keeping the response lets onSaveInstanceState persist it and lets
                    // onActivityResult re-render it after recreation.
                    campaign = data;
                    renderCampaign(data);
                }
            }
        }

        // On failure the progress layout is hidden and an error message is shown.
        @Override
        public void onFailure(Call<FeedBackCampaign> call, Throwable t) {
            // The UI is touched only while the hosting activity is still alive.
            if (CentralUtils.isActivityAlive(getActivity())) {
                layoutBinding.progressContainer.progressContainer.setVisibility(View.GONE);
                snackbar.messageText = "Error Loading Feedback";
                snackbar.show(layoutBinding.getRoot());
            }
        }
    };

    /**
     * Hides the progress dialog for any HTTP response. On success it tracks the submission with
     * the anonymous and recommended values that buildSubmitParams set, marks the appointment's
     * feedback as collected, and hands the body to the listener. On an HTTP error it logs the
     * error body and shows a snackbar.
     */
    public final Callback<PostFeedbackResponse> submitCallback = new Callback<PostFeedbackResponse>() {

        @Override
        public void onResponse(Call<PostFeedbackResponse> call,
                               Response<PostFeedbackResponse> response) {

            progressDialog.hide();

            if (response.isSuccessful()) {
                pelHelper.trackFeedbackSubmitted(feedbackChannel, anonymous, recommended);

                //Update feedback status in appointment table
                if (appointment != null && getContext() != null) {
                    // AsyncQueryHandler runs the provider update off the main thread. Token 0 and
                    // a null cookie are passed since nothing here waits on the result.
                    AsyncQueryHandler queryHandler = new FeedbackQueryHandler(getContext().getContentResolver());
                    ContentValues values = new ContentValues();
                    values.put("feedback_collected", true);
                    // Selects the appointment row whose id column equals appointment.id and sets
                    // feedback_collected to true.
                    queryHandler.startUpdate(0, null,
                            AppointmentObject.Appointment.getContentUri(), values,
                            "priridex_id = ?",
                            new String[]{String.valueOf(appointment.id)});
                }

                // The listener is null after onDetach, so a response that arrives after the
                // fragment detached is not passed on.
                if (listener != null) {
                    listener.onFeedbackSubmitted(response.isSuccessful(), recommended, response.body());
                }
            } else {
                // The error body is read once as a string and logged as an exception; if reading
                // fails, the IOException is logged instead.
                try {
                    String error = response.errorBody().string();
                    LogUtils.logException(new Exception(error));
                } catch (IOException e) {
                    LogUtils.logException(e);
                }

                snackbar.messageText = "Error Posting Feedback";
                snackbar.show(layoutBinding.getRoot());
            }
        }

        @Override
        public void onFailure(Call<PostFeedbackResponse> call, Throwable t) {
            if (CentralUtils.isActivityAlive(getActivity())) {
                progressDialog.hide();
                snackbar.messageText = "Error Posting Feedback";
                snackbar.show(layoutBinding.getRoot());
            }
        }
    };

    /**
     * Turns the rendered answers into form fields. It adds respondee fields, the campaign id and
     * channel, one entry per answered question in bindings order, the selected problems,
     * anonymity, owner and entity ids, an optional appointment context and the device id. The
     * channel and doctor parameters shadow the fields of the same names, while the respondee
     * fields, problems and appointment come from fields. As side effects it sets recommended and
     * anonymous.
     */
    public final ArrayMap<String, String> buildSubmitParams(ArrayList<ViewDataBinding> binding,
                                                            LayoutPostFeedbackBinding layoutPostFeedbackBinding,
                                                            String feedbackChannel,
                                                            Search.Doctor doctor) throws JSONException {
        ArrayMap<String, String> params = new ArrayMap<>();

        // Name and mobile are always put, even when null; email is put only when non-empty.
        params.put("respondee[name]", respondeeName);
        params.put("respondee[mobile]", respondeeMobile);
        if (!TextUtils.isEmpty(respondeeEmail)) {
            params.put("respondee[email]", respondeeEmail);
        }

        // The campaign id comes from the campaign that renderCampaign bound to the layout, so
        // rendering must have happened first.
        params.put("campaign_id", String.valueOf(layoutBinding.getCampaign().id));
        params.put("channel", CHANNEL);

        for (ViewDataBinding viewDataBinding : binding) {
            if (viewDataBinding instanceof FeedbackItemBooleanTypeBinding) {
                FeedbackItemBooleanTypeBinding booleanBinding = (FeedbackItemBooleanTypeBinding) viewDataBinding;
                int checkedId = booleanBinding.radioGroupBoolean.getCheckedRadioButtonId();

                // -1 means no button is checked. Then no answer is added and recommended keeps its
                // previous value.
                if (checkedId != -1) {
                    // Each radio button's tag is its answer value. For example, a tag of YES gives
                    // answers[id]=YES and sets recommended to true, since the check ignores case.
                    String answer = booleanBinding.radioGroupBoolean.findViewById(checkedId).getTag().toString();
                    recommended = answer.equalsIgnoreCase("yes");
                    String key = "answers[" + booleanBinding.getQuestion().question.id + "]";

                    params.put(key, answer);
                }
            } else if (viewDataBinding instanceof FeedbackItemChoicesTabGroupTypeBinding) {
                FeedbackItemChoicesTabGroupTypeBinding groupTypeBinding = (FeedbackItemChoicesTabGroupTypeBinding) viewDataBinding;
                String key = "answers[" + groupTypeBinding.getQuestion().question.id + "]";
                // An unanswered tab-group question adds no key.
                int id = groupTypeBinding.feedbackRadioGroupTime.getCheckedRadioButtonId();
                if (id != -1) {
                    String val = groupTypeBinding.feedbackRadioGroupTime.findViewById(id).getTag().toString();
                    params.put(key, val);
                }
            } else if (viewDataBinding instanceof FeedbackItemMultipleChoiceTypeBinding) {
                FeedbackItemMultipleChoiceTypeBinding multiChoiceBinding = (FeedbackItemMultipleChoiceTypeBinding) viewDataBinding;
                // Checked boxes are numbered from 0 under this question's id.
                appendCheckedAnswers(multiChoiceBinding.llCheckboxContainer, params,
                        multiChoiceBinding.getQuestion().question.id, 0);
            } else if (viewDataBinding instanceof FeedbackItemTextTypeBinding) {
                // The text answer is always sent, even when it is empty.
                FeedbackItemTextTypeBinding textTypeBinding = (FeedbackItemTextTypeBinding) viewDataBinding;
                params.put("answers[" + textTypeBinding.getQuestion().question.id + "]",
                        textTypeBinding.tvTextInput.getText().toString());
            }
        }

        int responsePosition = 0;

        if ((problems != null) && (problems.size() > 0)) {

            // Each problem keeps its list position as its index, so a type not matched here leaves
            // a gap in the numbering. For example, [SYMPTOM 12, USER_PROVIDED "back pain"] gives
            // index 0 with type SYMPTOM and problem 12, and index 1 with type USER_PROVIDED and
            // problem "back pain". Every problem must have a non-null probType, or equals throws.
            for (int index = 0; index < problems.size(); index++) {
                if (problems.get(index).probType.equals("SYMPTOM")) {
                    params.put("problems_visited_for[" + index + "][type]", "SYMPTOM");
                    params.put("problems_visited_for[" + index + "][problem]", String.valueOf(problems.get(index).probId));

                } else if (problems.get(index).probType.equals("SERVICE")) {
                    params.put("problems_visited_for[" + index + "][type]", "SERVICE");
                    params.put("problems_visited_for[" + index + "][problem]", String.valueOf(problems.get(index).probId));

                } else if (problems.get(index).probType.equals("USER_PROVIDED")) {
                    // User-provided problems send their probName rather than a probId.
                    responsePosition = index;
                    Problem problem = problems.get(responsePosition);
                    params.put("problems_visited_for[" + responsePosition + "][type]", problem.probType);
                    params.put("problems_visited_for[" + index + "][problem]", problem.probName);
                }
            }
        }

        // Kept for success tracking; the form value is ON or OFF.
        anonymous = layoutPostFeedbackBinding.anonymousCheckbox.isChecked();
        params.put("is_anonymous", layoutPostFeedbackBinding.anonymousCheckbox.isChecked() ? "ON" : "OFF");

        params.put("owningService", getOwningService(feedbackChannel));
        params.put("entity", "PRACTICE_DOCTOR");
        // entity_id uses doctor.id, not the doctor_id sent with the campaign request.
        params.put("entity_id", String.valueOf(doctor.id));

        //Handling for appointment feedback
        if (appointment != null) {
            params.put("context", "FABRIC_APPOINTMENT_ID");
            params.put("context_id", String.valueOf(appointment.id));
        }
        // The device id is added last, whether or not an appointment context was added.
        params.put("mobile_device_id", Utils.getDeviceId(getActivity()));

        return params;
    }

    /**
     * Runs when the recommendation radio group changes. The chosen tag picks which follow-up
     * question the first multiple-choice item shows: YES maps to MULTIPLE_CHOICE_YES and any other
     * tag to MULTIPLE_CHOICE_NO. renderCampaign inflates items only for MULTIPLE_CHOICE_YES, so a
     * NO question reaches the screen only through this swap.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        View radioButton = radioGroup.findViewById(checkedId);
        String answer = radioButton.getTag().toString();
        String type = (answer.equalsIgnoreCase("YES")) ? "MULTIPLE_CHOICE_YES" : "MULTIPLE_CHOICE_NO";

        // Show the multiple choice question that matches the recommendation answer
        for (FeedBackCampaign.CampaignQuestion question : campaignQuestions) {
            if (question.question.type.equals(type)) {
                // Only the first multiple-choice binding is rebound. The break exits the inner
                // loop alone, so a later question of the same type rebinds that same item again.
                for (ViewDataBinding binding : bindings) {
                    if (binding instanceof FeedbackItemMultipleChoiceTypeBinding) {
                        FeedbackItemMultipleChoiceTypeBinding multiChoiceBinding =
                                (FeedbackItemMultipleChoiceTypeBinding) binding;
                        multiChoiceBinding.setQuestion(question);
                        break;
                    }
                }
            }
        }
        // The recommendation now has an answer, so its required-answer error is hidden.
        booleanBinding.tvError.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the question views from scratch. Old views and bindings are removed first, so a
     * second render does not duplicate items. Only the first campaign is used. Its questions are
     * sorted with their own ordering, then each is inflated into questionsLayout, one layout per
     * handled type. Any other type, MULTIPLE_CHOICE_NO included, gets no view and no binding.
     */
    public final void renderCampaign(FeedBackCampaign data) {
        questionsLayout.removeAllViews();
        bindings.clear();
        FeedBackCampaign.Campaign campaign = data.campaigns.get(0);
        // The whole "Dr. %doctor_name%" token is replaced, prefix included. For example, "Rate Dr.
        // %doctor_name%" becomes "Rate " followed by doctor.doctor_name.
        if (!TextUtils.isEmpty(campaign.title) &&
                campaign.title.contains("Dr. %doctor_name%")) {
            campaign.title = campaign.title.replace("Dr. %doctor_name%", doctor.doctor_name);
        }
        // Binding the campaign fills the header and gives buildSubmitParams the campaign id.
        layoutBinding.setCampaign(campaign);

        Collections.sort(campaign.campaign_questions);

        for (FeedBackCampaign.CampaignQuestion question : campaign.campaign_questions) {
            String type = question.question.type;

            switch (type) {
                case "MULTIPLE_CHOICE_YES":

                    multipleChoiceBinding = FeedbackItemMultipleChoiceTypeBinding
                            .inflate(LayoutInflater.from(questionsLayout.getContext()), questionsLayout, true);
                    multipleChoiceBinding.setQuestion(question);
                    bindings.add(multipleChoiceBinding);
                    break;
                case "MULTIPLE_CHOICE_CONTEXT":

                    contextBinding = FeedbackItemMultipleChoiceContextTypeBinding
                            .inflate(LayoutInflater.from(questionsLayout.getContext()), questionsLayout, true);
                    contextBinding.setQuestion(question);
                    // The problem field starts with one "Add problem" action token. A click on the
                    // field opens the problem picker through onClick, and validation treats a lone
                    // action token as unanswered.
                    problemView = contextBinding.feedbackEdittextEnterProblem;
                    problemView.setTypeface(FontUtils.getTypeface(getContext(), FontUtils.REGULAR));
                    problemView.allowCollapse(false);
                    // With the Delete style, tapping a token removes it from the field.
                    problemView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
                    problemView.setOnClickListener(this);
                    problemView.addObjectAsync(new ProblemCompletionView.ActionObject("Add problem"));
                    bindings.add(contextBinding);
                    break;
                case "TEXT":

                    textBinding = FeedbackItemTextTypeBinding.
                            inflate(LayoutInflater.from(questionsLayout.getContext()), questionsLayout, true);
                    textBinding.setQuestion(question);
                    // The hint is HTML built from the question's subtitle, and LinkMovementMethod
                    // makes any links in it respond to taps.
                    textBinding.tvQuestionHint.setText(Html.fromHtml(getString(R.string.about_doc_hint_format,
                            question.question.sub_title)));
                    textBinding.tvQuestionHint.setMovementMethod(LinkMovementMethod.getInstance());
                    // The field is not typed into here: its click opens DoctorReviewActivity
                    // through onClick, and onActivityResult writes the returned text back.
                    reviewInput = textBinding.tvTextInput;
                    reviewInput.setOnClickListener(this);
                    bindings.add(textBinding);
                    break;
                case "BOOLEAN":

                    booleanBinding = FeedbackItemBooleanTypeBinding.
                            inflate(LayoutInflater.from(questionsLayout.getContext()), questionsLayout, true);
                    booleanBinding.setQuestion(question);
                    // The fragment listens for recommendation changes so it can swap the follow-up
                    // question.
                    booleanBinding.radioGroupBoolean.setOnCheckedChangeListener(this);
                    bindings.add(booleanBinding);
                    break;
                case "CHOICES_TABGROUP":

                    tabGroupBinding = FeedbackItemChoicesTabGroupTypeBinding.
                            inflate(LayoutInflater.from(questionsLayout.getContext()), questionsLayout, true);
                    tabGroupBinding.setQuestion(question);
                    bindings.add(tabGroupBinding);
                    break;
            }
        }

        campaignRendered = true;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's id: submit, the two links, the review field and the
        // problem field.
        switch (view.getId()) {
            case R.id.submit_btn:
                // status becomes false on any failed check. recommendedAnswer starts true, so the
                // review rule below applies only when a recommendation that is not YES comes
                // earlier in bindings.
                boolean status = true;
                boolean recommendedAnswer = true;

                // Short labels of the failed questions, sent to tracking when validation fails.
                ArrayList<String> validationFailedTypes = new ArrayList<>();

                // The first failing item in bindings order is the one the scroll view jumps to.
                View firstInvalid = null;

                for (ViewDataBinding viewDataBinding : bindings) {

                    if (viewDataBinding instanceof FeedbackItemBooleanTypeBinding) {
                        FeedbackItemBooleanTypeBinding booleanBinding = (FeedbackItemBooleanTypeBinding) viewDataBinding;

                        int checkedId = booleanBinding.radioGroupBoolean.getCheckedRadioButtonId();

                        // A required recommendation with nothing checked fails; otherwise the
                        // error is hidden and any checked answer sets recommendedAnswer.
                        if (booleanBinding.getQuestion().required && (checkedId == -1)) {
                            booleanBinding.tvError.setVisibility(View.VISIBLE);
                            validationFailedTypes.add("Reco");
                            status = false;

                            if (firstInvalid == null) {
                                firstInvalid = booleanBinding.getRoot();
                            }
                        } else {
                            booleanBinding.tvError.setVisibility(View.GONE);
                            if (checkedId != -1) {
                                String answer = booleanBinding.radioGroupBoolean.findViewById(checkedId).getTag().toString();
                                recommendedAnswer = answer.equalsIgnoreCase("YES");
                            }
                        }
                    } else if (viewDataBinding instanceof FeedbackItemChoicesTabGroupTypeBinding) {
                        FeedbackItemChoicesTabGroupTypeBinding groupTypeBinding = (FeedbackItemChoicesTabGroupTypeBinding) viewDataBinding;

                        if (groupTypeBinding.getQuestion().required &&
                                (groupTypeBinding.feedbackRadioGroupTime.getCheckedRadioButtonId() == -1)) {
                            validationFailedTypes.add("Wait Time");
                            groupTypeBinding.tvError.setVisibility(View.VISIBLE);
                            status = false;

                            if (firstInvalid == null) {
                                firstInvalid = groupTypeBinding.getRoot();
                            }
                        } else {
                            groupTypeBinding.tvError.setVisibility(View.GONE);
                        }
                    } else if (viewDataBinding instanceof FeedbackItemMultipleChoiceContextTypeBinding) {
                        FeedbackItemMultipleChoiceContextTypeBinding contextTypeBinding = (FeedbackItemMultipleChoiceContextTypeBinding) viewDataBinding;

                        // The context question counts as unanswered when its field holds fewer
                        // than two objects and the first is an action token. For example, a lone
                        // "Add problem" fails, while [problem, "Add more"] passes.
                        if ((contextTypeBinding.getQuestion().required) &&
                                ((contextTypeBinding.feedbackEdittextEnterProblem.getObjects().size() < 2) &&
                                        (contextTypeBinding.feedbackEdittextEnterProblem.getObjects().get(0) instanceof ProblemCompletionView.ActionObject))) {

                            contextTypeBinding.tvQuestionHint.setVisibility(View.GONE);
                            contextTypeBinding.tvError.setVisibility(View.VISIBLE);
                            validationFailedTypes.add("Context");
                            status = false;

                            if (firstInvalid == null) {
                                firstInvalid = contextTypeBinding.getRoot();
                            }
                        } else {
                            contextTypeBinding.tvQuestionHint.setVisibility(View.VISIBLE);
                            contextTypeBinding.tvError.setVisibility(View.GONE);
                        }
                    } else if (viewDataBinding instanceof FeedbackItemMultipleChoiceTypeBinding) {
                        FeedbackItemMultipleChoiceTypeBinding multiChoiceBinding = (FeedbackItemMultipleChoiceTypeBinding) viewDataBinding;

                        // A required multiple-choice question needs at least one checked box; on
                        // failure the hint is swapped for the error text.
                        if (multiChoiceBinding.getQuestion().required &&
                                (!hasCheckedOption(multiChoiceBinding.llCheckboxContainer))) {
                            validationFailedTypes.add("Happy With/ Should Improve");
                            status = false;
                            multiChoiceBinding.tvError.setVisibility(View.VISIBLE);
                            multiChoiceBinding.tvQuestionHint.setVisibility(View.GONE);

                            if (firstInvalid == null) {
                                firstInvalid = multiChoiceBinding.getRoot();
                            }
                        } else {
                            multiChoiceBinding.tvError.setVisibility(View.GONE);
                            multiChoiceBinding.tvQuestionHint.setVisibility(View.VISIBLE);
                        }
                    } else if (viewDataBinding instanceof FeedbackItemTextTypeBinding) {
                        FeedbackItemTextTypeBinding textTypeBinding = (FeedbackItemTextTypeBinding) viewDataBinding;

                        // The review is checked only when the earlier recommendation was not YES
                        // and the question requires a review for negative recommendations. It then
                        // needs at least min_char_count characters; with a minimum of 50, a
                        // 49-character review fails and 50 passes.
                        if (!recommendedAnswer && textTypeBinding.getQuestion().required_for_negative_recommendation &&
                                (textTypeBinding.tvTextInput.getText().length() < textTypeBinding.getQuestion().min_char_count)) {
                            status = false;
                            textTypeBinding.tvError.setVisibility(View.VISIBLE);
                            validationFailedTypes.add("Review");

                            if (firstInvalid == null) {
                                firstInvalid = textTypeBinding.getRoot();
                            }
                        } else {
                            textTypeBinding.tvError.setVisibility(View.GONE);
                        }
                    }
                }

                // The scroll is posted to the view's message queue instead of run at once. It goes
                // to the failing item's top within its parent.
                if (firstInvalid != null) {
                    final View scrollView = layoutBinding.svFeedback;
                    final View finalFirstInvalid = firstInvalid;
                    scrollView.post(() -> scrollView.scrollTo(0, finalFirstInvalid.getTop()));
                }

                // Failed validation is tracked with every failing label gathered above.
                if (!status) {
                    pelHelper.trackFeedbackFailed(feedbackChannel, validationFailedTypes);
                }

                // Submitting needs a network connection. The progress dialog stays up until
                // submitCallback hides it.
                if (status) {
                    if (DeviceUtils.isNetConnected(getActivity())) {
                        try {
                            ArrayMap<String, String> params =
                                    buildSubmitParams(bindings, layoutBinding, feedbackChannel, doctor);

                            ArrayMap<String, String> headers = new ArrayMap<>();
                            headers.put("accept", ACCEPT_HEADER);
                            // The API token is read from preferences at submit time and sent as a
                            // header.
                            headers.put("X-FABRIC-API-TOKEN",
                                    preferenceUtils.getStringPreference("fabric_token"));

                            Call<PostFeedbackResponse> call = feedbackService.postFeedbackUrlEncoded(headers, params);
                            progressDialog.setMessage(getString(R.string.please_wait));
                            progressDialog.show();
                            call.enqueue(submitCallback);

                        } catch (JSONException e) {
                            // If buildSubmitParams throws, the exception is only logged and no
                            // request is sent.
                            LogUtils.logException(e);
                        }
                    } else {
                        snackbar.setMessageText(R.string.no_internet_msg);
                        snackbar.show(layoutBinding.getRoot());
                    }
                }
                break;

            // The terms and footer links open fixed pages in the in-app web view.
            case R.id.terms:
                WebViewActivity.start(getActivity(),
                        null,
                        "https://www.healthapp.example/company/terms");
                break;
            case R.id.tv_footer_note:
                WebViewActivity.start(getActivity(),
                        null,
                        "https://help.healthapp.example/feedback/guidelines-for-patients/");
                break;
            case R.id.tv_text_input:
                // The current text is passed on unless it is empty or still the "start typing"
                // placeholder. The view's tag must be an Integer holding the minimum length, or
                // the cast fails. The result comes back with request code 101.
                String currentInput = ((android.widget.TextView) view).getText().toString();
                currentInput = (TextUtils.isEmpty(currentInput) || currentInput.
                        equals(getString(R.string.start_typing))) ? null : currentInput;
                int minCharCount = (int) view.getTag();
                Intent intent = new Intent(getActivity(), DoctorReviewActivity.class);

                if (!TextUtils.isEmpty(currentInput)) {
                    intent.putExtra("key_doc_review", currentInput);
                }
                intent.putExtra("key_min_char_count", minCharCount);
                intent.putExtra("key_channel", feedbackChannel);
                startActivityForResult(intent, 101);
                break;
            case R.id.feedback_edittext_enter_problem:
                Bundle bundle = new Bundle();
                // The picker receives the doctor id, plus the current selection when it is not
                // empty.
                bundle.putInt("practice_doctor_id", doctor.id);

                if (problems != null && problems.size() > 0) {
                    bundle.putParcelableArrayList("selected_problem", problems);
                }
                Intent affectedAreaIntent = new Intent(getActivity(), SymptomsFeedbackActivity.class);
                affectedAreaIntent.putExtras(bundle);
                // The request is handled in onActivityResult, which only acts on
                // RESULT_GET_SYMPTOMS_SERVICES_NORMAL.
                startActivityForResult(affectedAreaIntent, Utils.REQUEST_GET_SYMPTOMS_SERVICES);
                break;
        }
    }

    /**
     * If this instance has not rendered yet, it first re-renders from the stored campaign, for
     * example after recreation while another activity was on top. That way reviewInput,
     * problemView, textBinding and contextBinding exist before results are written into them.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (campaignRendered == false) {
            renderCampaign(campaign);
        }

        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // An empty result clears the review text; anything else replaces the review
                    // text.
                    String review = data.getStringExtra("key_doc_review");
                    if (TextUtils.isEmpty(review)) {
                        reviewInput.setText("");
                    } else {
                        reviewInput.setText(review);
                    }
                    // A returned review clears the review's error message.
                    textBinding.tvError.setVisibility(View.GONE);
                }
                break;
            case Utils.REQUEST_GET_SYMPTOMS_SERVICES:
                // For the picker's normal result, every existing token is removed, then the
                // returned problems are added. If there are fewer than five, an "Add more" action
                // token follows, so three problems give four tokens. With no extras, the lone "Add
                // problem" token is restored instead.
                if (resultCode == Utils.RESULT_GET_SYMPTOMS_SERVICES_NORMAL) {
                    if (problemView != null) {
                        int size = problemView.getObjects().size();

                        if (size >= 0) {
                            for (Object object : problemView.getObjects()) {
                                problemView.removeObjectAsync(object);
                            }
                        }
                    }

                    // The old selection is emptied first, so the no-extras case leaves problems
                    // empty and restores the placeholder.
                    if (problems != null && !problems.isEmpty()) {
                        problems.clear();
                    }


                    if ((data == null) || data.getExtras().isEmpty()) {
                        if (problems == null || problems.isEmpty()) {
                            problemView.addObjectAsync(new ProblemCompletionView.ActionObject("Add problem"));
                        }
                    } else {
                        problems = data.getExtras().getParcelableArrayList("selected_problem");

                        for (Object object : problems) {
                            problemView.addObjectAsync(object);
                        }

                        if (problems.size() < 5) {
                            problemView.addObjectAsync(new ProblemCompletionView.ActionObject("Add more"));
                        } else if (problems == null || problems.isEmpty()) {
                            problemView.addObjectAsync(new ProblemCompletionView.ActionObject("Add problem"));
                        }
                    }
                    // Either outcome leaves the field answered or reset, so the context error is
                    // hidden.
                    contextBinding.tvError.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Saves the same keys onCreate reads back, so a recreated fragment restores the doctor,
     * appointment, channel, campaign and, when set, survey id. Answers entered on screen are not
     * written here.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("bundle_doctor", doctor);
        outState.putParcelable("bundle_appointment", appointment);
        outState.putString("key_feedback_channel", feedbackChannel);
        outState.putParcelable("key_feedback_campaign", campaign);

        if (surveyId != -1) {
            outState.putInt("survey_id", surveyId);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Reports to tracking which question types currently have answers. The rules differ from
     * submit validation: the context question counts with two or more objects, and a review counts
     * only when strictly longer than min_char_count. With a minimum of 50, exactly 50 characters
     * is not counted.
     */
    public final void trackDismissed() {
        ArrayList<String> answeredQuestionTypes = new ArrayList<>();

        for (ViewDataBinding viewDataBinding : bindings) {

            if (viewDataBinding instanceof FeedbackItemBooleanTypeBinding) {
                FeedbackItemBooleanTypeBinding typeBinding = (FeedbackItemBooleanTypeBinding) viewDataBinding;

                if (typeBinding.radioGroupBoolean.getCheckedRadioButtonId() != -1) {
                    answeredQuestionTypes.add("Reco");
                }
            } else if (viewDataBinding instanceof FeedbackItemChoicesTabGroupTypeBinding) {
                FeedbackItemChoicesTabGroupTypeBinding typeBinding = (FeedbackItemChoicesTabGroupTypeBinding) viewDataBinding;

                if (typeBinding.feedbackRadioGroupTime.getCheckedRadioButtonId() != -1) {
                    answeredQuestionTypes.add("Wait Time");
                }
            } else if (viewDataBinding instanceof FeedbackItemMultipleChoiceContextTypeBinding) {
                FeedbackItemMultipleChoiceContextTypeBinding typeBinding = (FeedbackItemMultipleChoiceContextTypeBinding) viewDataBinding;

                if (typeBinding.feedbackEdittextEnterProblem.getObjects().size() >= 2) {
                    answeredQuestionTypes.add("Context");
                }
            } else if (viewDataBinding instanceof FeedbackItemMultipleChoiceTypeBinding) {
                FeedbackItemMultipleChoiceTypeBinding typeBinding = (FeedbackItemMultipleChoiceTypeBinding) viewDataBinding;

                if (hasCheckedOption(typeBinding.llCheckboxContainer)) {
                    answeredQuestionTypes.add("Happy With/ Should Improve");
                }
            } else if (viewDataBinding instanceof FeedbackItemTextTypeBinding) {
                FeedbackItemTextTypeBinding typeBinding = (FeedbackItemTextTypeBinding) viewDataBinding;

                if (typeBinding.tvTextInput.getText().length() > typeBinding.getQuestion().min_char_count) {
                    answeredQuestionTypes.add("Review");
                }
            }
        }

        pelHelper.trackFeedbackDismissed(feedbackChannel, answeredQuestionTypes);
    }

    /**
     * Clearing the listener lets submitCallback's null check skip delivery to an activity the
     * fragment has left.
     */
    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }
}
