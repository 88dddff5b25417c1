/*
 * Hosts one of several consultation dialogs as a fragment inside a single activity, choosing which
 * one from the integer under "bundle_feedback_dialog_type" in the launch extras. Each hosted
 * fragment reports back by writing a code into its arguments bundle and calling the activity's
 * onFragmentInteraction. That method then shows the next fragment, starts the chat screen, sets a
 * result or finishes. The feedback path runs from the rating fragment to the thank-you fragment,
 * then to a finish one second later with result 1231. The activity and every fragment save their
 * arguments bundle in onSaveInstanceState and, after recreation, use the saved bundle in its
 * place. A local deletion broadcast, received for the activity's whole life, is routed through the
 * same interaction method.
 */
package com.priridex.fabric.consult.connect;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.zenvania.droid.plus.view.home.ActionRoutedClickListener;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.library.chat.service.ChatService;
import com.priridex.fabric.consult.paid.feedback.FeedbackAdapter;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.Feedback;
import com.priridex.fabric.module.consult.model.FeedbackResponse;
import com.priridex.fabric.module.consult.network.ConsultApi;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import org.unbescape.html.HtmlEscape;

import retrofit2.Retrofit;

/**
 * Can be closed by back presses, outside taps and fragment codes; the first two work only while
 * dismissable is true, and the window is flagged to watch outside touches.
 */
@AndroidEntryPoint
public class ChatDialogActivity extends HiltChatDialogActivity implements Utils.OnFragmentInteractionListener {

    /**
     * Extras key read in onCreate with a default of true; when it is false, back presses and
     * outside taps are ignored, so only a code from a fragment can close the activity.
     */
    public static final String DISMISSABLE = "dismissable";

    /**
     * Values of "bundle_feedback_dialog_type" that onCreate maps to a fragment; 9 and 12 open the
     * same fragment, as do 10 and 13, which then reads its own "dialog_type" to pick call or video
     * text.
     */
    public static final int RAY_FOLLOWUP_DIALOG = 7;
    public static final int CHAT_FEEDBACK_DIALOG = 8;
    public static final int CALL_INFO_MODEL_DIALOG = 9;
    public static final int CALL_INIT_MODEL_DIALOG = 10;
    public static final int DELETE_CONSULTATION_DIALOG = 11;
    public static final int VIDEO_CALL_INFO_MODEL_DIALOG = 12;
    public static final int VIDEO_CALL_INIT_MODEL_DIALOG = 13;

    /**
     * Only the field matching the launch dialog type is set; onSaveInstanceState saves whichever
     * of these is still added, under the key onCreate later fetches it with.
     */
    public FeedbackDialogFragment feedbackDialog;
    public RayFollowupDialog rayFollowupDialog;
    public InformationCallModelDialogFragment informationDialog;
    public InitiateCallModelDialogFragment initiateCallDialog;
    public DeleteConsultationDialog deleteConsultationDialog;

    /**
     * Launch extras, or the saved state after recreation; the delete receiver also writes into it,
     * so codes it sets are kept in later saves.
     */
    public Bundle arguments;
    /**
     * Set only by interaction code 4 and cleared in onPause, which also removes a finish that is
     * still pending.
     */
    public Handler handler;
    public Runnable finishRunnable;

    public boolean dismissable; // Determines if activity is dismissable

    public DeleteConsultationBroadcastReciever deleteReceiver;

    /**
     * The caller's bundle becomes the extras; this activity calls setResult only with 1231 after
     * feedback or 11 after deletion, and other exits leave the default result for requestCode.
     */
    public static void startActivityForResults(Activity context, Bundle args, int requestCode) {
        Intent intent = new Intent(context, ChatDialogActivity.class);
        intent.putExtras(args);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // Swallowing back while not dismissable leaves the dialog buttons as the only way out.
        if (dismissable) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedbackdialog);

        // Receive touches outside the window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        // Prepares the shared holder that FeedbackDialogFragment later reads its chat service
        // from.
        ConsultFirebaseDependencies.INSTANCE.init();

        // On a fresh start a non-empty "chat_id" extra is wrapped in a Chat that has only its id
        // set, replacing any "chat_object" extra, so every fragment that reads "chat_object" gets
        // a chat.
        if (savedInstanceState == null) {
            arguments = getIntent().getExtras();
            if (arguments != null) {
                String chatId = arguments.getString("chat_id");
                if (!TextUtils.isEmpty(chatId)) {
                    Chat chat = new Chat();
                    chat.id = chatId;
                    arguments.putParcelable("chat_object", chat);
                }
            }
        } else {
            // onSaveInstanceState copied the previous arguments into this bundle, so it serves as
            // the arguments after recreation.
            arguments = savedInstanceState;
        }

        // Registered for the whole life of the activity and removed in onDestroy;
        // DeleteConsultationDialog passes this same action string to ConsultService.
        IntentFilter intentFilter = new IntentFilter("com.priridex.fabric.action.delete_consultation");
        deleteReceiver = new DeleteConsultationBroadcastReciever();
        LocalBroadcastManager.getInstance(ChatDialogActivity.this).registerReceiver(deleteReceiver, intentFilter);

