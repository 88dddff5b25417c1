/*
 * Runs a short feedback flow for a consultation reply in a dialog-styled activity, swapping
 * fragments into one container. The vote in the starting bundle picks the first screen: 1 gives a
 * follow-up question, -1 a list of reasons, and anything else a question on whether the reply
 * helped. Each fragment edits its bundle and hands it to onFragmentInteraction, which reads
 * bundle_feedback_dialog_type to show the reasons (1) or the thank-you screen (3). The thank-you
 * screen sets type 4 and asks for the vote to be sent, and the activity then finishes one second
 * later with result 1231.
 */
package com.priridex.fabric.consult.qna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.CheckableLinearLayout;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.ui.multiselector.SingleSelector;
import com.priridex.fabric.ui.multiselector.SwappingHolder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.unbescape.html.HtmlEscape;

/**
 * Hilt injects this activity through FeedBackDialogActivity_GeneratedInjector. It is also the
 * listener that all four fragments below call back, after each casts its context to this class in
 * onAttach.
 */
@AndroidEntryPoint
public class FeedBackDialogActivity extends FeedBackDialogActivityBase implements
        Utils.OnFragmentInteractionListener {
    /**
     * Working bundle: the launch extras on a first start, or the saved state after recreation.
     * onBackPressed writes type 3 into it, and onSaveInstanceState copies all of it into the
     * outgoing state.
     */
    public Bundle extras;
    /**
     * These three hold whichever first screen onCreate chose, and only one branch there sets one.
     * They let onSaveInstanceState store the fragment and the next onCreate fetch it back under
     * the same key.
     */
    public NegativeFeedbackDialogFragment negativeDialog;
    public FollowUpDialogFragment followUpDialog;
    public SeekFeedBackOnBackPressedFragment seekDialog;
    /**
     * Finish task built in case 4 of onFragmentInteraction. It is kept in a field so that onPause
     * can cancel it and onResume can post it again.
     */
    public Runnable pendingFinish;
    /**
     * Stays null until case 4 runs; the lifecycle methods use that to tell whether a finish is
     * pending.
     */
    public Handler handler;

    /**
     * Starts the flow with request code 1230. The bundle should carry doctor_reply[vote]; a
     * missing vote reads as 0 and leads to the helped-or-not question.
     */
    public static void startFeedBackDialogActivtyForResult(Bundle bundle, Activity activity) {
        Intent intent = new Intent(activity, FeedBackDialogActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1230);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedbackdialog);
        // Asks the window to report touches outside it; onTouchEvent treats a press outside the
        // window bounds like back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        // After recreation, the saved state holds both the copied extras and the fragment
        // references written by onSaveInstanceState.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }
        if (extras != null) {
            // getInt gives 0 when the key is absent, so only exactly 1 or -1 skip the
            // helped-or-not question.
            if (extras.getInt("doctor_reply[vote]") == 1) {
                // On a first start the fragment is created and committed. On recreation the
                // fragment manager has already restored it, so only the reference is looked up,
                // under the key used in onSaveInstanceState.
                if (savedInstanceState == null) {
                    followUpDialog = FollowUpDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, extras);
                } else {
                    followUpDialog = (FollowUpDialogFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FollowUpDialogFragment");
                }
            } else if (extras.getInt("doctor_reply[vote]") == -1) {
                if (savedInstanceState == null) {
                    negativeDialog = NegativeFeedbackDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, extras);
                } else {
                    negativeDialog = (NegativeFeedbackDialogFragment) getSupportFragmentManager().getFragment(savedInstanceState, "Negative Dialog");
                }
            } else {
                if (savedInstanceState == null) {
                    seekDialog = SeekFeedBackOnBackPressedFragment.show(getSupportFragmentManager(), R.id.dialog_container, extras);
                } else {
                    seekDialog = (SeekFeedBackOnBackPressedFragment) getSupportFragmentManager().getFragment(savedInstanceState, "SeekFeedBackOnBackPressed");
                }
            }
        }
    }

    @Override
    public void onFragmentInteraction(final Bundle data) {
        // Within this class only ThankingDialogFragment sets this flag. The vote is therefore sent
        // once the flow reaches that screen, before the switch below reacts to type 4.
        if (data.getBoolean("bundle_send_feedback_to_server", false)) {
            sendVoteToServer(this, data);
        }

        // Type 1 shows the reasons list, 3 the thank-you screen, and 4 ends the activity. Any
        // other type, including a missing one read as 0, leaves the current screen in place.
        switch (data.getInt("bundle_feedback_dialog_type")) {
            case 1:
                NegativeFeedbackDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, data);
                break;
            case 3:
                ThankingDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, data);
                break;
            case 4:
                // When CentralUtils reports the activity is no longer alive, nothing is posted and
                // no result is set.
                if (CentralUtils.isActivityAlive(this)) {
                    pendingFinish = new Runnable() {
                        @Override
                        public void run() {
                            // The caller receives result 1231 with the whole final bundle, holding
                            // the vote, reason and survey answer as the fragments set them.
                            Intent intent = new Intent();
                            intent.putExtras(data);
                            setResult(1231, intent);
                            FeedBackDialogActivity.this.finish();
                        }
                    };
                    // Posting 1000 ms later keeps the thank-you screen up for about a second
                    // before finish runs.
                    handler = new Handler();
                    handler.postDelayed(pendingFinish, 1000L);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving within that second holds back the finish. onResume posts it again.
        if (handler != null) {
            handler.removeCallbacks(pendingFinish);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposting restarts the full wait. For example, pausing 0.8 s into the wait and then
        // resuming still leaves a whole second before finish. Removing first keeps a second copy
        // from being queued.
        if (handler != null && pendingFinish != null) {
            handler.removeCallbacks(pendingFinish);
            handler.postDelayed(pendingFinish, 1000L);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copying the extras lets the next onCreate read the vote again and take the same branch.
        outState.putAll(extras);
        // Each reference is stored only while its fragment is attached. onCreate reads it back
        // under the identical key string, so the keys here and there must stay in step.
        if (negativeDialog != null && negativeDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "Negative Dialog", negativeDialog);
        }
        if (followUpDialog != null && followUpDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "FollowUpDialogFragment", followUpDialog);
        }
        if (seekDialog != null && seekDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "SeekFeedBackOnBackPressed", seekDialog);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first press of a gesture is checked, and none once finishing has begun.
        if (!isFinishing() && event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect dialogBounds = new Rect();
            getWindow().getDecorView().getHitRect(dialogBounds);
            // A press outside the decor view's hit rectangle runs onBackPressed and reports the
            // event as unconsumed; every other event is reported as consumed.
            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                onBackPressed();
                return false;
            }
        }
        return true;
    }

    /**
     * Hands the bundle to ConsultService with the vote action; a null bundle sends nothing. Being
     * static, it needs only an activity as context.
     */
    public static void sendVoteToServer(final Activity activity, final Bundle bundle) {
        if (bundle != null) {
            ConsultService.startActionSend(activity, bundle, "com.priridex.fabric.action.vote");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the thank-you screen or the helped-or-not question is visible. The
        // first waits for its timed finish, and the second needs a yes or no answer.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments != null && fragments.size() != 0) {
            for (Fragment f : fragments) {
                if (f instanceof ThankingDialogFragment && f.isVisible()) {
                    return;
                }
                if (f instanceof SeekFeedBackOnBackPressedFragment && f.isVisible()) {
                    return;
                }
            }
        }
        // From any other screen, such as the follow-up or the reasons list, back jumps straight to
        // the thank-you screen, which then sends the vote and schedules the finish.
        // super.onBackPressed is never called, so back never closes the activity directly.
        extras.putInt("bundle_feedback_dialog_type", 3);
        onFragmentInteraction(extras);
    }

    /**
     * Final screen. When its view is created it marks the bundle for sending and sets type 4,
     * which makes the host send the vote and schedule the finish.
     */
    public static class ThankingDialogFragment extends Fragment {
        public FeedBackDialogActivity host;
        public Bundle feedbackBundle;

        /**
         * A public no-argument constructor lets the fragment manager recreate the fragment; its
         * state travels through the arguments.
         */
        public ThankingDialogFragment() {

        }

        /**
         * Replaces whatever occupies the container, with fade animations, under the tag
         * ThankingDialog. commitAllowingStateLoss lets this run even after the host has saved its
         * state, but then the change can be lost if the activity is recreated.
         */
        public static ThankingDialogFragment show(FragmentManager fragmentManager,
                                                  final int containerId, final Bundle args) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);
            ThankingDialogFragment fragment = new ThankingDialogFragment();
            fragment.setArguments(args);
            transaction.replace(containerId, fragment, "ThankingDialog");
            transaction.commitAllowingStateLoss();
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(final LayoutInflater inflater,
                                 final ViewGroup container, final Bundle savedInstanceState) {
            return inflater.inflate(R.layout.feedback_success_layout, container, false);
        }

        @Override
        public void onAttach(final Context context) {
            super.onAttach(context);

            // The cast throws ClassCastException inside any other activity, so this fragment works
            // only within FeedBackDialogActivity.
            FeedBackDialogActivity activity = (FeedBackDialogActivity) context;
            if (activity != null) {
                host = activity;
            }
        }

        @Override
        public void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fresh start reads the arguments. After recreation it reads the saved state, which
            // onSaveInstanceState filled with this same bundle.
            if (savedInstanceState == null) {
                feedbackBundle = getArguments();
            } else {
                feedbackBundle = savedInstanceState;
            }
        }

        @Override
        public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // A true survey answer from the follow-up screen swaps in the positive thank-you text;
            // false or absent keeps the layout's own text.
            if (feedbackBundle != null && feedbackBundle.getBoolean("doctor_reply[private_consultation_survey_response]", false)) {
                TextView thanksTextView = (TextView) view.findViewById(R.id.thank_you_tv);
                thanksTextView.setText(getString(R.string.feedback_positive_text));
            }

            // Runs each time the view is created. host is null only after onDetach, and then
            // nothing is sent and no finish is scheduled.
            if (host != null) {
                feedbackBundle.putBoolean("bundle_send_feedback_to_server",
                        true);
                // Stored as a Serializable Integer, which the host's getInt still reads as 4.
                feedbackBundle.putSerializable("bundle_feedback_dialog_type", 4);
                host.onFragmentInteraction(feedbackBundle);
            }
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
            // The saved state carries the whole bundle so that onCreate can restore feedbackBundle
            // from it.
            outState.putAll(feedbackBundle);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Cleared so that nothing calls the activity after the fragment has left it.
            host = null;
        }
    }

    /**
     * Reasons screen: the user taps one reason, and reason index 4 also needs typed text. Submit
     * writes the choice and routes to the thank-you screen, and the vote is sent from there, not
     * here.
     */
    public static class NegativeFeedbackDialogFragment extends Fragment implements ConsultUtils.OnItemClickListener, View.OnClickListener, TextWatcher {
        public static final String TAG = "Negative Dialog";
        /**
         * Single-character classes tested against the last typed character in afterTextChanged.
         * Only ASCII letters and digits match the first one.
         */
        public final String alnumRegex = "[a-zA-Z0-9]";
        public final String punctuationRegex = "[.!?]";
        public FeedBackDialogActivity host;
        public Pattern alnumPattern;
        public Pattern punctuationPattern;
        public Bundle feedbackBundle;
        public EditText reasonEditText;
        public View submitButton;
        /**
         * Index of the last tapped reason, 0 until a tap. onClick stores it as
         * doctor_reply[reason_not_helpful].
         */
        public int position;

        public NegativeFeedbackDialogFragment() {
        }

        public static NegativeFeedbackDialogFragment show(FragmentManager fragmentManager,
                                                          final int containerId, final Bundle args) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in,
                    R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            NegativeFeedbackDialogFragment fragment = new NegativeFeedbackDialogFragment();
            fragment.setArguments(args);
            transaction.replace(containerId, fragment, TAG);
            transaction.commitAllowingStateLoss();
            return fragment;
        }

        /**
         * Shows the negative_feedback_options strings as rows. Selection state goes through one
         * SingleSelector shared by all holders, and a tap reports the row position to the
         * listener.
         */
        public static final class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.SelectionViewHolder> {
            public final SingleSelector selector = new SingleSelector();
            public ConsultUtils.OnItemClickListener itemClickListener;
            public final List<String> reasons;

            public ReasonAdapter(final Context context) {
                selector.setSelectable(true);
                // Row positions are indexes into this array, so the fragment's position-4 check
                // depends on the order of the array resource.
                reasons = Arrays.asList(context.getResources().getStringArray(R.array.negative_feedback_options));
            }

            public void setOnItemClickListener(ConsultUtils.OnItemClickListener listener) {
                itemClickListener = listener;
            }

            public final List<String> getData() {
                return reasons;
            }

            @Override
            public int getItemCount() {
                return reasons != null ? reasons.size() : 0;
            }

            @Override
            public SelectionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_list, parent, false);
                SelectionViewHolder holder = new SelectionViewHolder(view);
                // No selection-mode background; checkableLayout shows the checked state instead.
                holder.setSelectionModeBackgroundDrawable(null);
                return holder;
            }

            @Override
            public void onBindViewHolder(final SelectionViewHolder holder, final int position) {
                holder.item.setText(reasons.get(position));
            }

            public final class SelectionViewHolder extends SwappingHolder implements View.OnClickListener {
                public TextView item;
                public final CheckableLinearLayout checkableLayout;

                public SelectionViewHolder(View itemView) {
                    super(itemView, ReasonAdapter.this.selector);
                    item = (TextView) itemView.findViewById(R.id.speciality_tv);
                    checkableLayout = (CheckableLinearLayout) itemView.findViewById(R.id.checkable_layout);
                    itemView.setOnClickListener(this);
                }

                @Override
                public void onClick(final View v) {
                    // The cast requires the row's root view to be a CheckableLinearLayout.
                    CheckableLinearLayout checkedLayout = (CheckableLinearLayout) v;
                    // A tap on a row whose view already reads as checked is ignored. Otherwise the
                    // selector is told, and the listener gets the row's layout position.
                    if (!checkedLayout.isChecked()) {
                        selector.tapSelection(SelectionViewHolder.this);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, getLayoutPosition());
                        }
                    }
                }

                @Override
                public void onItemSelectionChanged(final boolean isSelected) {
                    // Mirrors the selection state into checkableLayout so that the row draws as
                    // checked.
                    checkableLayout.setChecked(isSelected);
                }
            }
        }


        @Override
        public void onAttach(final Context context) {
            super.onAttach(context);
            FeedBackDialogActivity activity = (FeedBackDialogActivity) context;
            if (activity != null) {
                host = activity;
            }
        }

        @Override
        public void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            alnumPattern = Pattern.compile(alnumRegex);
            // Compiled once per fragment creation and reused on every keystroke in
            // afterTextChanged.
            punctuationPattern = Pattern.compile(punctuationRegex);
            if (savedInstanceState == null) {
                feedbackBundle = getArguments();
            } else {
                feedbackBundle = savedInstanceState;
            }
        }

        @Nullable
        @Override
        public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                                 @Nullable final Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_negative_feedback, container, false);
        }

        @Override
        public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            RecyclerView rvReasons = view.findViewById(R.id.rv_reasons);
            rvReasons.setHasFixedSize(true);

            rvReasons.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvReasons.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.fabric_separator_56)));

            ReasonAdapter adapter = new ReasonAdapter(getActivity());
            adapter.setOnItemClickListener(this);

            rvReasons.setAdapter(adapter);

            reasonEditText = (EditText) view.findViewById(R.id.negative_feedback_tv);
            // The fragment itself watches the box, so every edit runs afterTextChanged below.
            reasonEditText.addTextChangedListener(this);

            submitButton = view.findViewById(R.id.negative_feedback_submit);
            submitButton.setOnClickListener(this);
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(feedbackBundle);
        }


        @Override
        public void onDetach() {
            super.onDetach();
            host = null;
        }

        public final int getPostion() {
            return position;
        }

        public final void setPostion(int position) {
            this.position = position;
        }

        @Override
        public void onItemClick(View view, int position) {
            setPostion(position);
            // Position 4 shows the text box, and submit then needs non-empty text. For example,
            // tapping reason 4 with an empty box hides submit, while tapping reason 2 hides the
            // box and shows submit.
            reasonEditText.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
            boolean visible = position == 4 ? !TextUtils.isEmpty(reasonEditText.getText().toString()) : true;
            submitButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.negative_feedback_submit:
                    if (feedbackBundle != null) {
                        // The stored reason is the last tapped index, or 0 if no row was tapped.
                        feedbackBundle.putInt("doctor_reply[reason_not_helpful]", getPostion());
                        feedbackBundle.putInt("bundle_feedback_dialog_type", 3);
                        feedbackBundle.putBoolean("from_neagtive_dialog", true);
                        // Free text is attached only for reason 4.
                        if (4 == getPostion()) {
                            // Trimmed and then escaped as HTML5, e.g. " a<b " becomes "a&lt;b".
                            String reason = HtmlEscape.escapeHtml5(reasonEditText.getText().toString().trim());
                            feedbackBundle.putString("doctor_reply[feedback_text]", reason);
                        }
                        // Type 3 routes to the thank-you screen, which sends the vote.
                        if (host != null) {
                            host.onFragmentInteraction(feedbackBundle);
                        }
                    }
                    break;
            }
        }

        /**
         * Left empty; all checks run in afterTextChanged, once the edit has been applied.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Limits repeats of the last typed character. Letters and digits may repeat freely.
            // Each of . ! ? may appear up to three times in a row, and a fourth is dropped, e.g.
            // "ok...." becomes "ok...". Any other character (space, dash, etc.) may not repeat at
            // all, e.g. "a  " becomes "a ". The deletion runs this method again on the shorter text, so
            // a pasted run is trimmed one character per pass until it is allowed.
            String lastChar, secondLastChar, thirdLastChar, fourthLastChar;
            // With fewer than two characters there is nothing to compare. Only ASCII letters and
            // digits skip the checks. Other letters such as é fall into the no-repeat branch, so
            // "éé" becomes "é".
            if (editable.length() >= 2) {
                secondLastChar = editable.subSequence(editable.length() - 2, editable.length() - 1).toString();
                lastChar = editable.subSequence(editable.length() - 1, editable.length()).toString();
                Matcher matcher = alnumPattern.matcher(lastChar);
                if (!matcher.find()) {
                    matcher = punctuationPattern.matcher(lastChar);
                    if (matcher.find()) {
                        // With only two or three characters, punctuation is never trimmed, since
                        // four equal characters are needed.
                        if (editable.length() >= 4) {
                            thirdLastChar = editable.subSequence(editable.length() - 3, editable.length() - 2).toString();
                            fourthLastChar = editable.subSequence(editable.length() - 4, editable.length() - 3).toString();
                            if (lastChar.equals(secondLastChar) &&
                                    secondLastChar.equals(thirdLastChar) &&
                                    thirdLastChar.equals(fourthLastChar)) {
                                editable.delete(editable.length() - 1, editable.length());
                            }
                        }
                    } else {
                        if (lastChar.equals(secondLastChar)) {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                }
            }
            // Submit shows from two characters on: "a" hides it and "ab" shows it. This runs after
            // any trim, while onItemClick needs only one character.
            boolean visible = editable.length() > 1 ? true : false;
            submitButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Helped-or-not question, shown when the launch vote is neither 1 nor -1. Yes records vote 1
     * and goes to the thank-you screen; no records vote -1 and goes to the reasons list.
     */
    public static class SeekFeedBackOnBackPressedFragment extends Fragment implements View.OnClickListener {
        public FeedBackDialogActivity host;
        public Bundle feedbackBundle;

        public SeekFeedBackOnBackPressedFragment() {
        }

        public static SeekFeedBackOnBackPressedFragment show(FragmentManager fragmentManager,
                                                             final int containerId, final Bundle args) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            SeekFeedBackOnBackPressedFragment fragment = new SeekFeedBackOnBackPressedFragment();
            fragment.setArguments(args);
            transaction.replace(containerId, fragment, "SeekFeedBackOnBackPressed");
            transaction.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(final Context context) {
            super.onAttach(context);
            FeedBackDialogActivity activity = (FeedBackDialogActivity) context;
            if (activity != null) {
                host = activity;
            }
        }

        @Override
        public void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                feedbackBundle = getArguments();
            } else {
                feedbackBundle = savedInstanceState;
            }
        }

        @Nullable
        @Override
        public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_feedback_back_pressed, container, false);
        }

        @Override
        public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            View yesButton = view.findViewById(R.id.feedback_backpress_yes_btn);
            yesButton.setOnClickListener(this);

            View noButton = view.findViewById(R.id.feedback_backpress_no_btn);
            noButton.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {

            // Only these two buttons get this listener, so one of the cases runs before the host
            // is called.
            switch (view.getId()) {
                case R.id.feedback_backpress_yes_btn:
                    // Vote 1 with type 3 skips the reasons list. Vote -1 with type 1 opens it, and
                    // the vote is sent later from the thank-you screen.
                    feedbackBundle.putInt("doctor_reply[vote]", 1);
                    feedbackBundle.putInt("bundle_feedback_dialog_type", 3);
                    break;
                case R.id.feedback_backpress_no_btn:
                    feedbackBundle.putInt("doctor_reply[vote]", -1);
                    feedbackBundle.putInt("bundle_feedback_dialog_type", 1);
                    break;
            }

            if (host != null) {
                host.onFragmentInteraction(feedbackBundle);
            }
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(feedbackBundle);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            host = null;
        }
    }

    /**
     * Follow-up question, shown when the launch vote is 1. Either answer records
     * doctor_reply[private_consultation_survey_response] and goes to the thank-you screen, which
     * reads that flag to pick its text.
     */
    public static class FollowUpDialogFragment extends Fragment implements View.OnClickListener {
        public FeedBackDialogActivity host;
        public Bundle feedbackBundle;

        public FollowUpDialogFragment() {
        }

        public static FollowUpDialogFragment show(FragmentManager fragmentManager,
                                                  final int containerId, final Bundle args) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            FollowUpDialogFragment fragment = new FollowUpDialogFragment();
            fragment.setArguments(args);
            transaction.replace(containerId, fragment, "FollowUpDialogFragment");
            transaction.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(final Context context) {
            super.onAttach(context);
            FeedBackDialogActivity activity = (FeedBackDialogActivity) context;
            if (activity != null) {
                host = activity;
            }
        }

        @Override
        public void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                feedbackBundle = getArguments();
            } else {
                feedbackBundle = savedInstanceState;
            }
        }

        @Nullable
        @Override
        public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_feedback_followup, container, false);
        }

        @Override
        public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            View yesButton = view.findViewById(R.id.feedback_followup_yes_btn);
            yesButton.setOnClickListener(this);

            View noButton = view.findViewById(R.id.feedback_followup_no_btn);
            noButton.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.feedback_followup_yes_btn:
                    feedbackBundle.putBoolean("doctor_reply[private_consultation_survey_response]", true);
                    break;
                case R.id.feedback_followup_no_btn:
                    feedbackBundle.putBoolean("doctor_reply[private_consultation_survey_response]", false);
                    break;
            }
            // Both answers end at the thank-you screen. from_followup_dialog marks where the
            // bundle came from, as from_neagtive_dialog does for the reasons screen.
            feedbackBundle.putInt("bundle_feedback_dialog_type", 3);
            feedbackBundle.putBoolean("from_followup_dialog", true);

            if (host != null) {
                host.onFragmentInteraction(feedbackBundle);
            }
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(feedbackBundle);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            host = null;
        }
    }
}
