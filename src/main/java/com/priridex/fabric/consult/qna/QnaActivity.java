/*
 * Builds its layout in code: a toolbar, a list with a centred progress bar, and an ask button that
 * starts hidden. It reads the question slug from the extras and finishes at once when there is
 * none. loadQuestion sends one GET through the app's request queue with this activity as listener,
 * and onResponse hands the result to the adapter. Chat clicks check the stored follow-up state
 * first and ask the server when that state is not settled, keeping the reply's bundle in
 * followupBundle for later. A recorded vote comes back through onActivityResult, which reloads the
 * question.
 */
package com.priridex.fabric.consult.qna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.adapter.QuestionDetailRecyclerAdapter;
import com.priridex.fabric.consult.ask.PostQueryActivity;
import com.priridex.fabric.consult.followup.FollowUpReplyActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.FollowUpThreads;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One free question with its doctors' answers (the consult Q&A screen). Opened with the question's
 * "slug" (or "questionSlug" after posting / from an answer-match link); the question and its replies
 * are loaded from the consult API and drawn by QuestionDetailRecyclerAdapter, which reports its
 * clicks here: the answering doctor's profile, votes (the feedback dialog), flags, and chat /
 * follow-up with the doctor.
 */
@AndroidEntryPoint
public class QnaActivity extends QnaActivityBase implements
        QuestionDetailRecyclerAdapter.OnAnswerInteractionListener,
        Response.Listener<ConsultQuestion>, Response.ErrorListener {

    /**
     * Tag under which this screen's requests are added to the app's request queue.
     */
    public static final String TAG = "QnaActivity";
    /**
     * onActivityResult reloads only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_REPLY_FEEDBACK = 1010;

    /**
     * Hilt fills these during super.onCreate, before any of them is used.
     */
    @Inject
    public ConsultRepository consultRepository;
    @Inject
    public ProviderProfileAbTestUtils abTestUtils;

    public SharedPreferences preferences;
    public QuestionDetailRecyclerAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Button askFreeButton;
    public String slug;
    /**
     * The chat bundle of the reply whose follow-up is being started.
     */
    public Bundle followupBundle;

    /**
     * With clearTop, an instance already in the back stack comes to the front and the activities
     * above it close. The bundle must carry "slug" or "questionSlug", or the screen closes at
     * once.
     */
    public static void start(Context context, boolean clearTop, Bundle bundle) {
        Intent intent = new Intent(context, QnaActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Bundle extras) {
        start(context, false, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the profile token for every request and the stored follow-up state read by
        // onChatClick.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(this);
        toolbar.setBackgroundResource(R.color.priridex_blue);
        toolbar.setTitleTextColor(android.graphics.Color.WHITE);
        toolbar.setTitle(R.string.consult_question_title);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setNavigationContentDescription(R.string.back);
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        content.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
        // A height of 0 with weight 1 lets the list area take all the room the toolbar and the
        // button leave.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        askFreeButton = new Button(this);
        askFreeButton.setText(R.string.ask);
        // Stays hidden until the adapter calls toggleAskFreeButton.
        askFreeButton.setVisibility(View.GONE);
        askFreeButton.setOnClickListener(v -> PostQueryActivity.startPostQueryActivity(this));
        root.addView(askFreeButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // The adapter gets this activity as its listener for doctor, vote, flag, chat and
        // follow-up clicks.
        adapter = new QuestionDetailRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // "slug" wins whenever the key is present, even with a null value. For example, extras
            // {slug: null, questionSlug: "abc"} give a null slug and the screen finishes.
            slug = extras.containsKey("slug") ? extras.getString("slug") : extras.getString("questionSlug");
        }
        // There is nothing to load without a slug; the return keeps loadQuestion from running
        // after finish.
        if (TextUtils.isEmpty(slug)) {
            finish();
            return;
        }
        loadQuestion();
    }

    public final void loadQuestion() {
        // The spinner shows on every load, including the reload after a vote, and both response
        // callbacks hide it.
        progressBar.setVisibility(View.VISIBLE);
        // The profile token from preferences goes with the call, and this activity receives both
        // the response and the error.
        ConsultGsonRequest<ConsultQuestion> request = new ConsultGsonRequest<>(Request.Method.GET,
                "https://consult.example/api/questions/" + slug, ConsultQuestion.class, 0,
                ConsultUtils.getProfileToken(preferences), null, this, this, this);
        FabricApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onResponse(ConsultQuestion response) {
        progressBar.setVisibility(View.GONE);
        // A response without a question leaves the list as it was, with the spinner gone and no
        // message shown.
        if (response != null && response.question != null) {
            adapter.setData(response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        // Every failure gives the same general message, and the list keeps whatever it showed
        // before.
        Toast.makeText(this, R.string.general_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFollowupClick(Bundle bundle) {
        Intent intent = new Intent(this, FollowUpReplyActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * An existing private thread with the doctor opens directly. Otherwise the follow-up starts:
     * once the user's follow-up state is known (stored, or asked from the consult API through
     * FollowUpThreadsListener / FollowupErrorListener) the disclaimer or the free-consult dialog shows.
     */
    @Override
    public void onChatClick(Bundle bundle) {
        // A positive chat_id means a private thread already exists. A missing key or 0 falls
        // through to starting a follow-up, so chat_id 17 opens thread 17 while 0 goes on below.
        int chatId = bundle.getInt("chat_id", 0);
        if (chatId > 0) {
            Intent intent = new Intent(this, FragmentLoaderActivity.class);
            intent.putExtra("bundle_fragment_load_type",
                    ConsultUtils.FragmentType.getValue(ConsultUtils.FragmentType.DETAIL_PRIVATE_QUERY));
            intent.putExtra("bundle_thread_id", chatId);
            startActivity(intent);
            return;
        }
        // Kept for showFollowupDisclaimer, which may run later, once the server's answer arrives.
        followupBundle = bundle;
        int position = bundle.getInt("index", 0);
        ConsultUtils.UserFollowupState state = ConsultUtils.getUserFollowupState(preferences);
        if (state == ConsultUtils.UserFollowupState.STARTED) {
            showFollowupDisclaimer();
        } else if (state == ConsultUtils.UserFollowupState.NOT_STARTED) {
            showFreeConsultDialog(position);
        } else {
            // The stored state is neither started nor not started, so the user's threads are
            // fetched first. The listeners get this activity, and the error listener also gets the
            // reply position.
            ConsultGsonRequest<FollowUpThreads> request = new ConsultGsonRequest<>(Request.Method.GET,
                    "https://consult.example/api/private/threads", FollowUpThreads.class, 0,
                    ConsultUtils.getProfileToken(preferences), null, new FollowUpThreadsListener(this),
                    new FollowupErrorListener(this, position), this);
            FabricApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * The answering doctor's profile, in the profile version the A/B test picks.
     */
    @Override
    public void onDoctorClick(Bundle bundle) {
        Search.Doctor doctor = bundle.getParcelable("doctor");
        if (doctor == null) {
            return;
        }
        // The uuid is preferred; an empty uuid falls back to the numeric id as text, so id 42
        // gives "42".
        String doctorUuid = !TextUtils.isEmpty(doctor.doctorUuid) ? doctor.doctorUuid : String.valueOf(doctor.doctor_id);
        String source = bundle.getString("bundle_tracker_source");
        if (abTestUtils.isOldDoctorProfile()) {
            ProviderProfileActivityV1.startWithTrackSource(this, doctorUuid, source);
        } else {
            ProviderProfileActivityV2.startWithTrackSource(this, doctorUuid, source);
        }
    }

    @Override
    public void onReplyVote(Bundle bundle) {
        Intent intent = new Intent(this, FeedBackDialogActivity.class);
        intent.putExtras(bundle);
        // A RESULT_OK under REQUEST_REPLY_FEEDBACK makes onActivityResult reload the question.
        startActivityForResult(intent, REQUEST_REPLY_FEEDBACK);
    }

    @Override
    public void onReplyFlagClick(int replyId, View view) {
        Bundle args = new Bundle();
        // The flag dialog gets the reply id under "bundle_reply_id".
        args.putInt("bundle_reply_id", replyId);
        FlagAnswerDialogFragment.newInstance(args).show(getSupportFragmentManager(), FlagAnswerDialogFragment.TAG);
    }

    @Override
    public void toggleAskFreeButton(int visibility) {
        // visibility is one of the View visibility constants, passed straight to the button.
        askFreeButton.setVisibility(visibility);
    }

    /**
     * Before the first follow-up: what a follow-up with the doctor is; continuing opens it.
     */
    public final void showFollowupDisclaimer() {
        // Without a stored bundle no chat click has started a follow-up, so there is nothing to
        // open. No dialog is shown for an activity that is finishing.
        if (isFinishing() || followupBundle == null) {
            return;
        }
        // OK opens the follow-up screen with the stored reply bundle; cancel only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.free_follow_up)
                .setMessage(R.string.free_qna_paid_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onFollowupClick(followupBundle))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * No free follow-up is open for this user: the reply at this position can be continued as a
     * paid consult only.
     */
    public final void showFreeConsultDialog(int position) {
        if (isFinishing()) {
            return;
        }
        // OK only closes the dialog; nothing else follows from it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.free_qna_paid_title)
                .setMessage(R.string.free_qna_paid_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A vote recorded in the feedback dialog changes the reply: reload the question.
        if (requestCode == REQUEST_REPLY_FEEDBACK && resultCode == Activity.RESULT_OK) {
            loadQuestion();
        }
    }
}
