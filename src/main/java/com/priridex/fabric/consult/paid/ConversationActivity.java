/*
 * Shows one paid consultation chat thread and keeps it in step with the server. Messages are paged
 * from the local conversation table through a cursor loader, 50 rows at a time and newest first.
 * Text and camera or gallery images are first inserted as local rows and then handed to
 * ConsultService to post. refreshConversation reads the thread's sync-history row to learn the
 * total message count, then either requests a network sync or reloads local pages. ChatReceiver,
 * registered between onStart and onStop, applies posted-message updates and full thread syncs.
 * Each thread sync replaces the doctor, validity and transaction status and re-runs
 * updateTransactionStatusViews, which chooses between the message box, payment retry, follow-up
 * buttons and the feedback dialog.
 */
package com.priridex.fabric.consult.paid;

import com.priridex.fabric.core.model.PracticePhoto;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.android.volley.plus.cache.SimpleImageLoader;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.misc.Utils;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.adapter.ChatAdapter;
import com.priridex.fabric.consult.adapter.ChatAdapterBase;
import com.priridex.fabric.consult.adapter.ChatLoadMoreAdapter;
import com.priridex.fabric.consult.misc.AnalyticsTracker;
import com.priridex.fabric.consult.misc.ConsultDateUtils;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.ask.PaymentSummaryActivity;
import com.priridex.fabric.consult.paid.docData.PaidDocProfileActivity;
import com.priridex.fabric.consult.paid.feedback.FeedbackReasonAdapter;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.doctor.DoctorProfileActivity;
import com.priridex.fabric.entity.ActiveConsultationsEntity;
import com.priridex.fabric.entity.ConsultPaidDoctors;
import com.priridex.fabric.entity.ConsultQuestion;
import com.priridex.fabric.entity.FollowUpThreads;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.consult.ChatSyncHistory;
import com.priridex.fabric.entity.consult.ConsultNotificationContract;
import com.priridex.fabric.entity.consult.ConversationContract;
import com.priridex.fabric.entity.consult.Messages;
import com.priridex.fabric.entity.consult.PostMessage;
import com.priridex.fabric.entity.consult.UserInit;
import com.priridex.fabric.misc.ApiRequest;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.FilePathUtils;
import com.priridex.fabric.misc.ImageLoader;
import com.priridex.fabric.sync.SyncUtils;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.ui.Button;
import com.priridex.fabric.ui.EmptyStateView;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.ui.NetworkImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * The activity is also the chat item, feedback reason and refresh listener for its own adapters,
 * so taps in the chat list and in the feedback dialog come back to the fields of this instance.
 */