        if (arguments != null) {
            // getInt defaults to 0, which matches no case, so a missing type shows no fragment.
            // Each case either adds a new fragment on first start or fetches the instance the
            // framework restored, using the key onSaveInstanceState stored it under.
            int dialogType = arguments.getInt("bundle_feedback_dialog_type");
            dismissable = arguments.getBoolean(DISMISSABLE, true);
            switch (dialogType) {
                case CALL_INIT_MODEL_DIALOG:
                case VIDEO_CALL_INIT_MODEL_DIALOG:
                    initiateCallDialog = (savedInstanceState == null) ?
                            InitiateCallModelDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, arguments) :
                            (InitiateCallModelDialogFragment) getSupportFragmentManager().getFragment(savedInstanceState, "InitiateCallModelDialogFragment");
                    break;
                case CALL_INFO_MODEL_DIALOG:
                case VIDEO_CALL_INFO_MODEL_DIALOG:
                    informationDialog = (savedInstanceState == null) ?
                            InformationCallModelDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, arguments) :
                            (InformationCallModelDialogFragment) getSupportFragmentManager().getFragment(savedInstanceState, "InformationCallModelDialogFragment");
                    break;
                case CHAT_FEEDBACK_DIALOG:
                    feedbackDialog = (savedInstanceState == null) ?
                            FeedbackDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, arguments) :
                            (FeedbackDialogFragment) getSupportFragmentManager().getFragment(savedInstanceState, FeedbackDialogFragment.DAILOG_TAG);
                    break;
                case RAY_FOLLOWUP_DIALOG:
                    rayFollowupDialog = (savedInstanceState == null) ?
                            RayFollowupDialog.show(getSupportFragmentManager(), R.id.dialog_container, arguments) :
                            (RayFollowupDialog) getSupportFragmentManager().getFragment(savedInstanceState, "Ray followup onboard screen");
                    break;
                case DELETE_CONSULTATION_DIALOG:
                    deleteConsultationDialog = (savedInstanceState == null) ?
                            DeleteConsultationDialog.show(getSupportFragmentManager(), R.id.dialog_container, arguments) :
                            (DeleteConsultationDialog) getSupportFragmentManager().getFragment(savedInstanceState, DeleteConsultationDialog.FRAGMENT_TAG);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the local broadcast manager from delivering to this finished
        // activity; setting the field to null makes a second call do nothing.
        super.onDestroy();
        if (deleteReceiver != null) {
            LocalBroadcastManager.getInstance(ChatDialogActivity.this).unregisterReceiver(deleteReceiver);
            deleteReceiver = null;
        }

    }

    /**
     * Fragments send codes 3 to 6, 10 and 11 here; every code except 3 first checks that the
     * activity is alive, so a late callback after destruction does nothing for those codes.
     */
    @Override
    public void onFragmentInteraction(final Bundle args) {
        // Interaction codes sent by the hosted dialog fragments
        switch (args.getInt("bundle_feedback_dialog_type")) {
            // Code 5 closes without a result; it comes from the follow-up dismiss button and from
            // delete's go-back button.
            case 5:
                if (CentralUtils.isActivityAlive(this)) {
                    finish();
                }
                break;
            // Code 6 comes from the follow-up "start now" button; args carry the chat and
            // "chat_source" to the chat detail launcher before this dialog closes.
            case 6:
                if (CentralUtils.isActivityAlive(this)) {
                    startActivity(ChatDetailLauncherActivity.getIntent(this, args));
                    finish();
                }
                break;
            // Code 3 is sent on feedback submit; it replaces the container with the thank-you
            // fragment, which sends 4 as soon as its view exists.
            case 3:
                ThankingDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, args);
                break;
            // Code 4 keeps the current fragment on screen for 1000 ms, then returns args with
            // result code 1231 and finishes. It is also sent when feedback is not requested or the
            // chat cannot be loaded.
            case 4:
                if (CentralUtils.isActivityAlive(this)) {
                    finishRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Intent data = new Intent();
                            data.putExtras(args);
                            setResult(1231, data);
                            finish();
                        }
                    };
                    handler = new Handler();
                    handler.postDelayed(finishRunnable, 1000);
                }

                break;
            // Code 10 equals CALL_INIT_MODEL_DIALOG and swaps the call initiation fragment into
            // the container with these args.
            case 10:
                if (CentralUtils.isActivityAlive(this)) {
                    InitiateCallModelDialogFragment.show(getSupportFragmentManager(), R.id.dialog_container, args);
                }
                break;
            // Code 11 comes from the delete receiver; the success flag is copied into the result
            // data, and the dialog constant also serves as the result code.
            case DELETE_CONSULTATION_DIALOG:
                if (CentralUtils.isActivityAlive(this)) {
                    Intent data = new Intent();
                    data.putExtra("delete_consultation_success", args.getBoolean("delete_consultation_success"));
                    ChatDialogActivity.this.setResult(DELETE_CONSULTATION_DIALOG, data);
                    finish();
                }
                break;
        }
    }

    /**
     * Removing the pending runnable means that if the activity pauses within the one-second wait,
     * it stays open and no result is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(finishRunnable);
            handler = null;
            finishRunnable = null;
        }
    }

    /**
     * Copies arguments into the saved state so onCreate can reuse it, then stores each fragment
     * that is still added under the key onCreate reads it back with. A fragment already replaced,
     * for example by the thank-you screen, reports isAdded false and is skipped.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(arguments);

        if (feedbackDialog != null && feedbackDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, FeedbackDialogFragment.DAILOG_TAG, feedbackDialog);
        }
        if (rayFollowupDialog != null && rayFollowupDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "Ray followup onboard screen", rayFollowupDialog);
        }
        if (informationDialog != null && informationDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "InformationCallModelDialogFragment", informationDialog);
        }
        if (initiateCallDialog != null && initiateCallDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "InitiateCallModelDialogFragment", initiateCallDialog);
        }
        if (deleteConsultationDialog != null && deleteConsultationDialog.isAdded()) {
            getSupportFragmentManager().putFragment(outState, DeleteConsultationDialog.FRAGMENT_TAG, deleteConsultationDialog);
        }
    }

    /**
     * An ACTION_DOWN outside the decor view's hit rectangle finishes a dismissable activity and
     * returns false; every other touch returns true. For example, with bounds (0,0,600,400), a tap
     * at (650,100) lies outside the rectangle.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isFinishing()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Rect dialogBounds = new Rect();
                getWindow().getDecorView().getHitRect(dialogBounds);
                if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                    // Dismiss the activity when user taps outside the dialog bounds
                    if (dismissable) {
                        finish();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Declared as an inner class so it can write into the activity's arguments. On the delete
     * action it stores code 11 and the broadcast's success flag, then routes them through
     * onFragmentInteraction. The broadcast needs extras, because getExtras() is dereferenced.
     */
    public final class DeleteConsultationBroadcastReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.priridex.fabric.action.delete_consultation")) {
                arguments.putInt("bundle_feedback_dialog_type", ChatDialogActivity.DELETE_CONSULTATION_DIALOG);
                arguments.putBoolean("delete_consultation_success", intent.getExtras().getBoolean("delete_consultation_success"));
                onFragmentInteraction(arguments);
            }
        }
    }

    /**
     * Rating screen. The star count and the text for each star come from feedback config stored as
     * JSON in preferences, and each star maps to a negative or a positive list of reasons. Submit
     * hands the rating to ConsultService and sends code 3. It sends code 4 when the server says no
     * feedback is requested or the chat cannot be loaded.
     */
    @AndroidEntryPoint
    public static class FeedbackDialogFragment extends HiltFeedbackDialogFragment implements FeedbackAdapter.OnItemClickListener {

        /**
         * Used both as the fragment tag and as the saved-state key the activity restores this
         * fragment under.
         */
        public static final String DAILOG_TAG = "Chat Feedback Dialog";

        public FeedbackAdapter adapter;

        public Chat chat;
        /**
         * Indexed by star value minus one; the rating listener ignores rating changes while this
         * list is empty.
         */
        public ArrayList<Feedback.Ratings> ratings;

        /**
         * Last positive rating; it is cast to int when sent, so 4.0 is sent as "4".
         */
        public float selectedRating;
        /**
         * Text of the last clicked reason row, sent as "feedback_option".
         */
        public String feedbackOption;
        /**
         * Reasons for the current rating; onItemClick indexes this list by adapter position, so it
         * must stay in step with the data given to the adapter.
         */
        public List<Feedback.Options.Values> currentValues;

        public AppCompatRatingBar ratingBar;
        public TextView titleText;
        public TextView feedbackText;
        public Button submitButton;
        public RecyclerView reasonList;
        public TextInputLayout otherTextLayout;
        public EditText otherText;
        public TextView ratingTitleText;
        public BezelImageView profileImage;
        public TextView nameText;
        public CompositeDisposable disposables;

        public Feedback feedback;
        /**
         * Both come from the parsed config; the rating listener dereferences whichever one the
         * chosen rating's options key selects.
         */
        public Feedback.Options.NegativeOptions negativeOptions;
        public Feedback.Options.PositiveOptions positiveOptions;

        public Bundle arguments;
        public ChatDialogActivity activity;

        public Gson gson;
        public PreferenceUtils prefs;

        /**
         * Hilt injects these during onAttach, so they are available by onViewCreated.
         */
        @Inject
        @Named("client_consult")
        public Retrofit mRetrofit;

        @Inject
        public ConsultRepository consultRepository;

        @Inject
        public PreferenceUtils preferenceUtils;

        /**
         * Used only when the chat passed in has no user info, to load the full chat.
         */
        public ChatService chatService;

        /**
         * Replaces whatever is in the container, tags the new fragment with DAILOG_TAG and commits
         * allowing state loss, so the call still runs after the activity has saved its state. The
         * other fragments' show methods follow the same pattern with their own tags.
         */
        public static FeedbackDialogFragment show(FragmentManager fm, int containerId, Bundle arguments) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);

            FeedbackDialogFragment fragment = new FeedbackDialogFragment();
            fragment.setArguments(arguments);
            ft.replace(containerId, fragment, DAILOG_TAG);
            ft.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The cast throws ClassCastException if the host is any other activity; onDetach
            // clears the reference so later callbacks skip the activity.
            ChatDialogActivity activity = (ChatDialogActivity) context;
            if (activity != null) {
                this.activity = activity;
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            gson = new Gson();
            prefs = new PreferenceUtils(getContext());
            adapter = new FeedbackAdapter(this);
            chatService = ConsultFirebaseDependencies.INSTANCE.getChatService();
            disposables = new CompositeDisposable();

            // After recreation the saved bundle filled by onSaveInstanceState replaces the
            // original arguments; "chat_object" must be present, since chat.id is read unchecked
            // later.
            if (savedInstanceState == null) {
                arguments = getArguments();
            } else {
                arguments = savedInstanceState;
            }

            chat = arguments.getParcelable("chat_object");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.paid_consult_feedback_layout, container, false);
        }

        @Override
        public void onDetach() {
            activity = null;
            // Clearing disposes both subscriptions, so no server or chat result reaches the views
            // after detach.
            disposables.clear();
            super.onDetach();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(arguments);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // With no config stored, or JSON that parses to null, ratings stay unset and rating
            // changes only reset the view.
            String feedbackData = prefs.getStringPreference("paid_feedback_data", "");
            if (!StringUtils.isEmptyString(feedbackData)) {
                Feedback parsedFeedback = gson.fromJson(feedbackData, Feedback.class);
                if (parsedFeedback != null) {
                    feedback = parsedFeedback;
                    ratings = parsedFeedback.getRatings();

                    Feedback.Options options = feedback.getOptions();
                    if (options != null) {
                        negativeOptions = options.getNegativeOptions();
                        positiveOptions = options.getPositiveOptions();
                    }
                }
            }

            ConsultPelManager.trackFeedbackViewed(chat.id);

            ConsultApi api = mRetrofit.create(ConsultApi.class);

            // Asks the server whether feedback is requested for this chat. Results are delivered
            // through the main-thread scheduler, so they arrive after this method has assigned
            // reasonList below.
            consultRepository.getShowFeedback(ConsultUtils.getProfileToken(preferenceUtils),
                    chat.id,
                    preferenceUtils.getStringPreference("login_user_id", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaybeObserver<FeedbackResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(FeedbackResponse response) {
                            // A non-zero flag attaches the layout manager, animator and adapter to
                            // the reason list; zero sends code 4, which closes the activity after
                            // one second.
                            if (response.getRequestFeedback() != 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                reasonList.setLayoutManager(layoutManager);
                                reasonList.setItemAnimator(new DefaultItemAnimator());
                                reasonList.setAdapter(adapter);
                            } else {
                                if (activity != null) {
                                    arguments.putSerializable("bundle_feedback_dialog_type", 4);
                                    activity.onFragmentInteraction(arguments);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logException(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            ratingBar = view.findViewById(R.id.paid_consult_feedback_rating_view);
            titleText = view.findViewById(R.id.paid_consult_feedback_title_text);
            feedbackText = view.findViewById(R.id.paid_consult_feedback_text);
            submitButton = view.findViewById(R.id.paid_consult_feedback_submit_btn);
            otherText = view.findViewById(R.id.paid_consult_feedback_other_text);
            otherTextLayout = view.findViewById(R.id.paid_consult_feedback_other_text_layout);
            ratingTitleText = view.findViewById(R.id.paid_consult_feedback_rating_title_text);
            reasonList = view.findViewById(R.id.paid_consult_feedback_rv_reason);
            reasonList.setNestedScrollingEnabled(false);
            profileImage = view.findViewById(R.id.paid_doc_feedback_profile_image);
            nameText = view.findViewById(R.id.paid_consult_feedback_name_text);

            ratingBar.setOnRatingBarChangeListener(ratingChangeListener);
            otherText.addTextChangedListener(otherTextWatcher);
            submitButton.setOnClickListener(submitClickListener);

            // getFloat returns 0.0 when the key is absent, so nothing is preset. A stored value
            // goes through setRating, which fires ratingChangeListener and fills the reason list
            // just as a tap would.
            if (arguments.getFloat("Rating Value") != 0.0f) {
                ratingBar.setRating(arguments.getFloat("Rating Value"));
            }

            // With user info already on the chat, the header binds at once. Otherwise the chat is
            // observed and bound again on each successful emission, and a failed result or an
            // error closes the dialog through code 4.
            if (chat.userInfo != null) {
                bindDoctorInfo();
            } else {
                chatService.observeChatsFor(
                        preferenceUtils.getStringPreference("login_user_id", ""),
                        chat.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DatabaseResult<Chat>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(DatabaseResult<Chat> chatDatabaseResult) {
                                if (chatDatabaseResult.isSuccess()) {
                                    chat = chatDatabaseResult.getData();
                                    bindDoctorInfo();
                                } else {
                                    if (activity != null) {
                                        arguments.putSerializable("bundle_feedback_dialog_type", 4);
                                        activity.onFragmentInteraction(arguments);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.logException(e);
                                if (activity != null) {
                                    arguments.putSerializable("bundle_feedback_dialog_type", 4);
                                    activity.onFragmentInteraction(arguments);
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onResume() {
            // While the fragment is visible, the application is told the chat screen is alive for
            // this thread id; onPause resets this to false and -1. chat.id must parse as an int,
            // or parseInt throws.
            super.onResume();
            FabricApplication.getInstance().setConsultChatScreenAliveStatus(true);
            FabricApplication.getInstance().setChatThreadId(Integer.parseInt(chat.id));
        }

        @Override
        public void onPause() {
            FabricApplication.getInstance().setConsultChatScreenAliveStatus(false);
            FabricApplication.getInstance().setChatThreadId(-1);
            super.onPause();
        }

        /**
         * A reason with allowFeedbackText above 0 opens the text box and hides submit until text
         * is typed (see otherTextWatcher); any other reason hides the box and shows submit.
         */
        @Override
        public void onItemClick(View view, int position) {
            feedbackOption = ((TextView) view).getText().toString();
            if (currentValues.get(position).getAllowFeedbackText() > 0) {
                otherTextLayout.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);
                otherText.setText("");
            } else {
                otherTextLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
            }
            ConsultPelManager.trackFeedbackInteracted(chat.id, "Options Interacted");
        }

        /**
         * For rating r, ratings[r-1] supplies the text and the options key; for example, 2.0 reads
         * index 1, and if its key is "negative_options" the negative reasons fill the list. The
         * star count is reset to the config's rating count on every positive change. A zero rating
         * hides the reasons and shows the title again.
         */
        public final RatingBar.OnRatingBarChangeListener ratingChangeListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating > 0 && !CollectionUtils.isEmptyList(ratings)) {
                    selectedRating = rating;
                    ratingBar.setNumStars(feedback.getRatings().size());
                    currentValues = null;
                    if ("negative_options".equals(ratings.get((int) (rating - 1)).getOptionsKey())) {
                        currentValues = negativeOptions.getValues();
                        ratingTitleText.setText(R.string.consult_feedback_negative_title);
                    } else {
                        currentValues = positiveOptions.getValues();
                        ratingTitleText.setText(R.string.consult_feedback_positive_title);
                    }

                    ArrayList<String> data = new ArrayList<>();
                    for (Feedback.Options.Values value : currentValues) {
                        data.add(value.getText());
                    }
                    feedbackText.setText(ratings.get((int) (rating - 1)).getText());
                    adapter.setData(data);
                    titleText.setVisibility(View.GONE);
                    feedbackText.setVisibility(View.VISIBLE);
                    ratingTitleText.setVisibility(View.VISIBLE);
                    reasonList.setVisibility(View.VISIBLE);
                } else {
                    reasonList.setVisibility(View.GONE);
                    feedbackText.setVisibility(View.GONE);
                    ratingTitleText.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                }
                // Cleared on every change; the box opens again only when a reason that allows text
                // is clicked.
                otherText.setText("");
                otherTextLayout.setVisibility(View.GONE);
            }
        };

        /**
         * Without a network connection it only shows a toast. The positive flag is 1 when
         * currentValues is the positive list, so a rating keyed to positive options sends "1". The
         * bundle goes to ConsultService under the paid feedback action, then code 3 with the int
         * rating moves to the thank-you screen.
         */
        public final View.OnClickListener submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.paid_consult_feedback_submit_btn) {
                    if (!ContextUtils.isNetConnected(getActivity())) {
                        Toast.makeText(getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ConsultPelManager.trackFeedbackInteracted(chat.id, "Submitted");
                    ConsultPelManager.trackPaidConsultChatInteracted(
                            "Feedback",
                            String.valueOf(currentValues.equals(positiveOptions.getValues()) ? 1 : 0),
                            1, chat, null, "");
                    Bundle data = new Bundle();
                    if (otherTextLayout.getVisibility() == View.VISIBLE) {
                        // Free text is escaped as HTML5 and sent only while its box is visible.
                        data.putString("feedback_text", HtmlEscape.escapeHtml5(otherText.getText().toString()));
                    }
                    data.putString("priridex_account_id", ConsultUtils.getAccountId(prefs));
                    // The id goes through parseInt, so "0042" is sent as "42", and an id that is
                    // not numeric throws here.
                    data.putString("private_thread_id", String.valueOf(Integer.parseInt(chat.id)));
                    data.putString("rating", String.valueOf((int) selectedRating));
                    data.putString("feedback_option", feedbackOption);

                    ConsultService.startActionSend(getActivity(), data, "com.priridex.fabric.action.paid.feedback");

                    arguments.putInt("bundle_feedback_dialog_type", 3);
                    arguments.putInt("rating", (int) selectedRating);
                    if (activity != null) {
                        activity.onFragmentInteraction(arguments);
                    }
                }
            }
        };

        /**
         * Submit shows only while the free-text box holds text; clearing it hides submit again.
         */
        public final TextWatcher otherTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        };

        /**
         * Reads chat.userInfo without a null check. Glide loads the photo with a placeholder, and
         * feedbackText is overwritten with the generic prompt, replacing rating text if this runs
         * after a rating was chosen.
         */
        public void bindDoctorInfo() {
            AuthenticatedUser.Info doctor = chat.userInfo;

            GlideApp.with(getContext())
                    .load(doctor.profilePic)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .into(profileImage);
            nameText.setText(doctor.name);
            feedbackText.setText(getString(R.string.paid_feedback_text));
        }
    }


    /**
     * Shown on code 3. As soon as its view exists it sends code 4, so the activity closes one
     * second later with result 1231, whose data are these arguments including "rating".
     */
    public static class ThankingDialogFragment extends Fragment {

        public Bundle arguments;
        public ChatDialogActivity activity;

        public static ThankingDialogFragment show(FragmentManager fm, int containerId, Bundle arguments) {

            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);

            ThankingDialogFragment fragment = new ThankingDialogFragment();
            fragment.setArguments(arguments);
            ft.replace(containerId, fragment, "ThankingDialog");
            ft.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            ChatDialogActivity activity = (ChatDialogActivity) context;
            if (activity != null) {
                this.activity = activity;
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                arguments = getArguments();
            } else {
                arguments = savedInstanceState;
            }

        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.paid_consult_feedback_thank_you_layout, container, false);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            activity = null;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(arguments);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // This runs in onViewCreated, so a recreated thank-you screen sends 4 again and starts
            // a new one-second close.
            if (activity != null) {
                arguments.putSerializable("bundle_feedback_dialog_type", 4);
                activity.onFragmentInteraction(arguments);
            }
        }
    }

    /**
     * Follow-up offer for an existing chat: shows the doctor's photo and name, the messages left
     * and the end of the validity period. Start now sends code 6 and dismiss sends code 5.
     */
    public static class RayFollowupDialog extends Fragment {

        public Bundle arguments;
        public ChatDialogActivity activity;
        public Chat chat;

        public BezelImageView docPhoto;
        public TextView docName;

        public TextView appointmentMsg;
        public TextView validityMsg;

        public View startNowButton, dismissButton;

        public static RayFollowupDialog show(FragmentManager fm, int containerId, Bundle arguments) {

            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);

            RayFollowupDialog fragment = new RayFollowupDialog();
            fragment.setArguments(arguments);
            ft.replace(containerId, fragment, "Ray followup onboard screen");
            ft.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            ChatDialogActivity activity = (ChatDialogActivity) context;
            if (activity != null) {
                this.activity = activity;
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                arguments = getArguments();
            } else {
                arguments = savedInstanceState;
            }

            // "chat_object" must be present; onViewCreated reads its user info, creation time and
            // validity unchecked.
            chat = arguments.getParcelable("chat_object");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_ray_followup, container, false);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            activity = null;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(arguments);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            docPhoto = view.findViewById(R.id.doc_photo_iv);
            docName = view.findViewById(R.id.doc_name_tv);

            appointmentMsg = view.findViewById(R.id.appointment_msg);
            validityMsg = view.findViewById(R.id.validity_msg);

            startNowButton = view.findViewById(R.id.start_now);
            dismissButton = view.findViewById(R.id.dismiss);

            // Without user info, the photo and name keep their layout defaults; with an empty
            // name, the name view hides and the message uses the generic doctor string instead.
            AuthenticatedUser.Info docInfo = chat.userInfo;
            if (docInfo != null) {
                GlideApp.with(getContext())
                        .load(docInfo.profilePic)
                        .placeholder(R.drawable.ic_doctor_placeholder)
                        .into(docPhoto);

                if (!TextUtils.isEmpty(docInfo.name)) {
                    docName.setText(docInfo.name);
                    appointmentMsg.setText(String.format(getString(R.string.followup_onboard_str_1), docInfo.name));
                } else {
                    docName.setVisibility(View.GONE);
                    appointmentMsg.setText(String.format(getString(R.string.followup_onboard_str_1), getString(R.string.doctor)));
                }
            }

            // End of validity = createdAt in milliseconds plus validity hours; for example, a chat
            // created at 09:00 with validity 48 ends at 09:00 two days later, formatted with
            // displayDateFormat.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(chat.createdAt);
            calendar.add(Calendar.HOUR, chat.validity);
            String lastDate = ConsultDateUtils.displayDateFormat.format(calendar.getTime());
            validityMsg.setText(String.format(getString(R.string.followup_onboard_str_2), chat.messagesLeft, lastDate));
            startNowButton.setOnClickListener(clickListener);
            dismissButton.setOnClickListener(clickListener);
        }

        public final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.start_now:
                        // Writes the chat back into the arguments and tags the chat list as the
                        // source, so the detail launcher gets both.
                        arguments.putParcelable("chat_object", chat);
                        arguments.putString("chat_source", getString(R.string.CHAT_LIST));
                        if (activity != null) {
                            arguments.putSerializable("bundle_feedback_dialog_type", 6);
                            activity.onFragmentInteraction(arguments);
                        }
                        break;
                    case R.id.dismiss:
                        if (activity != null) {
                            arguments.putSerializable("bundle_feedback_dialog_type", 5);
                            activity.onFragmentInteraction(arguments);
                        }
                        break;
                }
            }
        };

        /**
         * Listeners are detached on stop and attached again on start, so no click routes to the
         * activity while stopped.
         */
        @Override
        public void onStop() {
            startNowButton.setOnClickListener(null);
            dismissButton.setOnClickListener(null);
            super.onStop();
        }

        @Override
        public void onStart() {
            super.onStart();
            startNowButton.setOnClickListener(clickListener);
            dismissButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Explains the call option. A "dialog_type" of 2 gives the video header and texts; any other
     * value, including the default 0, keeps the layout's header and gives phone-call texts.
     */
    public static class InformationCallModelDialogFragment extends Fragment {

        public static final int DIALOG_ID = 0;

        public Bundle arguments;
        public ChatDialogActivity activity;

        public int dialogType;

        public static InformationCallModelDialogFragment show(FragmentManager fm, int containerId, Bundle arguments) {

            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);

            InformationCallModelDialogFragment fragment = new InformationCallModelDialogFragment();
            fragment.setArguments(arguments);
            ft.replace(containerId, fragment, "InformationCallModelDialogFragment");
            ft.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            ChatDialogActivity activity = (ChatDialogActivity) context;
            if (activity != null) {
                this.activity = activity;
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                arguments = getArguments();
            } else {
                arguments = savedInstanceState;
            }
            dialogType = arguments.getInt("dialog_type", 0);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_call_model_info, container, false);
        }

        @Override
        public void onDetach() {
            activity = null;
            super.onDetach();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(arguments);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            TextView header = view.findViewById(R.id.call_model_info_header);
            TextView content1 = view.findViewById(R.id.call_model_info_content_1);
            TextView content2 = view.findViewById(R.id.call_model_info_content_2);
            TextView content3 = view.findViewById(R.id.call_model_info_content_3);
            TextView content4 = view.findViewById(R.id.call_model_info_content_4);

            if (dialogType == 2) {
                PreferenceUtils preferenceUtils = new PreferenceUtils(getContext());
                Set<String> messages = preferenceUtils.getStringSetPreference("video_intro_messages");
                header.setText(R.string.video_call_model_info_header);

                // Stored intro messages, when at least four are present, replace the four bundled
                // texts in the order the set returns them.
                if (messages.size() >= 4) {
                    // For example, with five stored messages, the first four in iteration order
                    // are shown and the fifth is dropped.
                    String[] messagesArray = messages.toArray(new String[0]);
                    content1.setText(messagesArray[0]);
                    content2.setText(messagesArray[1]);
                    content3.setText(messagesArray[2]);
                    content4.setText(messagesArray[3]);
                } else {
                    content1.setText(R.string.video_call_model_info_content_1);
                    content2.setText(R.string.video_call_model_info_content_2);
                    content3.setText(R.string.video_call_model_info_content_3);
                    content4.setText(R.string.video_call_model_info_content_4);
                }
            } else {
                content1.setText(getString(R.string.call_model_info_content_1));
                // Only the second call text is rendered as HTML, through Utils.setHtmlText.
                content2.setText(Utils.setHtmlText(getString(R.string.call_model_info_content_2)));
                content3.setText(getString(R.string.call_model_info_content_3));
                content4.setText(getString(R.string.call_model_info_content_4));
            }

            // The button's listener receives this fragment and handles the click itself.
            view.findViewById(R.id.btn_got_it).setOnClickListener(new InformationDialogClickListener(this));
        }
    }

    /**
     * Confirms starting a call. For video ("dialog_type" 2) it shows the requests left, or the
     * maximum-requests text, and hides the second line. Otherwise it shows the user's stored
     * mobile number. Continue is wired to ActionRoutedClickListener with 4, and cancel to
     * DismissActivityClickListener.
     */
    @AndroidEntryPoint
    public static class InitiateCallModelDialogFragment extends HiltInitiateCallModelDialogFragment {

        public static final int DIALOG_ID = 0;

        public Bundle arguments;
        public ChatDialogActivity activity;
        public Chat chat;

        /**
         * Disposed in onDetach when not null.
         */
        public Disposable disposable = null;

        public int dialogType;
        public int requestsLeft;
        public int transactionId;
        public String videoCallPossibleCid;

        @Inject
        public ConsultRepository consultRepository;

        @Inject
        @Named("client_consult")
        public Retrofit mRetrofit;

        public static InitiateCallModelDialogFragment show(FragmentManager fm, int containerId, Bundle arguments) {

            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);

            InitiateCallModelDialogFragment fragment = new InitiateCallModelDialogFragment();
            fragment.setArguments(arguments);
            ft.replace(containerId, fragment, "InitiateCallModelDialogFragment");
            ft.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            ChatDialogActivity activity = (ChatDialogActivity) context;
            if (activity != null) {
                this.activity = activity;
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                arguments = getArguments();
            } else {
                arguments = savedInstanceState;
            }

            // Missing keys default to 0 or to an empty string; a requestsLeft of 0 selects the
            // maximum-requests message for video.
            dialogType = arguments.getInt("dialog_type", 0);
            requestsLeft = arguments.getInt("requests_left", 0);
            transactionId = arguments.getInt("transaction_id", 0);
            videoCallPossibleCid = arguments.getString("is_video_call_possible_cid", "");
            chat = arguments.getParcelable("chat_object");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_call_model_intiate, container, false);
        }

        @Override
        public void onDetach() {
            activity = null;

            if (disposable != null) {
                disposable.dispose();
            }
            super.onDetach();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(arguments);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView content1 = view.findViewById(R.id.call_model_init_content_1);

            if (dialogType == 2) {
                TextView header = view.findViewById(R.id.call_model_init_header);

                header.setText(R.string.video_call_model_init_header);
                // For example, a requestsLeft of 2 formats 2 into the content string; 0 or less
                // shows the limit text instead.
                if (requestsLeft > 0) {
                    content1.setText(getString(R.string.video_call_model_init_content_1, requestsLeft));
                } else {
                    content1.setText(getString(R.string.video_call_model_init_max_requests));
                }

                View content2 = view.findViewById(R.id.call_model_init_content_2);
                content2.setVisibility(View.GONE);
            } else {
                // The non-video text is formatted with the mobile number stored at login, or an
                // empty string if none is stored.
                PreferenceUtils sharedPreferences = new PreferenceUtils(getContext());
                String userMobile = sharedPreferences.getStringPreference("login_user_mobile", "");
                content1.setText(getString(R.string.call_model_init_content_1, userMobile));
            }
            view.findViewById(R.id.btn_continue).setOnClickListener(new ActionRoutedClickListener(this, 4));
            view.findViewById(R.id.btn_cancel).setOnClickListener(new DismissActivityClickListener(this));
        }
    }

    /**
     * Confirms deleting a chat. Delete starts the service and shows progress, and the activity
     * stays open until that action reaches its receiver as a local broadcast. Go back sends code
     * 5.
     */
    public static class DeleteConsultationDialog extends Fragment {

        public static final String FRAGMENT_TAG = "DeleteConsultationDialog";

        public Bundle arguments;
        public ChatDialogActivity activity;
        public Chat chat;

        public View progressBar;

        public static DeleteConsultationDialog show(FragmentManager fragmentManager, int containerId, Bundle arguments) {

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out,
                    R.anim.anim_fade_in, R.anim.anim_fade_out);

            DeleteConsultationDialog fragment = new DeleteConsultationDialog();
            fragment.setArguments(arguments);
            ft.replace(containerId, fragment, FRAGMENT_TAG);
            ft.commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            ChatDialogActivity activity = (ChatDialogActivity) context;
            if (activity != null) {
                this.activity = activity;
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                arguments = getArguments();
            } else {
                arguments = savedInstanceState;
            }

            // Read without a null check, because the delete button converts chat.id before
            // anything else.
            chat = arguments.getParcelable("chat_object");

        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_paid_chat_delete, container, false);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            activity = null;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putAll(arguments);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);


            view.findViewById(R.id.btn_delete).setOnClickListener(clickListener);
            view.findViewById(R.id.btn_go_back).setOnClickListener(clickListener);

            progressBar = view.findViewById(R.id.progress_bar);
        }

        public final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_delete:
                        Bundle args = new Bundle();
                        // parseInt normalises the id, so "0042" is sent as "42"; an id that is not
                        // numeric throws.
                        args.putString("private_thread_id", String.valueOf(Integer.parseInt(chat.id)));
                        // The activity's receiver filters on this same action string; the progress
                        // bar stays visible until the activity finishes.
                        ConsultService.startActionSend(getActivity(), args, "com.priridex.fabric.action.delete_consultation");
                        progressBar.setVisibility(View.VISIBLE);
                        if (chat != null) {
                            ConsultPelManager.trackPaidConsultChatInteracted("Chat Delete",
                                    "Positive", chat.subscriptionPlanId, chat, null, "");
                        }
                        break;
                    case R.id.btn_go_back:
                        if (activity != null) {
                            // Code 5 closes the activity without a result; the negative tracking
                            // event is sent after that request.
                            arguments.putSerializable("bundle_feedback_dialog_type", 5);
                            activity.onFragmentInteraction(arguments);
                        }
                        if (chat != null) {
                            ConsultPelManager.trackPaidConsultChatInteracted("Chat Delete",
                                    "Negative", chat.subscriptionPlanId, chat, null, "");
                        }
                        break;
                }

            }
        };
    }
}