public class ConversationActivity extends BaseConversationActivity implements TextWatcher, View.OnClickListener,
        ChatAdapter.OnChatItemClickListener, FeedbackReasonAdapter.ReasonSelectListener, AppUtils.OnRefreshListener {

    /**
     * Screen names passed to AppUtils.logScreenView and logScreenEvent for the chat screen, the
     * feedback popup and the renew-payment step.
     */
    private final String screenChat = "Consult_chat";
    private final String screenFeedback = "Consult_feedback";
    private final String screenRenew = "Consult_re-new";
    /**
     * Both the manager and the receiver are created in onCreate; onStart and onStop register and
     * unregister the receiver only when both are set.
     */
    private LocalBroadcastManager broadcastManager;
    private ChatReceiver chatReceiver;
    /**
     * Copy of threadData.id. It keys every conversation query, the notification to cancel
     * (threadId + 100), the active thread id set in onResume and the bundles sent to
     * ConsultService. It stays 0 when no thread was passed in.
     */
    private int threadId;
    /**
     * Whether the consultation expectations dialog is shown when the chat opens.
     */
    private boolean showExpectations;
    /**
     * Whether an API sync may still be requested when no local messages are found.
     */
    private boolean shouldSyncWhenEmpty = true;
    /**
     * Built once in initAttachmentSheet from the attachment menu and shown by showAttachmentSheet.
     */
    private BottomSheet.Builder attachmentSheetBuilder;
    private SharedPreferences prefs;
    /**
     * Per-user folder set by createUploadDir; takePhoto and the gallery result both call
     * createUploadDir before using it, so it is only valid after one of those calls.
     */
    private File uploadDir;
    /**
     * Absolute path the camera writes its full-size image to. It and uploadFilePath are kept in
     * the saved state, so a recreated activity can still finish a camera capture.
     */
    private String originalFilePath;
    /**
     * Path the compressed copy of the camera image is written to in onActivityResult.
     */
    private String uploadFilePath;
    /**
     * Launch extras on first creation, or the bundle restored under "bundle_slug" after
     * recreation; it is saved again in onSaveInstanceState so every recreation reads the same
     * thread.
     */
    private Bundle args;
    /**
     * Handles the camera and gallery entries of the attachment sheet.
     */
    DialogInterface.OnClickListener attachmentClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The cases are the attachment menu item ids. Each action runs only after all
            // requested permissions are granted; the single-permission callback does nothing.
            switch (which) {
                case R.id.action_pick_camera:
                    BaseActivity.PermissionCallback c = new BaseActivity.PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isGranted, boolean permanentlyDenied, String deniedPermission) {
                        }

                        @Override
                        public void onPermissionsResult(boolean allPermissionsGranted, ArrayList<String> permissions, ArrayList<String> grantedPermissions) {
                            super.onPermissionsResult(allPermissionsGranted, permissions, grantedPermissions);
                            if (allPermissionsGranted) {
                                takePhoto();
                            }
                        }
                    };
                    // Camera capture asks only for the camera permission here; the target files
                    // are prepared inside takePhoto.
                    requestPermission(c, "android.permission.CAMERA");
                    break;
                case R.id.action_pick_gallery:
                    c = new BaseActivity.PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isGranted, boolean permanentlyDenied, String deniedPermission) {
                        }

                        @Override
                        public void onPermissionsResult(boolean allPermissionsGranted, ArrayList<String> permissions, ArrayList<String> grantedPermissions) {
                            super.onPermissionsResult(allPermissionsGranted, permissions, grantedPermissions);
                            if (allPermissionsGranted) {
                                pickFromGallery();
                            }
                        }
                    };
                    // The gallery branch later writes a compressed copy of the picked image, so
                    // storage write permission is requested before the chooser opens.
                    requestPermission(c, "android.permission.WRITE_EXTERNAL_STORAGE");
                    break;
            }
        }
    };
    private EditText messageEditText;
    private TextView sendButton;
    private Context context;
    /**
     * Thread passed in under "bundle_thread"; without it onCreate skips all thread setup and no
     * conversation is loaded.
     */
    private ActiveConsultationsEntity.PrivateThreads threadData;
    private View paymentRetryLayout;
    private TextView paymentMessageView;
    private Button paymentRetryButton;
    private BezelImageView doctorAvatar;
    private com.priridex.fabric.ui.text.TextView doctorNameView;
    private com.priridex.fabric.ui.text.TextView timeLeftView;
    private ImageLoader imageLoader;
    /**
     * Holds one of the strings switched on in updateTransactionStatusViews ("active", "initiated",
     * "completed", "cancelled", "failure", "expired"). It is replaced on each thread sync and set
     * to "completed" when a follow-up thread runs out of messages.
     */
    private String transactionStatus;
    /**
     * Creation time of the private thread.
     */
    private String validityDays;
    /**
     * Validity of the private thread in hours.
     */
    private int validityDaysInt;
    /**
     * Becomes true once showPaidDoctor stores a fetched doctor; until then the pay buttons start
     * fetchPaidDoctors instead of opening payment.
     */
    private boolean hasPaidDoctor;
    private ConsultPaidDoctors.PaidDoctor paidDoctor;
    private View writeMessageLayout;
    /**
     * Starts as a partial doctor built from the thread extras and is replaced by the doctor
     * details of each thread sync that carries them.
     */
    private ConsultQuestion.Doctor doctor;
    private boolean isFromChatList;
    /**
     * Last thread delivered by a sync broadcast; it is null until the first sync arrives, which is
     * why the feedback and cancellation-rule checks test it first.
     */
    private Messages.MessageThread messageThread;
    private Toolbar toolbar;
    private ChatAdapter chatAdapter;
    /**
     * Total count of conversations.
     */
    private int totalCount;
    private AlertDialog feedbackDialog;
    private AlertDialog thankYouDialog;
    private AlertDialog infoDialog;
    /**
     * Set when the user asked for the paid doctor, so fetch failures are shown in a dialog.
     */
    private boolean showFetchErrors = false;
    private ConsultPaidDoctors.ConsultCoupon coupon;
    /**
     * True when the thread type is "ray_follow_up". It selects the follow-up branch of
     * updateTransactionStatusViews and turns on the follow-up counter in updateFollowUpCount.
     */
    private boolean isRayFollowUp;
    /**
     * Kept only for follow-up threads, and used with validityDaysInt as the start point of the
     * follow-up time-left header.
     */
    private String appointmentDate;
    private String threadType;
    /**
     * Decremented by updateFollowUpCount; reaching 0 ends the follow-up thread locally.
     */
    private int followUpsLeft;
    private View followUpContainer;
    private View bookButton;
    private TextView consultButton;
    private Bundle activeConsultations;
    private String chatSource;
    /**
     * Last positive star value from the feedback rating bar; it is sent truncated to an int.
     */
    private float selectedRating;
    private TextView feedbackTitleText;
    private TextView feedbackText;
    private RecyclerView feedbackReasonList;
    /**
     * One entry per star, indexed by rating minus one; each entry's options key picks negative or
     * positive reasons.
     */
    private ArrayList<UserInit.Feedback.Ratings> ratings;
    private UserInit.Feedback.Options.NegativeOptions negativeOptions;
    private UserInit.Feedback.Options.PositiveOptions positiveOptions;
    private Button feedbackSubmitButton;
    /**
     * Text of the reason row last chosen in onReasonSelected.
     */
    private String selectedFeedbackOption;
    private EditText feedbackOtherText;
    private TextView feedbackRatingTitle;
    /**
     * Reasons for the current rating. Their positions match the rows of feedbackReasonList, which
     * onReasonSelected relies on to look up allowFeedbackText.
     */
    private ArrayList<UserInit.Feedback.Options.Values> feedbackValues;
    private TextInputLayout feedbackOtherTextLayout;
    private SimpleImageLoader scrollImageLoader;
    /**
     * Pauses the chat image loading while the list is settling.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The loader is fetched from the adapter on every state change rather than once, so
            // one the adapter creates later is still picked up.
            scrollImageLoader = chatAdapter.getImageLoader();
            // Only the fling phase pauses the image queue; idle and dragging both resume it, so
            // images load while a finger is on the list and once it stops.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (scrollImageLoader != null) {
                    scrollImageLoader.stopProcessingQueue();
                }
            } else {
                if (scrollImageLoader != null) {
                    scrollImageLoader.startProcessingQueue();
                }
            }
        }
    };

    @Override
    public String getEmptyMessage() {
        return "No Conversation available";
    }

    @Override
    public int getEmptyImageResource() {
        return R.drawable.ic_placeholder_queries;
    }

    @Override
    public ChatAdapterBase createAdapter() {
        // Starts with no data; onLoadFinished fills it through setData.
        return new ChatAdapter(this, null);
    }

    @Override
    public ChatLoadMoreAdapter createLoadMoreAdapter(ChatAdapterBase adapter) {
        // Wraps the chat adapter with a load-more row and passes this activity as the listener, so
        // taps on that row arrive in onLoadMore.
        return new ChatLoadMoreAdapter(this, adapter, this, R.layout.item_chat_loadmore);
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The projection must hold every column onLoadFinished reads, because getIntColumn and
        // getStringColumn look columns up by name.
        String columnProjection[] = new String[]{
                "thread_id",
                "message_type",
                "url",
                "is_inbox_type",
                "text",
                "created_at",
                "status",
                "_id",
                "priridex_id",
                "modified_at"
        };

        String threadIdString[] = new String[]{String.valueOf(threadData.id)};
        // Rows are sorted by modified_at, newest first, and the LIMIT skips loadedCount rows and
        // takes 50. Example: with loadedCount at 50 the clause ends "LIMIT 50 , 50", returning
        // rows 51 to 100.
        String sortOrder = "datetime(modified_at) COLLATE NOCASE DESC LIMIT " + loadedCount + " , 50";

        // threadData must already be set, since the selection argument comes from its id.
        return new CursorLoader(this, ConversationContract.CONTENT_URI, columnProjection,
                "thread_id = ? ", threadIdString, sortOrder);
    }

    @Override
    public AppUtils.OnRefreshListener getRefreshListener() {
        return this;
    }

    @Override
    public EmptyStateView getEmptyStateView() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent in step with the newest launch, so refreshFromNotification
        // reads the extras that brought the activity forward.
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
        }
        refreshFromNotification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are set up before super.onCreate, and args must be read before initViews because
        // initViews reads it.
        setContentView(R.layout.activity_detailed_conversation);
        prefs = FabricApplication.getPreferences(this);
        chatReceiver = new ChatReceiver();
        broadcastManager = LocalBroadcastManager.getInstance(this);

        if (savedInstanceState == null) {
            args = getIntent().getExtras();
            if (args != null) {
                // chatSource comes only from the launch extras; it is not written to the saved
                // state, so after a recreation it stays null.
                chatSource = args.getString("chat_source");
            }
        } else {
            // Restores the launch bundle and both camera paths saved by onSaveInstanceState.
            args = savedInstanceState.getBundle("bundle_slug");
            originalFilePath = savedInstanceState.getString("bundle_original_path");
            uploadFilePath = savedInstanceState.getString("bundle_upload_path");
        }

        initViews();
        initAttachmentSheet();
        initImageLoader();
        initToolbar();

        // The inherited setup runs after the views exist and before threadData is read from args.
        super.onCreate(savedInstanceState);

        if (args != null) {
            threadData = (ActiveConsultationsEntity.PrivateThreads) args.getParcelable("bundle_thread");
            showExpectations = args.getBoolean("show_expectations_dialog", false);
        }

        // Without a thread nothing below runs, so the chat stays empty.
        if (threadData != null) {
            threadId = threadData.id;

            if (threadData.type != null) {
                threadType = threadData.type;
                isRayFollowUp = threadData.type.equals("ray_follow_up");
            }
            followUpsLeft = threadData.followUpLeft;

            // Empty strings and a zero validity do not overwrite the fields; they stay null or 0
            // until a thread sync fills them.
            if (!TextUtils.isEmpty(threadData.trasactionStatus)) {
                transactionStatus = threadData.trasactionStatus;
            }
            if (threadData.validity != 0) {
                validityDaysInt = threadData.validity;
            }
            if (!TextUtils.isEmpty(threadData.createdAt)) {
                validityDays = threadData.createdAt;
            }

            // The appointment date is kept only for follow-up threads; other thread types ignore
            // it.
            if (threadData.appointmentDate != null) {
                if (!TextUtils.isEmpty(threadData.appointmentDate)) {
                    if (isRayFollowUp) {
                        appointmentDate = threadData.appointmentDate;
                    }
                }
            }

            // The placeholder doctor exists only when an account id is known; name and picture are
            // added when present, and the toolbar shows it at once.
            String doctorName = threadData.doctorName;
            int doctorId = threadData.doctorId;
            String profilePic = threadData.profilePicture;
            //Create a dummy object till we fetch user
            if (doctorId != 0) {
                doctor = new ConsultQuestion.Doctor();
                doctor.priridex_account_id = doctorId;
            }
            if (doctor != null && !TextUtils.isEmpty(doctorName)) {
                doctor.name = doctorName;
            }
            if (doctor != null && !TextUtils.isEmpty(profilePic)) {
                doctor.profile_picture = profilePic;
            }
            if (doctor != null) {
                showDoctor(doctor);
            }

            // The adapter listener is wired before the status views are drawn, and the
            // notification for this thread is cleared as soon as the chat opens.
            initChatAdapter();
            updateTransactionStatusViews();
            cancelNotification();

            if (showExpectations) {
                showExpectationsDialog();
            }

            // Analytics and the first page load run only on a fresh start; after a recreation the
            // refresh started in onStart brings the list back.
            if (savedInstanceState == null) {

                AnalyticsTracker.trackScreen(getString(R.string.PRIVATE_CHAT_SCREEN), chatSource,
                        getString(R.string.CONSULT_TYPE), threadType);

                AppUtils.logScreenView(this, screenChat);
                AppUtils.logScreenEvent(this, screenChat, "9");
            }
            if (savedInstanceState == null) {
                loadConversations(true);
            }
        }
    }

    public void initViews() {
        context = this;
        // Reset on every creation, so a recreated activity fetches the paid doctor again before a
        // pay button can open payment.
        hasPaidDoctor = false;
        findViewById(R.id.attachment).setOnClickListener(this);
        messageEditText = (EditText) findViewById(R.id.msgEt);
        messageEditText.addTextChangedListener(this);
        sendButton = (TextView) findViewById(R.id.sendMsg);
        sendButton.setOnClickListener(this);
        writeMessageLayout = findViewById(R.id.writeMsgLayout);
        paymentRetryLayout = findViewById(R.id.paymentRetryLayout);
        paymentMessageView = (TextView) findViewById(R.id.paymentMsg);
        paymentRetryButton = (Button) findViewById(R.id.paymentRetryBtn);
        paymentRetryButton.setOnClickListener(this);

        // Decides whether finishWithResult sends the thread state back to the caller.
        isFromChatList = args != null && args.getBoolean("is_from_chat_list");
        if (args != null) {
            activeConsultations = args.getBundle("active_consultations_list");
        }

        followUpContainer = findViewById(R.id.followup_container);
        bookButton = findViewById(R.id.book_btn);
        bookButton.setOnClickListener(this);

        consultButton = (TextView) findViewById(R.id.consult_btn);
        consultButton.setOnClickListener(this);

    }

    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_back_grey);
        // A tap anywhere on the toolbar reaches onClick, which opens the doctor profile once a
        // doctor is known.
        toolbar.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        doctorAvatar = (BezelImageView) toolbar.findViewById(R.id.doctorAvatar);
        doctorNameView = (com.priridex.fabric.ui.text.TextView) toolbar.findViewById(R.id.doctorName);
        timeLeftView = (com.priridex.fabric.ui.text.TextView) toolbar.findViewById(R.id.timeLeftTv);
    }

    /**
     * Reached from back press and the toolbar navigation. Only when opened from the chat list does
     * it return result code 1020 with the thread, its current status and its creation time;
     * otherwise it just finishes.
     */
    private void finishWithResult() {

        if (isFromChatList) {
            // The launch intent is reused as the result, so any extras it already holds travel
            // back along with the new ones.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("chat_object", threadData);
            bundle.putString("transaction_status", transactionStatus);
            bundle.putString("bundle_created_at", validityDays);

            intent.putExtras(bundle);
            setResult(1020, intent);
        }
        finish();
    }

    private void initImageLoader() {
        imageLoader = FabricApplication.getInstance().getImageLoader();
    }

    private void showDoctor(ConsultQuestion.Doctor consultQuestionDoctor) {

        if (consultQuestionDoctor != null) {
            doctorNameView.setText(consultQuestionDoctor.name);

            // The thumbnail address is the profile picture path plus "/thumbnail", passed through
            // AppUtils.getImageUrl before loading into the toolbar avatar.
            String profilePictureUrl = consultQuestionDoctor.profile_picture + "/thumbnail";

            if (!TextUtils.isEmpty(profilePictureUrl)) {
                imageLoader.loadImage(AppUtils.getImageUrl(profilePictureUrl, true), doctorAvatar, 0);
            }
        }
    }

    private void initChatAdapter() {
        // The cast holds because createAdapter returns a ChatAdapter; the click listener lets
        // resend and image taps reach onResendMessage and onImageClick.
        chatAdapter = (ChatAdapter) adapter;
        chatAdapter.setOnChatItemClickListener(this);

        recyclerView.a(scrollListener);
    }

    /**
     * Get currently active intent filters
     *
     * @return filter
     */
    private IntentFilter getIntentFilter() {
        // Four actions are registered, but only post.chat and paid.sync.conversation have cases in
        // ChatReceiver; the other two reach it and match nothing.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.priridex.fabric.action.post.chat");
        filter.addAction("com.priridex.fabric.action.post.view");
        filter.addAction("com.priridex.fabric.action.paid.feedback");
        filter.addAction("com.priridex.fabric.action.paid.sync.conversation");

        return filter;
    }

    @Override
    protected void onStart() {
        // Each start runs a refresh that asks for an API call with refresh type 1, before the
        // receiver is registered.
        Bundle bundle = new Bundle();
        bundle.putBoolean("do_api_call", true);
        bundle.putInt("bundle_refresh_conversation", 1);
        refreshConversation(bundle);

        // Registered here and removed in onStop, so broadcasts only reach the activity while it is
        // started.
        if (broadcastManager != null && chatReceiver != null) {
            broadcastManager.registerReceiver(chatReceiver, getIntentFilter());
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // Dialogs are dismissed and their fields nulled, because showFeedbackDialog and
        // showThankYouDialog only build a new dialog while the field is null.
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
            feedbackDialog = null;
        }
        if (thankYouDialog != null && thankYouDialog.isShowing()) {
            thankYouDialog.dismiss();
            thankYouDialog = null;
        }

        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
            infoDialog = null;
        }

        // Paired with onResume, which sets the flag back to true along with the active thread id.
        FabricApplication.getInstance().setChatScreenVisible(false);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (broadcastManager != null && chatReceiver != null) {
            broadcastManager.unregisterReceiver(chatReceiver);
        }
        super.onStop();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        FollowUpThreads.Conversation conversationObj;
        Cursor cursor = (Cursor) data;
        // Watching the conversation URI lets later inserts and updates to the table reach this
        // loader.
        cursor.setNotificationUri(getContentResolver(), ConversationContract.CONTENT_URI);

        ArrayList<FollowUpThreads.Conversation> privateDetailsThread = new ArrayList<FollowUpThreads.Conversation>();
        // Rows are read in cursor order, newest first, into one conversation object each.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                conversationObj = new FollowUpThreads.Conversation();

                // A non-empty url makes the row an image message holding one file.
                String url = getStringColumn(cursor, "url");
                if (!TextUtils.isEmpty(url)) {
                    ConsultQuestion.File file = new ConsultQuestion.File();
                    file.url = url;
                    conversationObj.images.add(file);
                }
                conversationObj.messageType = getIntColumn(cursor, "message_type");
                conversationObj.created_at = getStringColumn(cursor, "created_at");
                conversationObj.text = getStringColumn(cursor, "text");

                // An is_inbox_type of 1 marks a doctor reply; any other value is treated as the
                // user's own message.
                if (getIntColumn(cursor, "is_inbox_type") == 1) {
                    conversationObj.is_doc_reply = true;
                } else {
                    conversationObj.is_doc_reply = false;
                }

                conversationObj.sentStatus = getIntColumn(cursor, "status");
                conversationObj.privateThreadId = getIntColumn(cursor, "thread_id");

                // A failed read of priridex_id only prints the error; conversationId keeps its
                // default and the row is still added.
                try {
                    conversationObj.conversationId = getIntColumn(cursor, "priridex_id");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                conversationObj.rowId = getIntColumn(cursor, "_id");
                conversationObj.modifiedAt = getStringColumn(cursor, "modified_at");
                privateDetailsThread.add(conversationObj);

            } while (cursor.moveToNext());
        }
        // A non-empty page goes to the adapter together with the current loadMore flag, and
        // loadedCount is then taken from the adapter, which gives the offset of the next page.
        if (!ConsultUtils.isEmpty(privateDetailsThread)) {
            stateView.setViewState(0);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("private_details_thread", privateDetailsThread);
            bundle.putBoolean("var_load_more", loadMore);

            adapter.setData(bundle);
            loadedCount = adapter.getDataCount();
        } else if (AppUtils.isNetworkAvailable(context) && shouldSyncWhenEmpty) {
            shouldSyncWhenEmpty = false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("do_api_call", true);
            bundle.putInt("bundle_refresh_conversation", 0);
            refreshConversation(bundle);
        } else if (!AppUtils.isNetworkAvailable(context) && shouldSyncWhenEmpty) {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
        }

        // Example: after two pages loadedCount is 100; with totalCount 120 the load-more row stays
        // visible, and with totalCount 100 it is hidden.
        if (loadedCount >= totalCount) {
            emptyStateView.setLoadMoreVisible(false, null);
        } else {
            emptyStateView.setLoadMoreVisible(true, null);
        }
    }

    /**
     * Sends the viewed flag for this thread to ConsultService through the post.view action; every
     * value, the flag included, is passed as a string. Called after each thread sync.
     */
    private void markThreadViewed() {

        Bundle bundle = new Bundle();
        bundle.putString("priridex_account_id",
                String.valueOf(ConsultUtils.getPriridexAccountId(prefs)));
        bundle.putString("is_viewed", String.valueOf(true));
        bundle.putString("private_thread_id",
                String.valueOf(threadId));
        ConsultService.startAction(this, bundle,
                "com.priridex.fabric.action.post.view");
    }

    /**
     * getColumnIndex gives -1 for a missing column and the cursor rejects that index, so every
     * column read here must be in the loader projection.
     */
    private static int getIntColumn(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static String getStringColumn(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Builds the attachment sheet once from the attachment menu and routes its item clicks to
     * attachmentClickListener.
     */
    private void initAttachmentSheet() {

        attachmentSheetBuilder = new BottomSheet.Builder(this).a(R.menu.menu_attachment_sheet);
        attachmentSheetBuilder.listener(attachmentClickListener).c();
    }

    private void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 302 marks a gallery pick in onActivityResult; the chooser lists apps that
        // return an image.
        this.startActivityForResult(Intent.createChooser(intent, this.getResources().getString(R.string.select_picture)), 302);
    }

    public void takePhoto() {
        // lets take photo
        try {
            // The capture goes ahead only when external storage reports MEDIA_MOUNTED; otherwise,
            // or on any exception, the cannot-take-picture toast is shown.
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                createUploadDir();
                // The camera writes into the original folder, and onActivityResult compresses that
                // file into the upload folder.
                File originalFile = getAttachmentFile(uploadDir.getPath(), true);
                File uploadFile = getAttachmentFile(uploadDir.getPath(), false);

                Uri photoUri = Uri.fromFile(originalFile);
                if (photoUri == null) {
                    AppLogger.logError(null, "Cannot find a place to put photo");
                    Toast.makeText(this,
                            getString(R.string.cannot_take_pic),
                            Toast.LENGTH_LONG).show();
                } else {
                    // The paths are kept in fields, and in the saved state, because the capture
                    // result is matched to them rather than to a path in the returned intent.
                    originalFilePath = originalFile.getAbsolutePath();
                    uploadFilePath = uploadFile.getAbsolutePath();
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Request code 301 marks a camera capture in onActivityResult.
                    startActivityForResult(i, 301);
                }
            } else {
                Toast.makeText(this,
                        getString(R.string.cannot_take_pic),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.cannot_take_pic),
                    Toast.LENGTH_LONG).show();
        }

    }

    private void createUploadDir() {
        // The folder is "upload_files" plus the stored login user id, under the disk cache folder;
        // mkdirs creates missing parents.
        uploadDir = Utils.getDiskCacheDir(this,
                "upload_files" + File.separator
                        + prefs.getString("login_user_id", ""));

        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
    }

    /**
     * Builds a timestamped attachment file inside the original or upload sub folder.
     *
     * @param bundleFolder the base folder
     * @param isOriginal   whether the original or the upload folder is used
     * @return the file
     */
    private File getAttachmentFile(String bundleFolder, boolean isOriginal) {

        // Example result: base/bundle_attachment_folder/original/bundle_attachment_folder plus the
        // timestamp plus ".jpg", so the file name repeats the folder name as a prefix.
        final String FOLDER_NAME = "bundle_attachment_folder";
        final String FOLDER_ORIGINAL = "original";
        final String FOLDER_UPLOAD = "upload";
        String folderSuffix = isOriginal ? FOLDER_ORIGINAL : FOLDER_UPLOAD;

        File photoDir = new File(bundleFolder + File.separator + FOLDER_NAME
                + File.separator + folderSuffix);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        File photo = new File(photoDir.getPath() + File.separator + FOLDER_NAME
                + buildTimestamp() + ".jpg");
        return photo;
    }

    private String buildTimestamp() {
        // Spaces and colons become hyphens so the formatted time can sit in a file name; for
        // example "a b:c" becomes "a-b-c".
        String timeStamp = ConsultDateUtils.TIMESTAMP_FORMAT.format(new Date())
                .replaceAll(" ", "-").replaceAll(":", "-");
        return timeStamp;
    }

    /**
     * Does nothing while the sheet has not been built.
     */
    private void showAttachmentSheet() {
        if (attachmentSheetBuilder != null) {
            attachmentSheetBuilder.a();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                // Opens the paid doctor profile by account id; while no doctor is known the tap
                // does nothing.
                if (doctor != null) {
                    Intent intent = new Intent(this, PaidDocProfileActivity.class);
                    Bundle args = new Bundle();
                    args.putInt("doctor_id", doctor.priridex_account_id);
                    args.putBoolean("is_from_consult", false);
                    intent.putExtras(args);

                    startActivity(intent);
                }
                break;

            case R.id.attachment:
                showAttachmentSheet();
                break;

            case R.id.sendMsg:
                // sendMessage reads the text field itself, so the field is cleared only after the
                // message is built; the empty argument marks a text message.
                sendMessage("");
                if (messageEditText != null) {
                    messageEditText.setText("");
                }
                break;
            case R.id.paymentRetryBtn:
            // Both buttons share one flow. Without doctor data a tap starts the fetch and turns on
            // error dialogs; once a doctor is stored, a tap opens PaymentSummaryActivity with the
            // retry flag, doctor, thread id and follow-up flag.
            case R.id.consult_btn:
                if (AppUtils.isNetworkAvailable(this)) {
                    if (!hasPaidDoctor) {
                        fetchPaidDoctors();
                        showFetchErrors = true;
                    } else if (paidDoctor != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_payment_retry", true);
                        bundle.putParcelable("paid_doc_object", paidDoctor);
                        bundle.putString("bundle_thread_id", String.valueOf(threadId));
                        bundle.putBoolean("is_from_ray_follow", isRayFollowUp);

                        Intent intent = new Intent(this, PaymentSummaryActivity.class);

                        intent.putExtras(bundle);

                        AnalyticsTracker.trackClick(getString(R.string.PRIVATE_CHAT_SCREEN),
                                getString(R.string.PAY_RESTART_CLICK),
                                getString(R.string.CONSULT_TYPE), threadType);

                        AppUtils.logScreenView(this, screenRenew);
                        AppUtils.logScreenEvent(this, screenRenew, "11");
                        startActivity(intent);
                    } else {
                        // Reached when hasPaidDoctor is set but no doctor is stored, and shows the
                        // default unavailable message.
                        showErrorDialog(getString(R.string.doc_unavailable_direct_default));
                    }
                } else {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.book_btn:
                AnalyticsTracker.trackEvent(getString(R.string.PRIVATE_CHAT_SCREEN),
                        getString(R.string.RAY_FOLLOWUP_BOOK_BTN_CLICK));

                Bundle arguments = new Bundle();
                // The profile is opened by the current doctor's fabric_id and name;
                // updateTransactionStatusViews shows this button only when fabric_id is non-zero.
                Search.Doctor doctor1 = new Search.Doctor();
                doctor1.doctor_id = doctor.fabric_id;
                doctor1.doctor_name = doctor.name;
                arguments.putParcelable("bundle_doctor", doctor1);

                Intent intent = new Intent(this, DoctorProfileActivity.class);
                intent.putExtras(arguments);
                startActivity(intent);
                break;
            case R.id.btn_retry:
                // Retry puts the state view into state 3 and runs the same refresh as onStart.
                stateView.setViewState(3);
                Bundle bundle = new Bundle();
                bundle.putBoolean("do_api_call", true);
                bundle.putInt("bundle_refresh_conversation", 1);
                refreshConversation(bundle);
                break;
            default:
                break;
        }
    }

    /*On back pressed which will be used in NavigationUp*/
    @Override
    public void onBackPressed() {
        // Back press and toolbar navigation both end through finishWithResult, so the result is
        // set before the activity finishes.
        finishWithResult();
    }


    private void fetchPaidDoctors() {
        // A request is made only when the doctor's account id is known; the user's own account id
        // is added only when one is stored.
        if (doctor != null && doctor.priridex_account_id != 0) {
            android.support.v4.f.a<String, String> params = new android.support.v4.f.a<String, String>();
            params.put("doctor_account_id", String.valueOf(doctor.priridex_account_id));

            String priridexAccountId = ConsultUtils.getPriridexAccountId(prefs);
            if (!TextUtils.isEmpty(priridexAccountId)) {
                params.put("priridex_account_id", priridexAccountId);
            }

            ApiRequest request = new ApiRequest<ConsultPaidDoctors>(
                    0, "https://consult.example/api/paid_consultation_doctors", ConsultPaidDoctors.class, 0,
                    ConsultUtils.getAuthHeaders(prefs),
                    params,
                    new Response.Listener() {

                        @Override
                        public void onResponse(Object response) {
                            onDoctorsLoaded((ConsultPaidDoctors) response);
                        }

                        public void onDoctorsLoaded(ConsultPaidDoctors response) {
                            // A response that arrives after the activity is gone is dropped;
                            // otherwise only the first doctor in the list is shown, with the
                            // response's coupon.
                            if (AppUtils.isActivityAlive((Activity) context)) {
                                if (response != null && response.getDoctors() != null
                                        && response.getDoctors().size() > 0) {
                                    showPaidDoctor((ConsultPaidDoctors.PaidDoctor) response.getDoctors().get(0),
                                            response.getCoupon());
                                } else {
                                    // An empty or missing doctor list produces a message naming
                                    // the current doctor.
                                    showErrorDialog(getString(R.string.doc_unavailable_direct, doctor.name));
                                }
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any network error shows the generic fetch error, subject to
                            // showFetchErrors.
                            showErrorDialog(getString(R.string.doc_fetch_error));
                        }
                    }, this);

            // The request goes to the shared application queue under the tag "Conversation
            // Activity".
            FabricApplication.getInstance().addToRequestQueue(request, "Conversation Activity");
        }
    }

    private void showErrorDialog(String msg) {
        // Both fetch callbacks come through here, so fetches started by
        // updateTransactionStatusViews stay silent until the user has tapped a pay button.
        if (showFetchErrors) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.b(msg);
            alertDialog.a(getString(R.string.okay_caps), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert = alertDialog.b();
            alert.show();
        }
    }

    /**
     * Shows the what-to-expect dialog with a single button; it opens when the launch extras ask
     * for it and after a successful payment result.
     */
    private void showExpectationsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .a(getString(R.string.str_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).b();

        // The button colour is set in the show listener so it is applied after the dialog is
        // displayed.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.a(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.c(context, R.color.blue_sky));
            }
        });

        View customLayout = getLayoutInflater().inflate(R.layout.dialog_consult_expectations, null);

        int leftMargin = (int) getResources().getDimension(R.dimen.layout_left_margin);
        int rightMargin = (int) getResources().getDimension(R.dimen.layout_right_margin);

        // The left margin is used for the left, top and bottom spacing of the custom view and the
        // right margin for the right side.
        dialog.setView(customLayout, leftMargin, leftMargin, rightMargin, leftMargin);
        dialog.show();
    }

    private void showPaidDoctor(ConsultPaidDoctors.PaidDoctor paidDoc, ConsultPaidDoctors.ConsultCoupon coupon) {
        // A null doctor leaves the stored doctor, coupon and button labels as they were.
        if (paidDoc != null) {

            hasPaidDoctor = true;
            paidDoctor = paidDoc;
            this.coupon = coupon;
            int consultFee;

            // Example: a fee of 500 with a 600 coupon gives -100, clamped to 0, so the buttons
            // read "start consultation"; a fee of 500 with a 100 coupon shows the pay text for
            // 400.
            if (coupon != null && coupon.getAmount() > 0) {
                consultFee = paidDoc.getConsultationFee() - coupon.getAmount();
                if (consultFee < 0) {
                    consultFee = 0;
                }
            } else {
                consultFee = paidDoc.getConsultationFee();
            }
            if (consultFee > 0) {
                // For a completed thread the retry button keeps its restart label; only the
                // consult button takes the fee text.
                if (!transactionStatus.equals("completed")) {
                    paymentRetryButton.setText(getString(R.string.pay_rupee_string, consultFee));
                }
                consultButton.setText(getString(R.string.pay_rupee_string, consultFee));
            } else {
                if (!transactionStatus.equals("completed")) {
                    paymentRetryButton.setText(getString(R.string.start_consultation));
                }
                consultButton.setText(getString(R.string.start_consultation));
            }
        }
    }

    private void sendMessage(String url) {

        // The typed text becomes a PostMessage, then a one-message thread, then row values; the
        // insert runs on a background thread and onInsertComplete posts it.
        PostMessage messageObject = buildPostMessage(url);
        Messages.MessageThread messageThread = buildThread(messageObject);
        ContentValues values = buildContentValues(messageThread);

        ThreadQueryHandler queryHandler = new ThreadQueryHandler(
                getContentResolver());

        if (queryHandler != null) {
            // The PostMessage travels as the cookie, so onInsertComplete can attach the new row id
            // before handing it to ConsultService.
            queryHandler.startInsert(1,
                    messageObject,
                    ConversationContract.CONTENT_URI,
                    values);
        }
    }

    /**
     * Builds the message to post from the typed text.
     *
     * @param imageUrl the image url, empty for a text message
     * @return the post message, or null if the text could not be encoded
     */
    private PostMessage buildPostMessage(String imageUrl) {

        // The text field is read for image messages as well, so any typed text is sent along with
        // an attached image.
        String messageTxt = messageEditText.getText().toString().trim();

        String encodedMessage = "";

        try {
            encodedMessage = org.unbescape.html.c.a(messageTxt);
            encodedMessage = ConsultUtils.encodeText(encodedMessage);

        } catch (Error | Exception ex) {
            return null;
        }

        PostMessage messageObject = new PostMessage();
        messageObject.setPrivate_thread_id(threadId);
        messageObject.setIs_doc_reply(false);
        messageObject.setPaid(true);
        messageObject.setText(encodedMessage);

        // Message type 1 is text and type 2 is an image, which also carries the url.
        if (TextUtils.isEmpty(imageUrl)) {
            messageObject.setMessage_type(1);

        } else {
            messageObject.setMessage_type(2);
            messageObject.setUrl(imageUrl);
        }

        // If the current timestamp cannot be built, created and modified times are both left as
        // empty strings.
        String timestamp = "";
        try {
            timestamp = ConsultDateUtils.getCurrentTimestamp();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        messageObject.setCreatedAt(timestamp);
        messageObject.setModifiedAt(timestamp);
        return messageObject;
    }

    /**
     * Wraps a post message into a single conversation thread.
     *
     * @param postMessage the post message
     * @return the message thread
     */
    private Messages.MessageThread buildThread(PostMessage postMessage) {
        Messages.MessageThread messageThread = new Messages.MessageThread();

        // The thread id is copied from the message, so the values written later belong to this
        // thread.
        messageThread.setId(postMessage.getPrivate_thread_id());

        FollowUpThreads.Conversation conversation = new FollowUpThreads.Conversation();
        conversation.is_doc_reply = postMessage.is_doc_reply();
        conversation.messageType = postMessage.getMessage_type();

        String url = postMessage.getUrl();
        if (!TextUtils.isEmpty(url)) {
            ConsultQuestion.File file = new ConsultQuestion.File();
            file.url = url;
            ArrayList<ConsultQuestion.File> files = new ArrayList<ConsultQuestion.File>();
            files.add(file);

            conversation.images = files;
        }

        conversation.text = postMessage.getText();
        conversation.created_at = postMessage.getCreatedAt();
        // New outgoing rows start with sentStatus 2; onImageClick and the resend path read this
        // status later.
        conversation.sentStatus = 2;
        conversation.modifiedAt = postMessage.getModifiedAt();

        ArrayList<FollowUpThreads.Conversation> conversations = new ArrayList<FollowUpThreads.Conversation>();
        conversations.add(conversation);

        messageThread.setConversations(conversations);
        return messageThread;
    }

    /**
     * Builds the content values of the first conversation of a thread.
     *
     * @param messageObj the message thread
     * @return the content values
     */
    private ContentValues buildContentValues(Messages.MessageThread messageObj) {

        ContentValues val = null;
        // Null values come back when the thread is null or has no conversations; only the first
        // conversation is turned into values.
        if (messageObj != null && !ConsultUtils.isEmpty(messageObj
                .getConversations())) {
            int threadId = messageObj.getId();
            FollowUpThreads.Conversation conversation = (FollowUpThreads.Conversation) messageObj
                    .getConversations().get(0);

            ConversationContract contract = new ConversationContract();
            if (conversation != null) {
                contract.setMessage_txt(conversation.text);
                contract.setCreated_at(conversation.created_at);
                contract.setMessage_type(conversation.messageType);

                if (!ConsultUtils.isEmpty(conversation.images)) {
                    contract.setUrl(conversation.images.get(0).url);
                }

                // The reply flag is stored as 1 or 0 rather than a boolean.
                contract.setIs_doc_reply(conversation.is_doc_reply ? 1 : 0);
                contract.setThreadId(threadId);
                contract.setStatus(conversation.sentStatus);
                contract.setModified_at(conversation.modifiedAt);
            }
            val = contract
                    .getContenValues(ConversationContract.ConversationColumns.ColumnNames);
        }
        return val;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        boolean validAttachment = true;
        String imagePath = "";
        // The three payment result codes are accepted alongside RESULT_OK; any other result code,
        // cancel included, ends the method without action.
        if (resultCode == Activity.RESULT_OK
                || resultCode == 24412
                || resultCode == 24414
                || resultCode == 24415) {
            switch (requestCode) {
                case 302:
                    if (data != null) {
                        Uri uri = data.getData();
                        try {
                            // The picked URI is turned into a file path and compressed to at most
                            // 780 by 780 into a new upload file, whose returned path is what gets
                            // sent. If anything throws, imagePath keeps the last value it was
                            // given.
                            imagePath = FilePathUtils.getPath(this, uri);

                            createUploadDir();
                            if (uploadDir != null && uploadDir.exists()) {
                                File outputFile = getAttachmentFile(
                                        uploadDir.getPath(), false);
                                if (!TextUtils.isEmpty(imagePath)
                                        && !TextUtils.isEmpty(outputFile
                                        .getPath())) {
                                    imagePath = AppUtils.compressImage(imagePath,
                                            outputFile.getPath(),
                                            780,
                                            780,
                                            true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 301:
                    createUploadDir();
                    // The camera image is compressed from the saved original path into the saved
                    // upload path; without both paths nothing is sent and the invalid-image
                    // snackbar appears.
                    if (!TextUtils.isEmpty(originalFilePath)
                            && !TextUtils.isEmpty(uploadFilePath)) {
                        imagePath = AppUtils.compressImage(originalFilePath,
                                uploadFilePath,
                                780,
                                780, true);

                    }
                    break;

                case 13389:
                    // A payment result is not an attachment, so the image check below is skipped.
                    validAttachment = false;
                    if (data != null) {
                        String threadIdString = data.getStringExtra("bundle_thread_id");
                        int threadId = 0;
                        // A missing or empty thread id leaves 0, and then no refresh runs.
                        if (threadIdString != null && !TextUtils.isEmpty(threadIdString)) {
                            threadId = Integer.valueOf(data.getStringExtra("bundle_thread_id"));
                        }

                        String paymentStatus = "";
                        // The result code picks the toast text; success also opens the
                        // expectations dialog.
                        if (resultCode == 24412) {
                            paymentStatus = "Payment Success!";
                            showExpectationsDialog();
                        } else if (resultCode == 24414) {
                            paymentStatus = "Payment Failure";
                        } else if (resultCode == 24415) {
                            paymentStatus = "Payment Cancelled";
                        }
                        Toast.makeText(context, paymentStatus, Toast.LENGTH_LONG).show();
                        if (threadId != 0) {

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("do_api_call", true);
                            bundle.putInt("bundle_refresh_conversation", 1);
                            refreshConversation(bundle);
                        }
                    }
                    break;
                default:
                    break;
            }

            // An attachment needs a non-empty path that ConsultUtils.ImageFileFilter accepts;
            // otherwise the invalid-image snackbar shows. RESULT_OK for any other request code
            // also lands here with an empty path.
            if (validAttachment) {
                if (!TextUtils.isEmpty(imagePath)) {
                    File selectedFile = new File(imagePath);
                    ConsultUtils.ImageFileFilter filter = new ConsultUtils.ImageFileFilter();
                    if (filter != null && selectedFile != null && filter.accept(selectedFile)) {
                        sendMessage(imagePath);
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "Please choose valid image file", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Please choose valid image file", Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * On save instance state.
     *
     * @param outState the out state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match the ones onCreate restores from savedInstanceState.
        outState.putBundle("bundle_slug", args);
        outState.putString("bundle_original_path", originalFilePath);
        outState.putString("bundle_upload_path", uploadFilePath);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The send button is enabled and coloured only when the trimmed text is non-empty, so
        // whitespace alone cannot be sent from it.
        sendButton.setEnabled(s.toString().trim().length() > 0);
        if (s.toString().trim().length() > 0) {
            sendButton.setTextColor(ContextCompat.c(
                    this, R.color.priridex_blue
            ));
        } else {
            sendButton.setTextColor(
                    ContextCompat.c(
                            this, R.color.disable_text
                    )
            );
        }

    }

    @Override
    public void onResendMessage(Bundle args) {
        // The row is updated by _id with the conversation's current status. The cookie carries the
        // rebuilt PostMessage and the conversation, so onUpdateComplete can refresh the item and
        // post it again.
        FollowUpThreads.Conversation conversation = (FollowUpThreads.Conversation) args.getParcelable("bundle_conversations");
        String rowId = String.valueOf(conversation.rowId);
        String[] selectionArgs = new String[]{(rowId)};
        ContentValues values = new ContentValues();

        values.put("status", conversation.sentStatus);

        Bundle bundle = new Bundle();
        PostMessage postMessage = ChatAdapter.toPostMessage(conversation);

        bundle.putParcelable("bundle_post_message", postMessage);
        bundle.putParcelable("bundle_conversations", conversation);
        ThreadQueryHandler queryHandler = new ThreadQueryHandler(
                getContentResolver());

        if (queryHandler != null) {
            queryHandler.startUpdate(
                    0,
                    bundle, ConversationContract.CONTENT_URI, values,
                    "_id = ?", selectionArgs);
        }
    }

    @Override
    public void onImageClick(Bundle bundle) {

        // The gallery receives a list of exactly one photo, opened at index 0.
        ArrayList<PracticePhoto> imageUrl = new ArrayList<PracticePhoto>();
        FollowUpThreads.Conversation conversation = (FollowUpThreads.Conversation) bundle.getParcelable("bundle_conversations");

        // Messages without an image do nothing when tapped.
        if (conversation != null && !ConsultUtils.isEmpty(conversation.images)) {
            PracticePhoto practicePhoto = new PracticePhoto();
            practicePhoto.url = conversation.images.get(0).url;
            practicePhoto.logo = false;

            imageUrl.add(practicePhoto);

            if (imageUrl.size() > 0) {
                Bundle args = new Bundle();

                args.putInt("selected_pic_index", 0);
                args.putSerializable("gallery_pics_list", imageUrl);
                args.putInt("bundle_fragment_load_type",
                        ConsultUtils.FragmentType
                                .getValue(ConsultUtils.FragmentType.GALLERY));

                // Own images that are queued or failed are still only on the device
                if (!conversation.is_doc_reply
                        && (conversation.sentStatus == 2
                        || conversation.sentStatus == 6)) {
                    args.putBoolean("load_from_cache", true);
                }

                // Doctor replies whose text equals the prescription string get an order button in
                // the gallery.
                if (conversation.is_doc_reply && getString(R.string.prescription_string).equals(conversation.text)) {
                    args.putBoolean("bundle_show_order_button", true);
                }

                Intent intent = new Intent(this, FragmentLoaderActivity.class);
                intent.putExtras(args);
                startActivity(intent);
            }
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Example: thread 42 cancels notification id 142, so the same offset must be used wherever
        // these notifications are posted.
        notificationManager.cancel(threadId + 100);
    }

    /**
     * Updates the header, payment and follow up views for the current transaction status.
     */
    private void updateTransactionStatusViews() {
        // -1 stands for no matched status and is the starting value in both branches.
        int transactionStatusValue = -1;
        if (!TextUtils.isEmpty(transactionStatus)) {
            // Follow-up threads map the status string to a number and switch on it; an unknown
            // string leaves -1 and changes no views.
            if (isRayFollowUp) {
                switch (transactionStatus) {
                    case "active":
                        transactionStatusValue = 0;
                        break;
                    case "initiated":
                        transactionStatusValue = 1;
                        break;
                    case "completed":
                        transactionStatusValue = 2;
                        break;
                    case "cancelled":
                        transactionStatusValue = 3;
                        break;
                    case "failure":
                        transactionStatusValue = 4;
                        break;
                    case "expired":
                        transactionStatusValue = 5;
                        break;

                }
                switch (transactionStatusValue) {
                    // Active and initiated both keep the chat open and refresh the follow-up
                    // header.
                    case 0:
                    case 1:
                        updateFollowUpsLeft();
                        showWriteMessageLayout();
                        paymentRetryLayout.setVisibility(View.GONE);
                        followUpContainer.setVisibility(View.GONE);
                        writeMessageLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // A completed thread whose synced data records no feedback (getFeedback of
                        // 0) asks for it; before the first sync messageThread is null and no
                        // dialog opens.
                        if (messageThread != null && messageThread.getFeedback() == 0) {
                            showFeedbackDialog();
                        }
                        followUpContainer.setVisibility(View.VISIBLE);
                        if (doctor != null) {
                            // Consult is offered only when the doctor has paid consults enabled,
                            // and booking only when the doctor has a fabric_id.
                            consultButton.setVisibility(doctor.isPaidEnabled ? View.VISIBLE : View.GONE);
                            bookButton.setVisibility(doctor.fabric_id == 0 ? View.GONE : View.VISIBLE);
                        }

                        paymentRetryLayout.setVisibility(View.GONE);
                        timeLeftView.setText(getString(R.string.consultation_complete));
                        writeMessageLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                        // Cancellation rule 3 hides every retry and follow-up control; any other
                        // cancellation offers the follow-up buttons.
                        if (messageThread != null && messageThread.getCancellationRuleId() == 3) {
                            paymentRetryLayout.setVisibility(View.GONE);
                            paymentRetryButton.setVisibility(View.GONE);
                            followUpContainer.setVisibility(View.GONE);
                        } else {
                            followUpContainer.setVisibility(View.VISIBLE);
                            if (doctor != null) {
                                consultButton.setVisibility(doctor.isPaidEnabled ? View.VISIBLE : View.GONE);
                                bookButton.setVisibility(doctor.fabric_id == 0 ? View.GONE : View.VISIBLE);
                            }
                        }

                        writeMessageLayout.setVisibility(View.GONE);
                        timeLeftView.setText(getString(R.string.consultation_cancelled));
                        paymentRetryLayout.setVisibility(View.GONE);
                        break;
                    case 4:
                        followUpContainer.setVisibility(View.VISIBLE);
                        if (doctor != null) {
                            consultButton.setVisibility(doctor.isPaidEnabled ? View.VISIBLE : View.GONE);
                            bookButton.setVisibility(doctor.fabric_id == 0 ? View.GONE : View.VISIBLE);
                        }

                        timeLeftView.setText(getString(R.string.consultation_failed));
                        paymentRetryLayout.setVisibility(View.GONE);
                        writeMessageLayout.setVisibility(View.GONE);
                        break;
                    case 5:
                        followUpContainer.setVisibility(View.VISIBLE);
                        if (doctor != null) {
                            consultButton.setVisibility(doctor.isPaidEnabled ? View.VISIBLE : View.GONE);
                            bookButton.setVisibility(doctor.fabric_id == 0 ? View.GONE : View.VISIBLE);
                        }

                        timeLeftView.setText(getString(R.string.consultation_expired));
                        paymentRetryLayout.setVisibility(View.GONE);
                        writeMessageLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Regular threads switch on the string directly; transactionStatusValue is reused
                // here only to decide whether the doctor name is centred.
                transactionStatusValue = -1;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) doctorNameView.getLayoutParams();
                switch (transactionStatus) {
                    case "active":
                        // Opening an active regular thread clears the "consult_first_free"
                        // preference.
                        prefs.edit().putString("consult_first_free", "").apply();

                        paymentRetryLayout.setVisibility(View.GONE);
                        paymentRetryButton.setVisibility(View.GONE);
                        paymentMessageView.setVisibility(View.GONE);
                        // Time left shows only when creation time and validity are both known;
                        // value 0 is then used, otherwise -1.
                        if (!TextUtils.isEmpty(validityDays) && validityDaysInt != 0) {
                            timeLeftView.setText(ConsultDateUtils.getTimeLeft(validityDays,
                                    validityDaysInt, context));
                            transactionStatusValue = 0;
                        } else {
                            transactionStatusValue = -1;
                        }

                        writeMessageLayout.setVisibility(View.VISIBLE);
                        messageEditText.setVisibility(View.VISIBLE);
                        messageEditText.setHint(getString(R.string.write_msg));
                        messageEditText.setEnabled(true);
                        break;
                    case "initiated":
                        paymentRetryLayout.setVisibility(View.VISIBLE);
                        paymentMessageView.setText(getString(R.string.payment_failed_txt));
                        paymentMessageView.setVisibility(View.VISIBLE);
                        paymentRetryButton.setText(getString(R.string.payment_start_btn_txt));
                        paymentRetryButton.setVisibility(View.VISIBLE);
                        writeMessageLayout.setVisibility(View.GONE);
                        timeLeftView.setVisibility(View.GONE);

                        // The pay label needs the doctor's fee, so the first visit fetches the
                        // doctor and later ones reuse the stored doctor and coupon.
                        if (!hasPaidDoctor) {
                            fetchPaidDoctors();
                        } else {
                            showPaidDoctor(paidDoctor, coupon);
                        }
                        break;
                    case "failure":
                        paymentRetryLayout.setVisibility(View.VISIBLE);
                        paymentRetryButton.setText(getString(R.string.payment_start_btn_txt));
                        paymentRetryButton.setVisibility(View.VISIBLE);
                        paymentMessageView.setText(getString(R.string.payment_failed_txt));
                        paymentMessageView.setVisibility(View.VISIBLE);
                        writeMessageLayout.setVisibility(View.GONE);
                        timeLeftView.setVisibility(View.GONE);

                        if (!hasPaidDoctor) {
                            fetchPaidDoctors();
                        } else {
                            showPaidDoctor(paidDoctor, coupon);
                        }
                        break;

                    case "completed":
                        if (messageThread != null && messageThread.getFeedback() == 0) {
                            showFeedbackDialog();
                        }
                        paymentRetryLayout.setVisibility(View.VISIBLE);
                        paymentRetryButton.setText(getString(R.string.payment_restart_btn_txt));
                        paymentRetryButton.setVisibility(View.VISIBLE);
                        writeMessageLayout.setVisibility(View.GONE);
                        String message = getString(R.string.payment_restart_txt);

                        try {
                            // Expiry is creation time plus validity hours. Example: a validity of
                            // 48 adds 48 × 3600000 = 172800000 ms, and that instant is formatted
                            // into the date and time of the renew message.
                            long dateInMiliseconds = ConsultDateUtils.toMillis(validityDays);

                            long dateInMiliseconds1 = validityDaysInt * 3600000L;
                            long totalDateInMiliseconds = dateInMiliseconds + dateInMiliseconds1;

                            String date = ConsultDateUtils.formatDate(totalDateInMiliseconds);
                            String doctorName = doctor.name;
                            String dateString = date + " at ";
                            String timeString = ConsultDateUtils.formatTime(Long.valueOf(totalDateInMiliseconds)) + ".";

                            message = "Your chat with " + doctorName + " expired on " + dateString + timeString
                                    + "To renew this pay now and continue";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        paymentMessageView.setText(message);
                        paymentMessageView.setVisibility(View.VISIBLE);
                        timeLeftView.setVisibility(View.GONE);


                        if (!hasPaidDoctor) {
                            fetchPaidDoctors();
                        } else {
                            showPaidDoctor(paidDoctor, coupon);
                        }
                        break;
                    case "cancelled":

                        if (messageThread != null && messageThread.getCancellationRuleId() == 3) {
                            paymentRetryLayout.setVisibility(View.GONE);
                            paymentRetryButton.setVisibility(View.GONE);
                        } else {
                            paymentRetryLayout.setVisibility(View.VISIBLE);
                            paymentRetryButton.setVisibility(View.VISIBLE);
                            paymentRetryButton.setText(getString(R.string.payment_restart_btn_txt));
                        }
                        paymentMessageView.setVisibility(View.GONE);
                        writeMessageLayout.setVisibility(View.GONE);
                        timeLeftView.setVisibility(View.GONE);
                        break;
                }
                // In RelativeLayout.addRule the second argument is the subject; for
                // CENTER_IN_PARENT a non-zero value such as -1 turns centring on and 0 turns it
                // off, so the name is centred unless the active time left is shown.
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, transactionStatusValue);
                doctorNameView.setLayoutParams(lp);
                // The follow-up container is hidden for every regular thread, whatever its status.
                followUpContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Queries the sync history of the thread and clears its pending notifications.
     *
     * @param bundle the bundle passed on to the query result
     */
    private void refreshConversation(Bundle bundle) {
        // Runs two background operations: the sync-history query, whose cookie is the caller's
        // bundle read back in onQueryComplete, and the delete of stored notifications for this
        // thread.
        String[] threadIdString = new String[]{String.valueOf(threadId)};
        ThreadQueryHandler queryHandler = new ThreadQueryHandler(getContentResolver());
        // The sync history row is matched on priridex_id equal to this thread's id. Its "count"
        // column becomes totalCount in onQueryComplete.
        queryHandler.startQuery(
                2,
                bundle,
                ChatSyncHistory.CONTENT_URI,
                null,
                "priridex_id = ? ",
                threadIdString,
                null);

        // Stored notifications for this thread are cleared every time the conversation is
        // refreshed.
        queryHandler.startDelete(
                3,
                null,
                ConsultNotificationContract.CONTENT_URI,
                "thread_id = ? ",
                threadIdString);
    }

    /**
     * Builds and shows the dialog only while feedbackDialog is null, so repeated status updates do
     * not stack dialogs.
     */
    private void showFeedbackDialog() {
        if (AppUtils.isActivityAlive(this)) {
            if (feedbackDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View customLayout = getLayoutInflater().inflate(R.layout.paid_consult_feedback_layout, null);
                AppCompatRatingBar feedbackRatingView = (AppCompatRatingBar) customLayout.findViewById(R.id.paid_consult_feedback_rating_view);
                feedbackTitleText = (TextView) customLayout.findViewById(R.id.paid_consult_feedback_title_text);
                feedbackText = (TextView) customLayout.findViewById(R.id.paid_consult_feedback_text);
                feedbackSubmitButton = (Button) customLayout.findViewById(R.id.paid_consult_feedback_submit_btn);
                feedbackOtherText = (EditText) customLayout.findViewById(R.id.paid_consult_feedback_other_text);
                feedbackOtherTextLayout = (TextInputLayout) customLayout.findViewById(R.id.paid_consult_feedback_other_text_layout);
                feedbackOtherText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        feedbackOtherTextLayout.setError(null);
                    }
                });
                feedbackRatingTitle = (TextView) customLayout.findViewById(R.id.paid_consult_feedback_rating_title_text);

                feedbackRatingView.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // Example: 3 stars reads ratings.get(2) for its text and options key;
                        // "negative_options" selects the negative reasons and any other key the
                        // positive ones. A rating of 0 hides the reasons, text and submit button.
                        if (rating > 0) {
                            selectedRating = rating;
                            feedbackTitleText.setVisibility(View.GONE);
                            feedbackText.setVisibility(View.VISIBLE);
                            // Indexing by rating minus one assumes the star count was set to
                            // ratings.size(), as done below.
                            feedbackText.setText(ratings.get((int) (rating - 1)).getText());

                            feedbackValues = null;
                            if ("negative_options".equals(ratings.get((int) (rating - 1)).getOptionsKey())) {
                                feedbackValues = negativeOptions.getValues();
                                feedbackRatingTitle.setText(R.string.consult_feedback_negative_title);
                            } else {
                                feedbackValues = positiveOptions.getValues();
                                feedbackRatingTitle.setText(R.string.consult_feedback_positive_title);
                            }

                            feedbackRatingTitle.setVisibility(View.VISIBLE);
                            ArrayList<String> valuesArrayList = new ArrayList<>();

                            for (int i = 0; i < feedbackValues.size(); i++) {
                                valuesArrayList.add(feedbackValues.get(i).getText());
                            }
                            FeedbackReasonAdapter mAdapter = new FeedbackReasonAdapter(valuesArrayList, ConversationActivity.this);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            // Every rating change builds a fresh reason adapter and layout
                            // manager, so the previous selection is not shown again.
                            feedbackReasonList.setLayoutManager(mLayoutManager);
                            feedbackReasonList.setItemAnimator(new DefaultItemAnimator());
                            feedbackReasonList.setAdapter(mAdapter);
                            feedbackReasonList.setVisibility(View.VISIBLE);
                            feedbackSubmitButton.setVisibility(View.VISIBLE);
                        } else {
                            feedbackReasonList.setVisibility(View.GONE);
                            feedbackText.setVisibility(View.GONE);
                            feedbackRatingTitle.setVisibility(View.GONE);
                            feedbackTitleText.setVisibility(View.VISIBLE);
                            feedbackSubmitButton.setVisibility(View.GONE);
                        }

                        // Any rating change hides the free-text field and clears its error; a
                        // reason must be chosen again to bring it back.
                        feedbackOtherTextLayout.setVisibility(View.GONE);
                        feedbackOtherTextLayout.setError(null);
                    }
                });

                // The list is looked up after the rating listener is set; the listener only reads
                // it when the user rates, by which time it is assigned.
                feedbackReasonList = (RecyclerView) customLayout.findViewById(R.id.paid_consult_feedback_rv_reason);
                feedbackReasonList.setNestedScrollingEnabled(false);

                Gson gson = new Gson();
                // The dialog's setup is JSON stored under "paid_feedback_data" and parsed with
                // Gson; an empty value or missing options return before the dialog is built,
                // leaving feedbackDialog null so a later call tries again.
                String paidFeedbackData = prefs.getString("paid_feedback_data", "");

                if (AppUtils.isEmpty(paidFeedbackData)) {
                    return;
                }

                UserInit userInit = gson.fromJson(paidFeedbackData, UserInit.class);
                if (userInit == null || userInit.getFeedbackOptions() == null) {
                    return;
                }

                UserInit.Feedback feedback = userInit.getFeedbackOptions();

                ratings = feedback.getRatings();
                UserInit.Feedback.Options options = feedback.getOptions();

                if (!AppUtils.isListEmpty(ratings)) {
                    // The star count equals the number of rating entries.
                    feedbackRatingView.setNumStars(feedback.getRatings().size());
                }

                if (options != null) {
                    negativeOptions = options.getNegativeOptions();
                    positiveOptions = options.getPositiveOptions();
                }

                builder.b(customLayout);

                feedbackDialog = builder.b();
                feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                feedbackDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // The dialog cannot be cancelled by the user, so it closes through submission or
                // onPause.
                feedbackDialog.setCancelable(false);
                feedbackDialog.setOnDismissListener(null);

                NetworkImageView selectedDoctorImage = (NetworkImageView) customLayout.findViewById(R.id.paid_doc_feedback_profile_image);
                if (imageLoader != null && messageThread != null) {
                    // The picture comes from the synced thread's doctor details; without an image
                    // loader, a synced thread or a picture, the default doctor drawable is shown.
                    String profile_picture = messageThread.getDoctorDetails().profile_picture;
                    if (!TextUtils.isEmpty(profile_picture)) {
                        imageLoader.loadImage(AppUtils.getImageUrl(profile_picture + "/thumbnail", true), selectedDoctorImage,
                                0);
                    } else {
                        selectedDoctorImage.setImageResource(R.drawable.doctor_image);
                    }
                } else {
                    selectedDoctorImage.setImageResource(R.drawable.doctor_image);
                }

                TextView name = (TextView) customLayout.findViewById(R.id.paid_consult_feedback_name_text);
                name.setText(doctor.name);

                TextView speciality = (TextView) customLayout.findViewById(R.id.paid_consult_feedback_speciality_text);
                speciality.setText(doctor.speciality);

                feedbackText.setText(getString(R.string.paid_feedback_text));

                feedbackSubmitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AppUtils.hideKeyboard(ConversationActivity.this);

                        // Submission needs network and a built dialog. When the free-text field is
                        // visible it must hold text, otherwise an error is set on its layout and
                        // nothing is sent.
                        if (AppUtils.isNetworkAvailable(context) && feedbackDialog != null) {
                            Bundle args = new Bundle();
                            args.putString("priridex_account_id",
                                    ConsultUtils.getPriridexAccountId(prefs));
                            args.putString("private_thread_id",
                                    String.valueOf(threadId));
                            args.putString("rating",
                                    String.valueOf((int) selectedRating));
                            args.putString("feedback_option",
                                    selectedFeedbackOption);
                            if (feedbackOtherTextLayout.getVisibility() == View.VISIBLE) {
                                if (feedbackOtherText.getText() != null && !AppUtils.isEmpty(feedbackOtherText.getText().toString())) {
                                    args.putString("feedback_text",
                                            feedbackOtherText.getText().toString());
                                    submitFeedback(args);
                                } else {
                                    feedbackOtherTextLayout.setError(getString(R.string.consult_feedback_comment_error));
                                }
                            } else {
                                submitFeedback(args);
                            }
                        } else {
                            // Offline, the no-internet toast is shown and nothing is sent.
                            if (!AppUtils.isNetworkAvailable(context)) {
                                Toast.makeText(ConversationActivity.this, getString(R.string.no_inetrnet),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                if (AppUtils.isEmpty(selectedFeedbackOption)) {
                                    Toast.makeText(ConversationActivity.this, getString(R.string.no_inetrnet),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });

                feedbackDialog.show();

                AnalyticsTracker.trackScreen(getString(R.string.PAID_FEEDBACK_POPUP), chatSource,
                        getString(R.string.CONSULT_TYPE), threadType);

                AppUtils.logScreenView(this, screenFeedback);
                AppUtils.logScreenEvent(this, screenFeedback, "10");

            }
        }
    }

    private void submitFeedback(Bundle args) {
        // The dialog is dismissed but its field stays set, so showFeedbackDialog builds no new one
        // until onPause nulls it.
        feedbackDialog.dismiss();
        ConsultService.startAction(context, args,
                "com.priridex.fabric.action.paid.feedback");
        showThankYouDialog();
    }

    private void showThankYouDialog() {
        if (AppUtils.isActivityAlive(this)) {
            if (thankYouDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View customLayout = getLayoutInflater().inflate(R.layout.paid_consult_feedback_thank_you_layout, null);
                builder.b(customLayout);

                thankYouDialog = builder.b();
                thankYouDialog.setOnDismissListener(null);
                thankYouDialog.show();
                // The thank-you dialog closes itself after 3000 ms; its field is not nulled here,
                // so no second one is built until onPause clears it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (thankYouDialog != null) {
                            thankYouDialog.dismiss();
                        }
                    }
                }, 3000L);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Uses the same check as onLoadFinished; otherwise it re-arms the empty-page sync and
        // loads the next page with loadMore false.
        if (loadedCount >= totalCount) {
            emptyStateView.setLoadMoreVisible(false, null);
        } else {
            shouldSyncWhenEmpty = true;
            emptyStateView.setLoadMoreState(true, ConsultUtils.ErrorType.INTERNET_ERROR);
            loadMore = false;
            loadConversations(false);
        }

        super.onLoadMore();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    private void refreshFromNotification() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            // Only intents flagged "is_from_notification" start a refresh with an API call.
            if (args != null && args.getBoolean("is_from_notification")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("do_api_call", true);
                bundle.putInt("bundle_refresh_conversation", 1);
                refreshConversation(bundle);
            }
        }
    }

    @Override
    public void onResume() {
        FabricApplication.getInstance().setChatScreenVisible(true);
        // The visibility flag and active thread id are set on every resume; onPause clears the
        // flag.
        FabricApplication.getInstance().setActiveThreadId((threadId));
        super.onResume();
    }

    /**
     * Receives posted chat messages and conversation syncs for this thread.
     */
    public class ChatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                Bundle data = intent.getExtras();
                if (data != null) {
                    switch (action) {
                        case "com.priridex.fabric.action.post.chat":
                            // The follow-up count is updated first. With no conversation in the
                            // extras the first page reloads; otherwise the adapter updates that
                            // one item from the extras.
                            FollowUpThreads.Conversation conversation = (FollowUpThreads.Conversation) data.getParcelable("bundle_conversations");

                            /*computing remaining number of messages left*/
                            updateFollowUpCount(data);

                            if (conversation == null) {
                                loadMore = true;
                                loadConversations(true);
                            } else {
                                adapter.updateItem(data);
                            }
                            break;

                        case "com.priridex.fabric.action.paid.sync.conversation":
                            // A sync replaces validity, type, follow-up count, status and doctor
                            // with the synced thread's values; the appointment date is only taken
                            // when none came with the launch.
                            messageThread = (Messages.MessageThread) data.getParcelable("bundle_thread");
                            if (messageThread != null) {
                                validityDays = messageThread.getCreatedAt();
                                validityDaysInt = messageThread.getConversationValidity();
                                threadType = messageThread.type;

                                isRayFollowUp = messageThread.type.equals("ray_follow_up");
                                if (appointmentDate == null && isRayFollowUp) {
                                    appointmentDate = messageThread.rayAppointment.appointmentDate;
                                }

                                followUpsLeft = messageThread.followUpLeft;
                                transactionStatus = messageThread.getTransactionStatus();

                                if (messageThread.getDoctorDetails() != null) {
                                    doctor = messageThread.getDoctorDetails();
                                }

                                if (doctor != null) {
                                    showDoctor(doctor);
                                }
                                // The same extras are reused with do_api_call false, so
                                // onQueryComplete only reloads local pages and does not sync
                                // again.
                                data.putBoolean("do_api_call", false);
                                refreshConversation(data);
                                // The inherited resultCount is set from the synced thread's count.
                                resultCount = messageThread.getCount();

                                updateTransactionStatusViews();
                                markThreadViewed();
                            } else if (stateView.getViewState() != 0) {
                                stateView.setViewState(1);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Runs the conversation database operations off the main thread.
     */
    @SuppressLint("HandlerLeak")
    public class ThreadQueryHandler extends AsyncQueryHandler {

        public ThreadQueryHandler(ContentResolver contentResolver) {
            super(contentResolver);
        }

        @Override
        protected void onUpdateComplete(int token, Object cookie, int result) {
            // After a resend update, the adapter item is refreshed from the cookie and the same
            // bundle goes to ConsultService to post again.
            super.onUpdateComplete(token, cookie, result);
            Bundle bundle = (Bundle) cookie;
            adapter.updateItem(bundle);
            ConsultService.startAction(context, bundle, "com.priridex.fabric.action.post.chat");
        }

        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            // The first page reloads; then the new row id is taken from the insert URI's last path
            // segment, so a URI ending in "/57" gives id 57, before the message goes to
            // ConsultService.
            loadMore = true;
            loadConversations(true);
            PostMessage message = (PostMessage) cookie;
            message.set_id(Integer.valueOf(uri.getLastPathSegment()));
            Bundle args = new Bundle();
            args.putParcelable("bundle_post_message", message);
            ConsultService.startAction(context,
                    args, "com.priridex.fabric.action.post.chat");
            super.onInsertComplete(token, cookie, uri);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);

            Bundle bundle = (Bundle) cookie;
            // A missing refresh type counts as 1.
            int refreshType = bundle.getInt("bundle_refresh_conversation", 1);

            if (bundle.getBoolean("do_api_call", false)) {
                // The thread id and refresh type are written into the bundle handed on to the sync
                // request and ConsultService.
                bundle.putInt("bundle_thread_id", threadId);
                bundle.putInt("bundle_refresh_conversation", refreshType);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    totalCount = (getIntColumn(cursor, "count"));
                }

                // Online, a sync request and the service action both run; offline only the service
                // action runs, after a snackbar.
                if (AppUtils.isNetworkAvailable(context)) {
                    SyncUtils.requestSyncWithBundle(context, bundle, SyncUtils.SYNC_TYPE.CONVERSATION);
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Please connect to interrnet", Snackbar.LENGTH_SHORT).show();
                    ConsultService.startAction(context, bundle, "com.priridex.fabric.action.paid.sync.conversation");
                }

                if (AppUtils.isNetworkAvailable(context)) {
                    ConsultService.startAction(context, bundle, "com.priridex.fabric.action.paid.sync.conversation");
                }

            } else if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                totalCount = (getIntColumn(cursor, "count"));

                if (refreshType == 0) {
                    loadMore = false;
                    loadConversations(false);
                } else {
                    loadMore = true;
                    loadConversations(true);
                }
            }
            if (cursor != null) {
                // The cursor is closed once its count has been read.
                cursor.close();
            }
        }
    }

    @Override
    public void onReasonSelected(View v, int position) {
        if (v != null) {
            // The reason text comes from the tapped row; the free-text field shows when that
            // reason's allowFeedbackText is above 0.
            selectedFeedbackOption = ((CheckedTextView) v).getText().toString();
            feedbackOtherTextLayout.setVisibility(feedbackValues.get(position).getAllowFeedbackText() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void updateFollowUpsLeft() {
        // The header is drawn only when the appointment date and validity are known; the plural
        // resource lets the count choose the wording, so 1 and 3 follow-ups read differently.
        if (!TextUtils.isEmpty(appointmentDate) && validityDaysInt != 0) {
            String createdAtString = ConsultDateUtils.getFollowUpTimeLeft(appointmentDate,
                    validityDaysInt, context);

            String messageHeader = String.format(context.getResources().getQuantityString(R.plurals.num_msgs, followUpsLeft),
                    followUpsLeft, createdAtString);
            timeLeftView.setText(messageHeader);
        }
    }

    /**
     * Shows the message box for a running follow-up thread and hides the follow-up buttons.
     */
    private void showWriteMessageLayout() {
        followUpContainer.setVisibility(View.GONE);
        writeMessageLayout.setVisibility(View.VISIBLE);
        messageEditText.setVisibility(View.VISIBLE);
        messageEditText.setHint(getString(R.string.write_msg));
        messageEditText.setEnabled(true);
    }

    private void updateFollowUpCount(Bundle data) {
        // Only follow-up threads count, and only a post status of 3 uses one up. Example: 3
        // becomes 2 and just refreshes the header; 1 becomes 0, marks the thread completed
        // locally, shows the follow-up buttons and hides the keyboard.
        int messageStatus = data.getInt("bundle_post_message_status");
        if (isRayFollowUp) {
            if (messageStatus == 3) {
                followUpsLeft--;

                if (followUpsLeft != 0) {
                    updateFollowUpsLeft();
                } else {
                    transactionStatus = "completed";
                    followUpContainer.setVisibility(View.VISIBLE);
                    consultButton.setVisibility(doctor.isPaidEnabled ? View.VISIBLE : View.GONE);
                    bookButton.setVisibility(doctor.fabric_id == 0 ? View.GONE : View.VISIBLE);
                    timeLeftView.setText(context.getString(R.string.consultation_complete));
                    hideKeyboard(this);
                }
            }
        }
    }

    /**
     * Hide virtual keyboard from activity
     */
    private void hideKeyboard(FragmentActivity activity) {
        // The keyboard is hidden using the focused view's window token; with no focused view
        // nothing happens.
        View view = activity.getCurrentFocus();
        if (AppUtils.isActivityAlive(activity) && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
