/*
 * Shows one consultation chat thread and handles everything the user can do in it. It loads
 * messages and watches them live through the Firebase-backed message, chat, user and login
 * services, sends text and file messages, writes delivery receipts and unread counters, and drives
 * the toolbar, input bar, bottom call-to-action panel, call bar, video-call nudge and the
 * permission dialogs. onCreate wires the services and reads the chat from the arguments or the
 * saved state, onViewCreated binds views and starts the first load, onStart subscribes to the chat
 * and message streams and the auth broadcast, and onStop clears those subscriptions and timers.
 * The chat field is shared by nearly every method and is replaced each time the observed chat
 * emits. A video call is requested only after the notification, battery-optimization and
 * camera/microphone gates pass.
 */
package com.priridex.fabric.consult.connect.message;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.LauncherTaskRunnable;
import com.priridex.fabric.R;
import com.priridex.fabric.common.picker.FilePicker;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies;
import com.priridex.fabric.consult.connect.FirebaseAuthBroadcastReceiver;
import com.priridex.fabric.consult.connect.QuickMessagesDialogFragment;
import com.priridex.fabric.consult.connect.library.chat.service.ChatService;
import com.priridex.fabric.consult.connect.library.login.service.FirebaseLoginService;
import com.priridex.fabric.consult.connect.library.message.service.MessageService;
import com.priridex.fabric.consult.connect.library.user.service.PersistedUserService;
import com.priridex.fabric.consult.connect.login.LoginPresenter;
import com.priridex.fabric.consult.connect.message.view.MessageAdapter;
import com.priridex.fabric.consult.connect.message.view.SuggestionView;
import com.priridex.fabric.consult.connect.message.view.TypingStatusHelper;
import com.priridex.fabric.consult.connect.message.view.TypingStatusHelperImpl;
import com.priridex.fabric.consult.paid.instant.InstantActivity;
import com.priridex.fabric.consult.utils.CallBarHelper;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.common.FilePickerListener;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.EventObserver;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NotificationUtils;
import com.priridex.fabric.core.utils.PermissionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel;
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper;
import com.priridex.fabric.module.consult.misc.ChatLoadEventRequestBody;
import com.priridex.fabric.module.consult.misc.ChatLoadEvents;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ActionExtra;
import com.priridex.fabric.module.consult.model.ActionExtraSlot;
import com.priridex.fabric.module.consult.model.BottomCtaAction;
import com.priridex.fabric.module.consult.model.BottomCtaActionV2;
import com.priridex.fabric.module.consult.model.ConsultNotificationContract;
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors;
import com.priridex.fabric.module.consult.model.CtaActionType;
import com.priridex.fabric.module.consult.model.CtaActionTypeV2;
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse;
import com.priridex.fabric.module.consult.model.NudgeUpdateRequest;
import com.priridex.fabric.module.consult.model.Suggestion;
import com.priridex.fabric.module.consult.model.VoiceCallGetResponse;
import com.priridex.fabric.module.consult.network.entity.ConsultVideoResponse;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.PaymentHelper;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.module.consult.utils.CallBarTextView;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.module.consult.utils.ConsultUtils;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.ui.paginate.Paginate;
import com.priridex.fabric.ui.paginate.recycler.RecyclerPaginate;
import com.priridex.fabric.utils.BatteryOptimizationUtils;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class MessagesFragment extends HiltMessagesFragment
        implements View.OnClickListener,
        FilePickerListener,
        MessageAdapter.ChatItemClickListener,
        FirebaseAuthBroadcastReceiver.FirebaseAuthBroadCastListener,
        SuggestionDisplayer.SuggestionInteractionListener {

    /**
     * Used both as the fragment tag in show() and as the Volley request-queue tag, so
     * cancelAll(TAG) in onPause drops pending voice-call and paid-doctor requests.
     */
    public static final String TAG = "Conversation Activity";

    /**
     * Value of the "action_type" extra returned by the selfie screen; onActivityResult starts the
     * video-call path when it sees it.
     */
    public static final int EXTRA_START_VIDEO_CALL = 100;

    /**
     * Value of the "action_type" extra meaning the user chose to keep chatting; onActivityResult
     * only records the nudge choice for it.
     */
    public static final int EXTRA_CONTINUE_CHAT = 200;

    /**
     * When the user returns from settings with this code, the video-call flow restarts, but only
     * if the chats notification channel is now enabled.
     */
    public static final int REQUEST_CODE_DEVICE_SETTINGS_FOR_NOTIFICATION = 1865;

    /**
     * Equal to the literal 1866 that showPermissionRationaleDialog passes to
     * openAppSettingsForResult, so the return from settings lands in the camera-and-audio re-check
     * in onActivityResult.
     */
    public static final int REQUEST_CODE_DEVICE_SETTINGS_FOR_PERMISSIONS = 1866;

    /**
     * onActivityResult reads the nudge choice from the result only for this request code.
     */
    public static final int REQUEST_CODE_SELFIE_SCREEN_CODE = 1867;

    /**
     * Request code for the microphone permission; ensurePermission uses it to ask, and
     * onRequestPermissionsResult uses it to route the answer.
     */
    public static final int PERMISSION_REQ_ID_RECORD_AUDIO = 1863;

    /**
     * Request code for the camera permission; when it is granted, onRequestPermissionsResult goes
     * on to check the microphone.
     */
    public static final int PERMISSION_REQ_ID_CAMERA = 1864;

    /**
     * Stored under DIALOG_TYPE in the bundle that requestVideoCall hands to ChatDialogActivity.
     */
    public static final int VIDEO_CALL = 2;

    public static final String IS_VIDEO_CALL_POSSIBLE_CID = "is_video_call_possible_cid";

    /**
     * Boolean preference key; when it is set, requestVideoCall opens dialog type 10 instead of 9.
     */
    public static final String VIDEO_INTRO_SHOWN = "video_intro_shown";

    /**
     * Bundle key that carries the number of video-call requests the server still allows.
     */
    public static final String REQUESTS_LEFT = "requests_left";

    public static final String DIALOG_TYPE = "dialog_type";

    public static final String CALLER = "caller";

    /**
     * The chat being shown. It comes from the "chat_object" argument and is replaced by every
     * successful emission in observeChat. Most methods read it without a null check, so they
     * assume the arguments carried a chat.
     */
    public Chat chat;

    /**
     * Set by PaidDoctorListener to the first doctor in the response. It survives recreation under
     * "extra_doctor" in the saved state, and continueChat fetches it again when it is null.
     */
    public ConsultPaidDoctors.PaidDoctor paidDoctor;

    public TextView videoCallLabel;

    public TextView videoCallTitle;

    public TextView videoCallDesc;

    public TextView continueChatView;

    public View startVideoCallView;
    /**
     * Read once from the arguments. When true, the expectations dialog is shown after the first
     * successful message load.
     */
    public boolean showExpectationsDialog;
    public String subscriptionId;
    /**
     * Container of the video-call nudge; setupVideoCallNudge shows it, and either nudge button
     * hides it again.
     */
    public ConstraintLayout nudgeVideoView;
    public MultiStateView multiStateView;
    public EditText messageEdit;
    public com.priridex.fabric.core.ui.widgets.TextView submitButton;
    /**
     * Holds the input bar. setChatBottomView shows it for chats that accept messages and hides
     * chatBottomView, and the reverse for other chats.
     */
    public View messageContainer;
    public View chatBottomView;
    public TextView bottomViewTitle;
    public TextView bottomViewSubTitle;
    public ImageView bottomViewSideBadge;
    public ImageView bottomViewBadgeStatus;
    public ProgressBar bottomViewTimerProgress;
    /**
     * Schedules setChatBottomView for when the bottom-panel timer runs out. setChatBottomView,
     * startBottomTimer and onStop each clear its callbacks so that refreshes do not stack.
     */
    public Handler delayHandler;
    public TextView bottomViewTimerText;
    public Group bottomViewTimerGroup;
    public View bottomViewTimeSlotView;
    public TextView timeSlotNextAvailableTitle;
    public TextView timeSlotNextAvailableTime;
    public TextView timeSlotFee;
    public TextView timeSlotCutFee;
    public TextView timeSlotFreePlus;
    public TextView bottomViewInfoTagText;
    public TextView bottomViewCtaSeparatorText;
    public Group bottomViewCtaSeparatorGroup;
    public ConstraintLayout bottomViewCta1;
    public ConstraintLayout bottomViewCta2;
    public TextView bottomViewCta1Title;
    public TextView bottomViewCta2Title;
    public TextView bottomViewCta1SubTitle;
    public TextView bottomViewCta2SubTitle;
    public View bottomViewCta1Disabled;
    public View bottomViewCta2Disabled;

    /**
     * Laid out in reverse, so adapter position 0 sits at the bottom; updateFirebaseChat scrolls to
     * 0 to show the newest message after a send.
     */
    public RecyclerView messagesRecyclerView;

    public MessageAdapter messageAdapter;

    /**
     * Rebuilt in every onViewCreated; the previous instance is unbound first so the old view's
     * scroll listener does not keep firing.
     */
    public Paginate paginate;

    /**
     * Collects every Rx subscription made here; onStop clears it, which allows new subscriptions
     * in onStart, and onDestroy disposes it for good.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Guards PaginateCallbacks.onLoadMore so that only one fetch of older messages runs at a time;
     * onLoadingFinished resets it.
     */
    public boolean loadingMore;

    public MessageService messageService;

    public ChatService chatService;

    public PreferenceUtils preferenceUtils;
    public Bundle arguments;
    public PersistedUserService persistedUserService;
    public FilePicker filePicker;

    /**
     * Read from the "login_user_id" preference with "" as the default. It tells the signed-in user
     * apart from the other participant in chat.usersList.
     */
    public String loginUserId;

    /**
     * Id shared by one sequence of chat-load events. A non-null value means the sequence is still
     * open; postChatLoadEvent clears it on any event except LOAD_INTENT.
     */
    public String chatLoadId;

    /**
     * True on a fresh start and kept across recreation, so the chat-viewed event is tracked once
     * per screen and not again after a rotation.
     */
    public boolean pendingViewTrack;
    public View notificationPermissionView;
    public AppCompatTextView toolbarSubTitle2;
    public String subscriptionUhid;
    /**
     * initFeedback opens the feedback dialog only while this is true, and then sets it back to
     * false.
     */
    public boolean feedbackPending = false;
    /**
     * While false, each chat emission with a stored "orderId" preference asks the server whether
     * the report can be shared.
     */
    public boolean hasReportedOrder;
    /**
     * The dialog kept here is dismissed in onPause when it is showing.
     */
    public AlertDialog activeDialog;
    public com.priridex.fabric.core.ui.widgets.TextView errorMessageView;
    public FirebaseLoginService firebaseLoginService;
    /**
     * While false, each chat emission looks for the signed-in user with nudgeType 1 and starts the
     * nudge check.
     */
    public boolean nudgeChecked = false;
    public MessageActivityViewModel messageViewModel;
    public LocalBroadcastManager localBroadcastManager;
    public FirebaseAuthBroadcastReceiver firebaseAuthReceiver;
    public PaginateCallbacks paginateCallbacks;
    public View quickMessageView;
    public File downloadDir;
    public View attachmentLoader;
    /**
     * Counts retries of loadMessages after stream errors. It is reset to 0 in onCreate and shared
     * across the whole fragment instance.
     */
    public int retryCount;
    /**
     * Created on the first retry; the 10-second retry posts are removed in onDestroy.
     */
    public Handler retryHandler;
    public com.priridex.fabric.core.ui.widgets.Toolbar toolbar_;
    public com.priridex.fabric.core.ui.widgets.TextView toolbarTitle;
    public com.priridex.fabric.core.ui.widgets.TextView toolbarSubTitle;
    public BezelImageView profileImage;
    public SuggestionView suggestionView;
    public FrameLayout callBar;
    public CallBarTextView callBarTextView;
    /**
     * The running bottom-panel countdown; cancelBottomTimer stops it and sets it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Must be set before setupVideoCallNudge runs or a selfie-screen result arrives, since both
     * read it without a null check.
     */
    public NudgeDetailsResponse nudgeDetails;
    /**
     * Created on the first successful chat emission; textWatcher forwards typed text to it only
     * after that.
     */
    public TypingStatusHelper typingStatusHelper;
    @Inject
    public ProviderProfileAbTestUtils providerProfileAbTestUtils;
    @Inject
    public OrderPreferences orderPreferences;
    @Inject
    public ConsultRepository consultRepository;
    /**
     * The Lazy wrappers create their object on the first get() call, so helpers used by rare paths
     * (payment, service desk, bottom view) are not built when the screen opens.
     */
    @Inject
    public Lazy<HomeNavigator> homeNavigatorLazy;
    @Inject
    public Lazy<PaymentHelper> paymentHelperLazy;
    @Inject
    public Lazy<RetargetSchedulerHelper> retargetSchedulerLazy;
    @Inject
    public Lazy<HomeAttributionRepository> attributionRepositoryLazy;
    @Inject
    public InternalLinkManager internalLinkManager;
    @Inject
    public Lazy<ConsultPreferences> consultPreferencesLazy;
    @Inject
    public Lazy<ConsultAbTestUtils> consultAbTestLazy;
    @Inject
    public Lazy<BookAbTestUtils> bookAbTestLazy;
    @Inject
    public Lazy<ChatBottomViewHelper> chatBottomViewHelperLazy;
    @Inject
    public Lazy<ServiceDeskManager> serviceDeskLazy;
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Back is pressed first and LOAD_CANCEL is sent afterwards; postChatLoadEvent ignores the
     * cancel when the load already completed or failed.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
            postChatLoadEvent(ChatLoadEvents.LOAD_CANCEL);
        }
    };
    /**
     * Keeps the send button in step with the input and feeds the typing-status helper.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (typingStatusHelper != null) {
                typingStatusHelper.onTextChanged(s);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is trimmed, so input made only of spaces keeps sending disabled: "  "
            // becomes "" and the button turns grey.
            boolean isTextNotEmpty = !TextUtils.isEmpty(editable.toString().trim());
            toggleInteractionInteraction(isTextNotEmpty);
        }
    };

    /**
     * Handles the toolbar menu. The voice, video and support items return true; delete and unknown
     * items return false.
     */
    public final Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_call:
                    // Asks the server whether a voice call is possible for this transaction;
                    // VoiceCallCheckObserver receives the answer on the main thread.
                    consultRepository.getIsVoiceCallPossible(ConsultUtils.getProfileToken(new PreferenceUtils(getActivity())), String.valueOf(chat.transactionId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VoiceCallCheckObserver(MessagesFragment.this));
                    return true;
                case R.id.delete_consultation:
                    // Deletion goes ahead only when the chat is neither active nor queued, and is
                    // not an initiated plan-2 chat. For example, "completed" opens feedback dialog
                    // type 11, "queued" shows the queued error, and "active" (or a null chat)
                    // shows the general error.
                    if (chat != null && (!"active".equals(chat.status) && !"queued".equals(chat.status)) && !("initiated".equals(chat.status) && chat.subscriptionPlanId == 2)) {
                        Bundle feedbackBundle = new Bundle();
                        feedbackBundle.putInt("bundle_feedback_dialog_type", 11);
                        feedbackBundle.putParcelable("chat_object", chat);
                        feedbackBundle.putBoolean("dismissable", false);
                        // Feedback dialog type 11 opens for result code 1230, and dismissable is
                        // false so the user has to answer it.
                        ChatDialogActivity.startActivityForResults(getActivity(), feedbackBundle, 1230);
                    } else {
                        if (chat != null && "queued".equals(chat.status)) {
                            showAlertDialog(getString(R.string.queued_consultation_delete_error));
                        } else {
                            showAlertDialog(getString(R.string.consultation_delete_error));
                        }
                    }
                    return false;
                case R.id.action_video_call:
                    checkVideoCallPermissions();
                    return true;
                case R.id.action_support:
                    openSupport();
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * Replaces whatever is in containerId. commitAllowingStateLoss lets the call work even after
     * the activity has saved its state, but that commit is then lost if the activity is restored.
     */
    public static MessagesFragment show(FragmentManager fragmentManager, int containerId, Bundle bundle) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        MessagesFragment fragment = new MessagesFragment();
        fragment.setArguments(bundle);
        ft.replace(containerId, fragment, TAG);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * alpha is a long, so it can only be a whole value such as 0 or 1. The listener makes the view
     * visible as a fade-in starts and sets it to GONE when a fade to 0 ends, over 600 ms.
     */
    public static void animateAlpha(View view, long alpha) {
        ViewCompat.animate(view)
                .alpha(alpha)
                .setDuration(600)
                .setListener(new AnimationVisibilityListener(alpha))
                .start();
    }

    /**
     * Sends a GET for the voice-call info of the transaction as caller PATIENT.
     * VoiceCallResponseListener gets the response, and errors are only logged.
     */
    public final void requestVoiceCall(String transactionId) {
        if (Utils.isNetConnected(getActivity())) {
            Map<String, String> params = new ArrayMap<>();
            params.put("transaction_id", transactionId);
            params.put("caller", "PATIENT");
            params.put("priridex_account_id", ConsultUtils.getAccountId(preferenceUtils));

            ConsultGsonRequest<VoiceCallGetResponse> voiceCallRequest;
            voiceCallRequest = new ConsultGsonRequest<>(Request.Method.GET, "https://consult.example/api/voice_calls_info",
                    VoiceCallGetResponse.class, 0,
                    preferenceUtils.getStringPreference("profile_token", ""), params,
                    new VoiceCallResponseListener(this), error -> LogUtils.logException(error), getContext());
            // The request's headers are copied into a new map with "version: v2" added, and that
            // map is assigned back. If getHeaders throws AuthFailureError, the trace is printed
            // and the request is still queued without the extra header.
            try {
                Map<String, String> headers = voiceCallRequest.getHeaders();
                headers.put("version", "v2");
                ArrayMap<String, String> requestHeaders = new ArrayMap<>();
                requestHeaders.putAll(headers);
                voiceCallRequest.headers = requestHeaders;
            } catch (AuthFailureError authFailureError) {
                authFailureError.printStackTrace();
            }

            // Queued under TAG, so onPause cancels it if the screen goes away first.
            FabricApplication.getInstance().addToRequestQueue(voiceCallRequest, TAG);
        } else {
            showNoInternetToast();
        }
    }

    /**
     * Events are sent only while a load sequence is open. LOAD_INTENT keeps chatLoadId so the end
     * event shares its id; any other event closes the sequence. For example, INTENT then COMPLETE
     * sends two events, and the later FAIL timeout sees a null id and sends nothing.
     */
    public final void postChatLoadEvent(ChatLoadEvents events) {
        if (chatLoadId != null) {
            ChatLoadEventRequestBody requestBody = new ChatLoadEventRequestBody(events.getValue(), chat.id, chatLoadId,
                    "Consult_chat", "Android");
            messageViewModel.postChatLoadEvents(requestBody);
            if (events != ChatLoadEvents.LOAD_INTENT) chatLoadId = null;
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through the host activity, which must be a CompatActivity,
     * and does the download work in the completion callback. Offline, it only shows a snackbar.
     */
    public final void downloadAttachment(final Message message) {
        if (Utils.isNetConnected(getContext())) {
            CompatActivity.OnPermissionChangedListener permissionListener = new CompatActivity.OnPermissionChangedListener() {
                @Override
                public void onPermissionChange(boolean granted, boolean permanentDeny, String permission) {

                }

                @Override
                public void onRequestComplete(boolean granted, ArrayList<String> permitted, ArrayList<String> denied) {
                    // Both folders are created again in case they were removed. After these calls
                    // downloadDir points at the Voice folder.
                    setDownloadDirectory("/PriridexDownloads/Chat/Pdf/");
                    setDownloadDirectory("/PriridexDownloads/Chat/Voice/");
                    // Type 7 is handled as a PDF and type 6 as voice; any other type does nothing
                    // here.
                    if (message.messageType == 7) {
                        LogUtils.logBreadcrumbs("Download PDF file api");
                        // The stored name is the message id plus the message text, so id "abc"
                        // with text "report.pdf" becomes "abc_report.pdf".
                        final String fileName = message.id + "_" + message.message;
                        File legacyPdfFile = null;
                        File pdfFile = null;
                        String folderType = "pdf";
                        // Before Android 10 the PDF goes straight to a path under the public
                        // Downloads folder. From Android 10 on, a temp file from FileUtils is used
                        // and the legacy file stays null.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            final String path = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/PriridexDownloads/Chat/Pdf/" + fileName;
                            legacyPdfFile = new File(path);
                        } else {
                            pdfFile = FileUtils.createTempFile(requireContext(), folderType);
                        }

                        // Nothing happens when the permission is refused or the activity has gone
                        // away.
                        if (granted && CentralUtils.isActivityAlive(getActivity())) {
                            File finalPdfFile = legacyPdfFile;
                            File finalTempFile = pdfFile;
                            // Checks whether the file already exists and passes the result to
                            // PdfDownloadConsumer, which holds both candidate files.
                            FileUtils.doesFileExist(
                                    requireContext(),
                                    fileName,
                                    FileUtils.FileType.PDF,
                                    FileUtils.getContinuation(new PdfDownloadConsumer(MessagesFragment.this, fileName, finalPdfFile, message, finalTempFile))
                            );
                        }
                    } else if (message.messageType == 6) {
                        LogUtils.logBreadcrumbs("Download voice file api");
                        // Voice files are named "<message id>.mp3", and their URL is the
                        // voice-call path followed by contentUrl.
                        final String fileName = message.id + ".mp3";
                        final String audioUrl = "https://consult.example/api/voice_calls/" + message.contentUrl;
                        if (granted && CentralUtils.isActivityAlive(getActivity())) {
                            FileUtils.doesFileExist(
                                    requireContext(),
                                    fileName,
                                    FileUtils.FileType.VOICE,
                                    FileUtils.getContinuation(new VoiceDownloadConsumer(
                                            MessagesFragment.this,
                                            fileName,
                                            audioUrl,
                                            message
                                    ))
                            );
                        }
                    }
                }
            };
            ((CompatActivity) getActivity()).requestPermission(permissionListener,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Same event as trackPaidInteraction with an empty position.
     */
    public final void trackInteraction(String eventAction, String eventLabel) {
        trackPaidInteraction(eventAction, eventLabel, "");
    }

    /**
     * Nothing is tracked while the chat is still null.
     */
    public final void trackPaidInteraction(String eventAction, String eventLabel, String position) {
        if (chat != null) {
            ConsultPelManager.trackPaidConsultChatInteracted(eventAction, eventLabel,
                    chat.subscriptionPlanId, chat, paidDoctor, position);
        }
    }

    /*Send message to firebase*/
    public final void sendTextMessage(String text, boolean blockNotification) {
        // Writes the text to the thread, then updates the chat summary and unread count through
        // updateFirebaseChat. Empty text is kept out only by the disabled send button; this method
        // sends whatever it gets.
        LogUtils.logBreadcrumbs("Push txt message into api");
        if (chat != null && chat.id != null) {
            // When the suggestion list is open, the first typed message closes it and is tracked
            // as "Input text".
            if (suggestionView.getVisibility() == View.VISIBLE) {
                suggestionView.setVisibility(View.GONE);
                trackInteraction("Input text", text);
            }

            // Stored difference between server and device clocks, 0 by default. It is passed along
            // so the message timestamp lines up with server time.
            long timeDiff = preferenceUtils.getLongPreference("server_time_and_device_time_difference_in_millisecond", 0L);
            messageService.sendTxtMessage(text, chat.id, loginUserId, blockNotification, timeDiff)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DatabaseResult<Message.FirebaseMessage>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(DatabaseResult<Message.FirebaseMessage> result) {
                            if (result.isSuccess()) {
                                Message.FirebaseMessage firebaseMessage = result.getData();
                                // On success the chat's last message, the other user's unread
                                // count and modifiedAt are updated; a failed result is only
                                // logged.
                                updateFirebaseChat(firebaseMessage, true);
                            } else {
                                LogUtils.logException(result.getFailure());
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
        }
    }

    /**
     * Shows a minute countdown for the bottom panel. With the message at T, expiry at T+30 min and
     * now at T+10 min, the bar max is 30+1 = 31 and the timer runs 21 minutes, ticking each
     * minute.
     */
    public final void startBottomTimer(String message, String expiresOn) {
        bottomViewSideBadge.setVisibility(View.GONE);
        bottomViewBadgeStatus.setVisibility(View.GONE);
        // With no timestamps at all there is nothing to count down, so the timer group is hidden.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(expiresOn)) {
            bottomViewTimerGroup.setVisibility(View.GONE);
            return;
        }
        // Stops the previous countdown and pending refresh so that restarting the timer does not
        // leave two running.
        cancelBottomTimer();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        Date messageDate = TimeUtils.parseTimestamp(message, "yyyy-MM-dd HH:mm:ss");
        Date expiresOnDate = TimeUtils.parseTimestamp(expiresOn, "yyyy-MM-dd HH:mm:ss");
        // If either timestamp does not parse, the timer is hidden and not started.
        if (messageDate == null || expiresOnDate == null) {
            bottomViewTimerGroup.setVisibility(View.GONE);
            return;
        }
        long messageTime = messageDate.getTime();
        long expiresOnTime = expiresOnDate.getTime();
        long deviceTimeDifference = preferenceUtils.
                getLongPreference("server_time_and_device_time_difference_in_millisecond", 0L);
        // Device time is shifted by the stored server offset so that remaining time is measured
        // against server time.
        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis() + deviceTimeDifference;
        // The +1 rounds a partial minute up: 30 s left gives 0 + 1 = 1 minute, not 0.
        final long totalDurationInMinutes = TimeUnit.MILLISECONDS.toMinutes(expiresOnTime - messageTime) + 1;
        final long totalRemainingDurationInMinutes = TimeUnit.MILLISECONDS.toMinutes(expiresOnTime - currentTimeInMillis) + 1;

        // The expiry has already passed, so no timer is shown.
        if (totalRemainingDurationInMinutes <= 0) {
            bottomViewTimerGroup.setVisibility(View.GONE);
            return;
        }
        bottomViewTimerGroup.setVisibility(View.VISIBLE);
        bottomViewTimerProgress.setMax((int) totalDurationInMinutes);
        countDownTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(totalRemainingDurationInMinutes), TimeUnit.MINUTES.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up in the same way, so the label reads "1 min" during the last minute,
                // not 0.
                int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + 1;
                bottomViewTimerProgress.setProgress(minutes);
                bottomViewTimerText.setText(getResources().getQuantityString(R.plurals.minutes_short, minutes, minutes));
            }

            @Override
            public void onFinish() {
                bottomViewTimerGroup.setVisibility(View.GONE);
            }
        }.start();
        if (delayHandler == null) {
            delayHandler = new Handler();
        }
        // When the remaining time runs out, the bottom panel is rebuilt from the then-current
        // chat.
        delayHandler.postDelayed(this::setChatBottomView, TimeUnit.MINUTES.toMillis(totalRemainingDurationInMinutes));
    }

    public final void cancelBottomTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only acts when the current visibility differs from the wanted status, so repeated chat
     * emissions with the same status neither restart the animation nor track again.
     */
    public final void toggleCallBar(String videoCallTimestamp, boolean status) {

        if (((callBar.getVisibility() == View.VISIBLE) != status)) {
            // Fades to 1 or 0; VisibilityRunnable runs at the start and LauncherTaskRunnable (task
            // 1) at the end, both given the status.
            callBar.animate()
                    .alpha(status ? 1.0f : 0.0f)
                    .withStartAction(new VisibilityRunnable(this, status))
                    .withEndAction(new LauncherTaskRunnable(1, status, this))
                    .start();

            // Handle auto dismiss
            if (status && isAdded()) {
                // Ties the auto-dismiss timeout to the view lifecycle, so it stops when the view
                // is destroyed.
                CallBarHelper.addTimeoutForBar(getViewLifecycleOwner(), callBar, videoCallTimestamp);
                // Track call bar view
                if (chat != null) {
                    // The bar's appearance is tracked as a "Video Call Bar" view with label
                    // "Positive".
                    ConsultPelManager.trackConsultChatViewed(chat.subscriptionPlanId, chat, paidDoctor,
                            chat.serviceId == 14,
                            "Video Call Bar",
                            "Positive",
                            "");
                }
            }
        }
    }

    /**
     * Fills the nudge texts from nudgeDetails and wires its two buttons, then shows it.
     * nudgeDetails must already be set.
     */
    public final void setupVideoCallNudge() {
        videoCallDesc.setText(nudgeDetails.getDescLabelText());
        videoCallLabel.setText(nudgeDetails.getVideoLabelText());
        continueChatView.setText(nudgeDetails.getChatLabelText());
        videoCallTitle.setText(nudgeDetails.getSubLabelText());
        // Video call: tracked, then the nudge hides, permissions are checked and the choice is sent.
        startVideoCallView.setOnClickListener(v -> {
            ConsultPelManager.trackConsultPopupInteracted(getActivity(), nudgeDetails.getNudgeTypeInteraction(),
                    nudgeDetails.getNudgeVideoActionType(), null, null);
            nudgeVideoView.setVisibility(View.GONE);
            checkVideoCallPermissions();
            sendNudgeUpdate(nudgeDetails.getNudgeVideoActionType(), nudgeDetails.getNudgeTypeInteraction());
        });
        // Continue chat: tracked, the choice is sent and the nudge hides.
        continueChatView.setOnClickListener(v -> {
            ConsultPelManager.trackConsultPopupInteracted(getActivity(), nudgeDetails.getNudgeTypeInteraction(),
                    nudgeDetails.getNudgeChatActionType(), null, null);
            sendNudgeUpdate(nudgeDetails.getNudgeChatActionType(), nudgeDetails.getNudgeTypeInteraction());
            nudgeVideoView.setVisibility(View.GONE);
        });
        nudgeVideoView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the dialog so that callers such as showDoctorUnavailable can keep it in activeDialog
     * for onPause to dismiss.
     */
    public final AlertDialog showAlertDialog(String message) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.okay_caps), new AudioPermissionCancelListener())
                .create();
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /**
     * End of the permission path: it only informs the user and logs that the popup was seen.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.enable_video_audio_permission_denied_title))
                .setMessage(getString(R.string.enable_video_audio_permission_denied_message))
                .setPositiveButton(getString(R.string.ok), new DismissOnClickListener(0));
        builder.show();
        ConsultPelManager.trackPopupViewed(getContext(), "Permission Denied Popup", null, null);
    }

    /**
     * Shown when the system will no longer show its own permission prompt. "Open settings" goes to
     * app settings with 1866, and "Not now" falls through to the denied dialog.
     */
    public final void showPermissionRationaleDialog() {
        String message = getString(R.string.enable_video_audio_permission_rationale_message) + getString(R.string.enable_video_audio_permission_tap_settings_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.enable_video_audio_permission_rationale_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.open_settings_btn_text), (dialog, which) -> {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        PermissionUtils.openAppSettingsForResult(getActivity(), 1866);
                    }
                    ConsultPelManager.trackConsultPopupInteracted(getContext(), "Permission Revoked Popup", "Open Settings", null, null);
                })
                .setNegativeButton(getString(R.string.not_now), (dialog, which) -> {
                    dialog.dismiss();
                    showPermissionDeniedDialog();
                });
        builder.show();
        ConsultPelManager.trackPopupViewed(getContext(), "Permission Revoked Popup", null, null);
    }


    /**
     * Confirm hands off to UnlockChatClickListener; cancel only dismisses.
     */
    public final void showUnlockChatDialog() {

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.confirm), new UnlockChatClickListener(this))
                .setNegativeButton(getString(R.string.cancel), new DismissClickListener2())
                .create();
        dialog.setTitle(getString(R.string.start_chat));
        dialog.setMessage(getString(R.string.confirm_unlock_chat));
        dialog.show();
    }

    /**
     * Downloads message.fileUrl into filePath, shows progress on the message row and, when uri is
     * given, copies the finished file there.
     */
    public final void downloadFileToStorage(final Message message, final File filePath, final Uri uri) {
        messageService.downloadFromStorage(message.fileUrl, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DatabaseResult<Double>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DatabaseResult<Double> result) {
                        if (result.isSuccess()) {
                            // Each successful emission is the current progress value and redraws
                            // the row.
                            message.progress = result.getData();
                            messageAdapter.update(message);
                        } else {
                            // A failed result resets progress to 0 so the row shows as not
                            // downloaded.
                            message.progress = 0.00;
                            messageAdapter.update(message);
                            LogUtils.logException(result.getFailure());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        message.progress = 0.00;
                        messageAdapter.update(message);
                    }

                    @Override
                    public void onComplete() {
                        // Completion marks the row at 100 before the copy step, which may set it
                        // back to 0.
                        message.progress = 100.00;
                        messageAdapter.update(message);
                        // Copies to the chosen destination only while the fragment is still
                        // attached. A failed copy shows the item as not downloaded, as an error does.
                        if (uri != null && isAdded() && !FileUtils.copyFile(requireContext(), filePath, uri)) {
                            message.progress = 0.00;
                            messageAdapter.update(message);
                        }
                    }
                });
    }

    /**
     * Uses getContext(), so it assumes the fragment is still attached.
     */
    public final void showNoInternetToast() {
        Toast.makeText(getContext(),
                getContext().getString(R.string.no_internet_cap), Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes a batch of message fields to the current thread in one update; an empty map sends
     * nothing. Keys are paths such as "<message id>/clientDeliveredAt".
     */
    public final void updateMessageFields(HashMap<String, Object> fields) {
        if (!fields.isEmpty()) {
            String chatId = chat.id;
            messageService.updateMessageFor(chatId, fields)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DatabaseResultObserver(this));
        }
    }

    /**
     * Sends the chosen nudge action through the view model, always with the role PATIENT.
     */
    public final void sendNudgeUpdate(String nudgeType, String nudgeInteraction) {
        NudgeUpdateRequest requestBody = new NudgeUpdateRequest(nudgeType, nudgeInteraction, "PATIENT");
        messageViewModel.updateNudge(requestBody);
    }

    /**
     * Refreshes the toolbar from chat: name and picture, delete-item visibility, and a status
     * subtitle. It returns early, leaving the subtitle as it was, when status is empty.
     */
    public final void updateChatStatusText() {
        if (chat == null) {
            return;
        }
        String name;
        String profilePic;
        // For service 14 the name and picture come from serviceInformation when it is present;
        // otherwise they come from userInfo, or are empty.
        if (chat.serviceId == 14 && chat.serviceInformation != null) {
            name = chat.serviceInformation.name;
            profilePic = chat.serviceInformation.profilePic;
        } else if (chat.userInfo != null) {
            name = chat.userInfo.name;
            profilePic = chat.userInfo.profilePic;
        } else {
            profilePic = "";
            name = "";
        }
        toolbarTitle.setText(name);
        GlideApp.with(getContext()).load(profilePic)
                .placeholder(R.drawable.ic_doctor_placeholder).into(profileImage);
        // The delete menu item is hidden for service 14 chats.
        toolbar_.getMenu().findItem(R.id.delete_consultation).setVisible(chat.serviceId != 14);
        if (TextUtils.isEmpty(chat.status)) {
            return;
        }
        // Shared duration text, built from creation time and validity, used by several status
        // cases.
        String duration = ConsultDateUtils.formatChatDurationForPaid(chat.createdAt, chat.validity, getContext());
        String statusText = "";
        switch (chat.status) {
            case "active":
                // Active plan-2 chats with messages left show the plural count, for example 3 with
                // the duration. With 0 left, or for other plans, they show the plain "active"
                // text.
                if (chat.subscriptionPlanId == 2 && chat.messagesLeft != 0) {
                    statusText = String.format(getResources().getQuantityString(R.plurals.num_msgs, chat.messagesLeft),
                            chat.messagesLeft, duration);
                } else {
                    statusText = getString(R.string.consultation_active);
                }
                break;
            case "completed":
                statusText = getString(R.string.consultation_complete);
                break;
            case "expired":
                statusText = getString(R.string.consultation_expired);
                break;
            case "failure":
                statusText = getString(R.string.consultation_failed);
                break;
            case "queued":
                statusText = getString(R.string.consultation_queued);
                break;
            case "initiated":
                // Plans 1 and 4 show no subtitle while initiated
                if (chat.subscriptionPlanId == 2) {
                    statusText = String.format(getResources().getQuantityString(R.plurals.num_msgs, chat.messagesLeft),
                            chat.messagesLeft, duration);
                } else if (chat.subscriptionPlanId != 1 && chat.subscriptionPlanId != 4) {
                    statusText = duration;
                }
                break;
            case "cancelled":
                statusText = getString(R.string.consultation_cancelled);
                break;
            default:
                statusText = duration;
                break;
        }
        // An empty status text hides the subtitle. For example, an initiated plan-1 chat shows
        // none, even for service 14.
        if (TextUtils.isEmpty(statusText)) {
            toolbarSubTitle.setVisibility(View.GONE);
        } else {
            // For service 14 the subtitle shows the user's name while active and the placeholder
            // text otherwise, in place of the computed status text.
            if (chat.serviceId == 14) {
                if (chat.status.equals("active")) {
                    toolbarSubTitle.setText(chat.userInfo.name);
                } else {
                    toolbarSubTitle.setText(chat.serviceInformation.placeholderText);
                }
            } else {
                toolbarSubTitle.setText(statusText);
            }
            toolbarSubTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the action of a bottom-panel button (first layout). Null actions and null types are
     * ignored. Continue and unlock are both tracked as "Continue Chat".
     */
    public final void handleBottomCta(BottomCtaAction bottomCtaAction) {
        if (bottomCtaAction == null) return;
        CtaActionType actionType = bottomCtaAction.getCtaActionType();
        if (actionType == null) return;
        switch (actionType) {
            case CONTINUE_CHAT:
                trackInteraction("Continue Chat", "1");
                continueChat();
                break;
            case UNLOCK_CHAT:
                trackInteraction("Continue Chat", "1");
                showUnlockChatDialog();
                break;
            case VIDEO_CALL:
                checkVideoCallPermissions();
                break;
            case VOICE_CALL:
                requestVoiceCall(String.valueOf(chat.transactionId));
                break;
            case DEEPLINK:
                // An empty deeplink does nothing; an invalid one shows a generic error snackbar
                // and does not navigate.
                if (!TextUtils.isEmpty(bottomCtaAction.getDeeplink())) {
                    if (internalLinkManager.isValidDeeplink(bottomCtaAction.getDeeplink())) {
                        startActivity(internalLinkManager.getIntentByUrl(bottomCtaAction.getDeeplink()));
                    } else {
                        Snackbar.make(getActivity().findViewById(android.R.id.content),
                                getString(R.string.something_broke_msg), Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
            case HELP_SUPPORT:
                openSupport();
                break;
            default:
                break;
        }
    }

    /**
     * Routes activity results by request code. Any code not matched here, including the 1230 and 5
     * dialog results, is passed to the payment helper with data that may be null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELFIE_SCREEN_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // data is read without a null check, so a RESULT_OK from the selfie screen has to
                // carry an intent.
                int actionType = data.getIntExtra("action_type", 0);
                if (actionType == EXTRA_START_VIDEO_CALL) {
                    // The video choice is tracked and sent to the server before the video-call
                    // flow starts.
                    ConsultPelManager.trackConsultPopupInteracted(getActivity(),
                            nudgeDetails.getNudgeTypeInteraction(),
                            nudgeDetails.getNudgeVideoActionType(),
                            null, null);
                    sendNudgeUpdate(nudgeDetails.getNudgeVideoActionType(), nudgeDetails.getNudgeTypeInteraction());
                    checkVideoCallPermissions();
                } else if (actionType == EXTRA_CONTINUE_CHAT) {
                    ConsultPelManager.trackConsultPopupInteracted(getActivity(),
                            nudgeDetails.getNudgeTypeInteraction(),
                            nudgeDetails.getNudgeChatActionType(),
                            null, null);
                    sendNudgeUpdate(nudgeDetails.getNudgeChatActionType(), nudgeDetails.getNudgeTypeInteraction());
                }
            }
        } else if (requestCode == REQUEST_CODE_DEVICE_SETTINGS_FOR_NOTIFICATION) {
            // Back from notification settings: the video flow restarts only if the chats channel
            // is now on; otherwise nothing happens.
            boolean notificationsEnabled = NotificationUtils.areNotificationsEnabledForChannelId(getContext(), "notification.channel.chats");
            if (notificationsEnabled) {
                checkVideoCallPermissions();
            }
        } else if (requestCode == REQUEST_CODE_DEVICE_SETTINGS_FOR_PERMISSIONS) {
            // Back from app settings: the call goes ahead only when both camera and microphone are
            // granted; otherwise the denied dialog is shown.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                requestVideoCall();
                ConsultPelManager.trackConsultPopupInteracted(getContext(), "Permission Popup", "Permission Granted", null, null);
            } else {
                showPermissionDeniedDialog();
            }
        } else {
            paymentHelperLazy.get().onPaymentResult(data);
        }
    }

    /**
     * Acts on a tapped message by its type: image viewer, attachment download, or prescription
     * details.
     */
    @Override
    public final void onChatItemClickListener(Message message) {
        if (message == null) return;
        // Older messages keep their kind in type and leave messageType at 0. For example,
        // messageType 0 with type 2 opens the image gallery.
        int messageType = message.messageType == 0 ? message.type : message.messageType;
        switch (messageType) {
            case 2:
                Bundle intent = new Bundle();
                // Here "chat_object" holds the chat id string, not the Chat parcel it holds in
                // other bundles in this class.
                intent.putString("chat_object", chat.id);
                intent.putParcelable("bunlde_message", message);
                intent.putLong("bundle_deleted_timestamp", getLoginUserDeletedAt());
                FirebaseGalleryActivity.startActivity(intent, getActivity());
                trackInteraction("Attachment Download", "Image");
                ConsultPelManager.trackImageInteracted();
                break;

            case 6:
                downloadAttachment(message);
                trackInteraction("Attachment Download", "Audio");
                break;
            case 7:
                downloadAttachment(message);
                trackInteraction("Attachment Download", "Pdf");
                break;
            case 9:
                // Type 9 loads the prescription details for prescriptionId;
                // PrescriptionActionObserver acts on the result together with the tapped message.
                consultRepository.getPrescriptionDetails(ConsultUtils.getProfileToken(new PreferenceUtils(getActivity())),
                        String.valueOf(message.prescriptionId), loginUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PrescriptionActionObserver(this, message));
                break;
        }
    }

    /**
     * Click router for the views wired in onViewCreated.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_view_cta_1:
                // The A/B flag chooses between the V2 panel actions with tracking and the
                // first-layout actions.
                if (consultAbTestLazy.get().showConsultPayAndRestartV3()) {
                    handleBottomCtaV2(messageViewModel.getBottomViewV2Cta1Action(), null,
                            messageViewModel.getBottomViewV2Cta1PelInteractionType(), null);
                } else {
                    handleBottomCta(messageViewModel.getBottomViewCta1Action());
                }
                break;
            case R.id.bottom_view_cta_2:
                if (consultAbTestLazy.get().showConsultPayAndRestartV3()) {
                    handleBottomCtaV2(messageViewModel.getBottomViewV2Cta2Action(), null,
                            messageViewModel.getBottomViewV2Cta2PelInteractionType(), null);
                } else {
                    handleBottomCta(messageViewModel.getBottomViewCta2Action());
                }
                break;
            case R.id.submit_button:
                if (Utils.isNetConnected(getContext())) {
                    // The field is cleared before sending; this also fires textWatcher, which
                    // disables the button again.
                    String message = messageEdit.getText().toString();
                    messageEdit.setText("");
                    sendTextMessage(message, false);
                } else {
                    showNoInternetToast();
                }
                break;
            case R.id.attach_button:
                if (Utils.isNetConnected(getContext())) {
                    // Opens the gallery picker; the chosen file arrives in onFilePicked.
                    filePicker.requestPicker(com.priridex.fabric.common.picker.Sources.GALLERY.ordinal(), true, true, true, true);
                } else {
                    showNoInternetToast();
                }
                break;
            case R.id.toolbar_content:
                if (Utils.isNetConnected(getContext())) {
                    // The profile opens only once userInfo and paidDoctor are known and the chat
                    // is not service 14, or it is active. A doctor with an empty uuid still opens
                    // the profile with "".
                    if (chat.userInfo != null
                            && paidDoctor != null
                            && (chat.serviceId != 14
                            || ("active".equals(chat.status)))) {
                        Bundle bundle = new Bundle();
                        // The A/B flag chooses the older or newer provider profile screen; both
                        // get the track source "consult".
                        if (providerProfileAbTestUtils.isOldDoctorProfile()) {
                            if (!StringUtils.isEmptyString(paidDoctor.doctorUuid)) {
                                ProviderProfileActivityV1.startWithTrackSource(getActivity(), paidDoctor.doctorUuid, "consult");
                            } else {
                                ProviderProfileActivityV1.startWithTrackSource(getActivity(), "", "consult");
                            }
                        } else {
                            if (!StringUtils.isEmptyString(paidDoctor.doctorUuid)) {
                                ProviderProfileActivityV2.startWithTrackSource(getActivity(), paidDoctor.doctorUuid, "consult");
                            } else {
                                ProviderProfileActivityV2.startWithTrackSource(getActivity(), "", "consult");
                            }
                        }
                    }
                } else {
                    showNoInternetToast();
                }

                break;
            case R.id.btn_retry:
                multiStateView.setViewState(3);
                // Retry reloads the messages from scratch, including the paid-doctor fetch.
                loadMessages();
                break;
            case R.id.notification_permission_settings:
                PermissionUtils.openAppSettings(getContext());
                break;
            case R.id.quick_message:
                QuickMessagesDialogFragment quickMessages = new QuickMessagesDialogFragment();
                quickMessages.messageClickListener = message -> {
                    // Offline, the quick-message dialog stays open so the user can try again.
                    if (Utils.isNetConnected(getActivity())) {
                        trackInteraction("Quick messages", message);
                        sendTextMessage(message, false);
                        quickMessages.dismiss();
                    } else {
                        showNoInternetToast();
                    }
                };
                quickMessages.show(getFragmentManager(), "Quick Messages");
                break;
            case R.id.call_bar:
                // Offline taps start no call and are only tracked with label "Negative". Plan 1 is
                // passed as the literal plan id in both branches.
                if (DeviceUtils.isNetConnected(requireContext())) {
                    // "Doctor" stands in as the name until paidDoctor has loaded.
                    String doctor = paidDoctor == null ? "Doctor" : paidDoctor.getName();
                    CallBarHelper.startVideoCall(requireContext(), chat, doctor);
                    ConsultPelManager.trackPaidConsultChatInteracted(
                            "Video Call Bar",
                            "Positive",
                            1,
                            chat,
                            paidDoctor, "");
                } else {
                    ConsultPelManager.trackPaidConsultChatInteracted(
                            "Video Call Bar",
                            "Negative",
                            1,
                            chat,
                            paidDoctor, "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up services, the adapter and the state before any view exists. The view model belongs
     * to the host activity, so the same instance is shared with anything else in that activity.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(MessageActivityViewModel.class);
        setDownloadDirectory("/PriridexDownloads/Chat/Pdf/");
        setDownloadDirectory("/PriridexDownloads/Chat/Voice/");

        ConsultFirebaseDependencies firebaseDependencies = ConsultFirebaseDependencies.INSTANCE;
        // The Firebase dependencies are initialised before the four services are read from them.
        firebaseDependencies.init();
        compositeDisposable = new CompositeDisposable();
        messageService = firebaseDependencies.getMessageService();
        chatService = firebaseDependencies.getChatService();
        persistedUserService = firebaseDependencies.getUserService();
        firebaseLoginService = firebaseDependencies.getLoginService();
        preferenceUtils = new PreferenceUtils(getContext());
        messageAdapter = new MessageAdapter(getActivity(), preferenceUtils);
        messageAdapter.itemClickListener = this;
        loginUserId = preferenceUtils.getStringPreference("login_user_id", "");
        filePicker = FilePicker.with(getActivity());
        filePicker.setPickerListener(this);
        paginateCallbacks = new PaginateCallbacks();
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        firebaseAuthReceiver = new FirebaseAuthBroadcastReceiver(this);
        // A fresh start reads the fragment arguments; a restore reads the saved copy of those
        // arguments and the saved doctor.
        if (savedInstanceState == null) {
            pendingViewTrack = true;
            this.arguments = getArguments();
        } else {
            pendingViewTrack = savedInstanceState.getBoolean("saveinstancestate", true);
            this.arguments = savedInstanceState.getBundle("bundle_extras");
            if (savedInstanceState.getParcelable("extra_doctor") != null) {
                paidDoctor = savedInstanceState.getParcelable("extra_doctor");
            }
        }
        if (arguments != null) {
            chat = arguments.getParcelable("chat_object");
            showExpectationsDialog = arguments.getBoolean("show_expectations_dialog", false);
            subscriptionId = arguments.getString("subscription_id");
            subscriptionUhid = arguments.getString("subscription_uhid");
        }
        retryCount = 0;
        // A non-zero "consult_instant_start_time" means an instant consultation was started
        // earlier and not yet cleared.
        boolean onRestoredState = preferenceUtils.getLongPreference("consult_instant_start_time", 0L) != 0;
        String source = null;
        if (arguments != null) {
            source = arguments.getString("chat_source");
        }
        // Sources that are empty, "Instant", notification or "Deep Link" stay here. Any other
        // source, including null, with a pending instant start jumps to InstantActivity and closes
        // this screen.
        if (source != null &&
                (StringUtils.isEmptyString(source)
                        || "Instant".equals(source)
                        || getString(R.string.NOTIFICATION_STRING).equals(source)
                        || "Deep Link".equals(source))) {
            // make no change
        } else {
            if (onRestoredState) {
                ConsultApplication application = ConsultApplication.Instance.getInstance();
                // Sets a default trigger action for the instant screen only when none is set yet.
                if (StringUtils.isEmptyString(application.paymentTriggerAction)) {
                    application.paymentTriggerAction = "null.action.VIEW_CHAT_LIST";
                }
                Bundle instantBundle = new Bundle();
                InstantActivity.startActivityWithClearTop(instantBundle, getContext());
                getActivity().finish();
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    /**
     * Dispose is final, unlike the clear() in onStop. The pending retry posts and the picker
     * callback are dropped so they cannot reach this destroyed fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        if (retryHandler != null) {
            retryHandler.removeCallbacksAndMessages(null);
        }
        if (filePicker != null) {
            filePicker.setPickerListener(null);
        }
    }

    /**
     * Uploads the picked file to this chat through the view model and watches the upload result on
     * the view lifecycle. An empty uri is ignored.
     */
    @Override
    public final void onFilePicked(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String imageUri = bundle.getString("bundle_uri", "");
        int mimetype = bundle.getInt("mime_type", 0);
        // Tags default to a single space when the picker sends none.
        String tags = bundle.getString("bundle_selected_tags", " ");
        if (!TextUtils.isEmpty(imageUri)) {

            File sendFile = new File(imageUri);
            messageViewModel.uploadFile(sendFile, chat.id, mimetype, tags);
            messageViewModel.getFileUploadResponse().observe(getViewLifecycleOwner(),
                    new EventObserver<>(new UploadResultCallback(this)));
        }
    }

    /**
     * Called after the re-authentication that loadMessages starts on an auth failure. On success
     * it subscribes to the streams again and reloads.
     */
    @Override
    public final void onFirebaseAuthCompleted(Bundle bundle) {
        boolean isSuccess = bundle.getBoolean("bundle_extras_boolean", false);
        if (isSuccess) {
            observeMessages();
            observeChat();
            loadMessages();
        }
    }

    /**
     * When the signed-in user still has unread messages, their counter is reset and modifiedAt is
     * bumped. getUnreadCount returns -1 with no chat, which skips this.
     */
    @Override
    public final void onPause() {
        int unreadCount = getUnreadCount(false);
        if (unreadCount > 0) {
            sendModifiedAtUpdate();
        }
        // Drops pending Volley requests tagged with TAG before the screen pauses.
        FabricApplication.getInstance().getRequestQueue().cancelAll(TAG);
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Handles the answers to the camera and microphone prompts that ensurePermission started.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestVideoCall();
                    ConsultPelManager.trackConsultPopupInteracted(getContext(), "Permission Popup", "Permission Granted", null, null);
                } else {
                    // When the rationale can still be shown, the user merely refused, so the
                    // denied dialog is enough. Otherwise the prompt is blocked and the rationale
                    // dialog offers settings.
                    if (permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
                        showPermissionDeniedDialog();
                    } else {
                        showPermissionRationaleDialog();
                    }
                }
                break;
            }
            case PERMISSION_REQ_ID_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera is granted, so the microphone is checked next without the preview
                    // dialog. If it is missing, its own request result comes back through the
                    // RECORD_AUDIO case.
                    if (ensurePermission(PERMISSION_REQ_ID_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO, false)) {
                        requestVideoCall();
                        ConsultPelManager.trackConsultPopupInteracted(getContext(), "Permission Popup", "Permission Granted", null, null);
                    }
                } else {
                    if (permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
                        showPermissionDeniedDialog();
                    } else {
                        showPermissionRationaleDialog();
                    }
                }
                break;
            }
        }
    }

    /**
     * Marks the chat screen as open, clears stored and shown notifications for this thread, and
     * updates the notification banner.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FabricApplication.getInstance().setConsultChatScreenAliveStatus(true);
        if (chat != null && chat.id != null) {
            String threadId = chat.id;
            String selection = "thread_id = ? ";
            String[] clause = {threadId};
            // Deletes the rows for this thread_id from the consult notification table, using token
            // 3.
            new DeleteQueryHandler(getActivity().getContentResolver())
                    .startDelete(3, null, ConsultNotificationContract.CONTENT_URI, selection, clause);
            // chat.id is parsed as an int here, so a non-numeric id throws NumberFormatException.
            FabricApplication.getInstance().setChatThreadId(Integer.parseInt(chat.id));
            com.priridex.fabric.consult.misc.ConsultUtils.clearNotificationFor(getContext(), chat.id);
        }
        // The banner shows only when both the video-call and chat notification channels are off.
        boolean isNotificationEnabled = NotificationUtils.areNotificationsEnabledForChannelId(getContext(), "notification.channel.video_call_notifications")
                || NotificationUtils.areNotificationsEnabledForChannelId(getContext(), "notification.channel.chats");
        notificationPermissionView.setVisibility(isNotificationEnabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The arguments are saved so that their later edits, such as the removed expectations
        // flag, survive recreation.
        outState.putBundle("bundle_extras", arguments);
        outState.putBoolean("saveinstancestate", pendingViewTrack);
        if (paidDoctor != null) {
            outState.putParcelable("extra_doctor", paidDoctor);
        }
    }

    /**
     * Subscribes to the message and chat streams and starts listening for auth results; onStop
     * undoes each of these.
     */
    @Override
    public final void onStart() {
        super.onStart();

        observeMessages();
        observeChat();
        localBroadcastManager.registerReceiver(firebaseAuthReceiver, new IntentFilter("com.priridex.fabric.action.firebaseAuth"));
        suggestionView.attach(this);
    }

    /**
     * Undoes the onStart work and marks the chat screen as closed with thread id -1.
     * compositeDisposable is cleared, not disposed, so onStart can subscribe to it again.
     */
    @Override
    public final void onStop() {
        FabricApplication.getInstance().setConsultChatScreenAliveStatus(false);
        FabricApplication.getInstance().setChatThreadId(-1);
        // Ends any older-messages fetch still in progress so that paging is not left stuck in the
        // loading state.
        onLoadingFinished();
        cancelBottomTimer();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        compositeDisposable.clear();
        localBroadcastManager.unregisterReceiver(firebaseAuthReceiver);
        suggestionView.detach(null);
        super.onStop();
    }

    /**
     * Hides the suggestions and sends the chosen text with its own blockNotification flag.
     */
    @Override
    public final void onSuggestionItemClick(@Nullable Suggestion suggestion) {
        if (suggestion != null) {
            suggestionView.setVisibility(View.GONE);
            sendTextMessage(suggestion.suggestion, suggestion.blockNotification);
            trackInteraction("Suggestion text", suggestion.suggestion);
        }
    }

    /**
     * Binds every view and listener, then sets up the toolbar and the paged list and starts the
     * first load and UI refresh. Field lookups have to come before the calls at the end, which use
     * them.
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoCallLabel = view.findViewById(R.id.label_video_call);
        continueChatView = view.findViewById(R.id.continue_chat);
        startVideoCallView = view.findViewById(R.id.start_video_call);
        nudgeVideoView = view.findViewById(R.id.nudge_video_view);
        videoCallTitle = view.findViewById(R.id.video_call_title);
        videoCallDesc = view.findViewById(R.id.video_call_desc);

        toolbar_ = view.findViewById(R.id.toolbar_profile);
        messagesRecyclerView = view.findViewById(R.id.messages_recycler_view);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarSubTitle = view.findViewById(R.id.toolbar_sub_title);
        profileImage = view.findViewById(R.id.profile_image);
        profileImage.setDefaultImageResId(R.drawable.ic_doctor_placeholder);
        multiStateView = view.findViewById(R.id.multi_view);
        messageEdit = view.findViewById(R.id.message_edit);
        messageEdit.addTextChangedListener(textWatcher);
        submitButton = view.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        view.findViewById(R.id.attach_button).setOnClickListener(this);
        view.findViewById(R.id.toolbar_content).setOnClickListener(this);
        messageContainer = view.findViewById(R.id.message_container);
        chatBottomView = view.findViewById(R.id.chat_bottom_view);
        bottomViewTitle = view.findViewById(R.id.bottom_view_title_text);
        bottomViewSubTitle = view.findViewById(R.id.bottom_view_sub_title_text);
        bottomViewSideBadge = view.findViewById(R.id.bottom_view_side_badge_image);
        bottomViewBadgeStatus = view.findViewById(R.id.bottom_view_side_badge_image_status);
        bottomViewTimerProgress = view.findViewById(R.id.bottom_view_side_badge_timer_progressbar);
        bottomViewTimerText = view.findViewById(R.id.bottom_view_side_badge_timer_text);
        bottomViewTimerGroup = view.findViewById(R.id.bottom_view_side_badge_timer_group);
        bottomViewTimeSlotView = view.findViewById(R.id.bottom_view_time_slot_view);
        timeSlotNextAvailableTitle = view.findViewById(R.id.time_slot_next_available_title);
        timeSlotNextAvailableTime = view.findViewById(R.id.time_slot_next_available_time);
        timeSlotFee = view.findViewById(R.id.time_slot_fee);
        timeSlotCutFee = view.findViewById(R.id.time_slot_cut_fee);
        timeSlotFreePlus = view.findViewById(R.id.time_slot_free_plus);
        bottomViewInfoTagText = view.findViewById(R.id.bottom_view_info_tag_text);
        bottomViewCtaSeparatorText = view.findViewById(R.id.bottom_view_cta_separator_text);
        bottomViewCtaSeparatorGroup = view.findViewById(R.id.bottom_view_cta_separator_view_group);
        bottomViewCta1 = view.findViewById(R.id.bottom_view_cta_1);
        bottomViewCta1.setOnClickListener(this);
        bottomViewCta2 = view.findViewById(R.id.bottom_view_cta_2);
        bottomViewCta2.setOnClickListener(this);
        bottomViewCta1Title = view.findViewById(R.id.bottom_view_cta_1_title);
        bottomViewCta2Title = view.findViewById(R.id.bottom_view_cta_2_title);
        bottomViewCta1SubTitle = view.findViewById(R.id.bottom_view_cta_1_sub_title);
        bottomViewCta2SubTitle = view.findViewById(R.id.bottom_view_cta_2_sub_title);
        bottomViewCta1Disabled = view.findViewById(R.id.bottom_view_cta_1_disabled);
        bottomViewCta2Disabled = view.findViewById(R.id.bottom_view_cta_2_disabled);

        multiStateView.findViewById(R.id.btn_retry).setOnClickListener(this);
        errorMessageView = multiStateView.findViewById(R.id.tv_err_msg);
        attachmentLoader = multiStateView.findViewById(R.id.attachment_loader);
        quickMessageView = view.findViewById(R.id.quick_message);
        quickMessageView.setOnClickListener(this);

        suggestionView = view.findViewById(R.id.suggestion_view);
        notificationPermissionView = view.findViewById(R.id.notification_permission_view);
        toolbarSubTitle2 = view.findViewById(R.id.toolbar_sub_title_2);
        callBar = view.findViewById(R.id.call_bar);
        callBarTextView = view.findViewById(R.id.call_text_view);

        view.findViewById(R.id.notification_permission_settings).setOnClickListener(this);
        callBar.setOnClickListener(this);
        callBarTextView.setLifecycleOwner(getViewLifecycleOwner());


        toolbar_.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar_.setNavigationOnClickListener(backClickListener);
        toolbar_.inflateMenu(R.menu.menu_consult_conversation);
        toolbar_.setOnMenuItemClickListener(menuItemClickListener);
        // reverseLayout true puts the newest message at position 0 at the bottom; stackFromEnd
        // keeps a short list against the input bar.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        messagesRecyclerView.addItemDecoration(new SpacingDecoration());
        messagesRecyclerView.setHasFixedSize(true);
        messagesRecyclerView.setLayoutManager(layoutManager);
        messagesRecyclerView.setAdapter(messageAdapter);
        if (paginate != null) {
            paginate.unbind();
        }
        RecyclerPaginate.Builder paginateBuilder = new RecyclerPaginate.Builder(messagesRecyclerView, paginateCallbacks);
        // Older messages are requested when the user scrolls to within 20 items of the end of the
        // list.
        paginateBuilder.loadingTriggerThreshold = 20;
        paginateBuilder.addLoadingListItem = true;
        paginate = paginateBuilder.build();
        // Sets the send button from whatever text is already in the field, such as text kept after
        // recreation.
        toggleMessageViewState();
        loadMessages();
        updateChatStatusText();
        setChatBottomView();
    }

    /**
     * Offers a paid follow-up with the chat's doctor. When the doctor is not loaded yet it is
     * fetched with startPayment true, and PaidDoctorListener picks up the flow.
     */
    public final void continueChat() {
        if (paidDoctor == null) {
            fetchPaidDoctor(chat.userInfo.id, true);
        } else {
            if (paidDoctor.isAvailable()) {
                startPaymentRetry(paidDoctor);
            } else {
                showDoctorUnavailable(1, true);
            }
        }
    }

    /**
     * Flag 1 shows the offline text and 2 a generic error; any other flag keeps the previous text.
     * The error state is shown in every case.
     */
    public final void showChatError(int flag) {
        switch (flag) {
            case 1:
                errorMessageView.setText(getString(R.string.no_internet_cap));
                break;
            case 2:
                errorMessageView.setText(getString(R.string.something_wrong_msg));
                break;
        }
        multiStateView.setViewState(1);
    }

    /**
     * With showDialog false nothing happens. Code 2 shows the fetch-error alert; any other code
     * shows the unavailable dialog with the doctor's name, or "doctor" when no name is known.
     */
    public final void showDoctorUnavailable(int errorCode, boolean showDialog) {
        if (showDialog) {
            if (errorCode == 2) {
                activeDialog = showAlertDialog(getString(R.string.doc_fetch_error));
            } else {
                ConsultPelManager.trackDoctorNotAvailablePopupViewed(chat.subscriptionPlanId);
                String doctorName = getString(R.string.doctor);
                if (paidDoctor != null && !TextUtils.isEmpty(paidDoctor.getName())) {
                    doctorName = paidDoctor.getName();
                } else if (chat.userInfo != null && !TextUtils.isEmpty(chat.userInfo.name)) {
                    doctorName = chat.userInfo.name;
                }
                String msg = getString(R.string.doc_unavailable_direct, doctorName);
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setPositiveButton(getString(R.string.str_chat_now), new ChatNowClickListener(MessagesFragment.this))
                        .setNegativeButton(getString(R.string.cancel), new DialogActionListener(MessagesFragment.this, 1))
                        .create();
                dialog.setMessage(msg);
                dialog.show();
                activeDialog = dialog;
            }
        }
    }

    /**
     * Receives the paid-doctor lookup. When startPayment is set, it either starts the payment or
     * shows the unavailable dialog.
     */
    public final class PaidDoctorListener implements Response.Listener<ConsultPaidDoctors> {
        public final boolean startPayment;

        public PaidDoctorListener(boolean startPayment) {
            this.startPayment = startPayment;
        }

        @Override
        public final void onResponse(ConsultPaidDoctors doctors) {
            // A response that arrives after the activity is gone is ignored.
            if (CentralUtils.isActivityAlive(getActivity())) {
                if (doctors != null && !CollectionUtils.isEmptyList(doctors.getDoctors())) {
                    // Only the first doctor in the list is used.
                    paidDoctor = doctors.getDoctors().get(0);
                    if (paidDoctor != null) {
                        if (startPayment) {
                            if (!paidDoctor.isAvailable()) {
                                showDoctorUnavailable(1, true);
                            } else {
                                startPaymentRetry(paidDoctor);
                            }
                        }
                    } else {
                        showDoctorUnavailable(1, startPayment);
                    }
                } else {
                    showDoctorUnavailable(1, startPayment);
                }
            }
        }
    }

    /**
     * Saves the payment-summary bundle for retargeting, then opens the payment summary for this
     * chat as plan "1".
     */
    public final void startPaymentRetry(ConsultPaidDoctors.PaidDoctor paidDoctor) {
        if (paidDoctor == null) return;

        retargetSchedulerLazy.get().savePaymentSummaryBundleToPreference(true,
                paidDoctor,
                String.valueOf(chat.id),
                (chat.subscriptionPlanId == 2),
                "1");

        Bundle paymentRetryBundle = new Bundle();
        paymentRetryBundle.putBoolean("is_payment_retry", true);
        paymentRetryBundle.putParcelable("paid_doc_object", paidDoctor);
        paymentRetryBundle.putString("bundle_thread_id", String.valueOf(chat.id));
        paymentRetryBundle.putBoolean("is_from_ray_follow", chat.subscriptionPlanId == 2);
        paymentRetryBundle.putString("bundle_consultation_plan", "1");
        // A problem area of 0 is replaced by 22.
        paymentRetryBundle.putInt("problem_area_id", chat.problemAreaId != 0 ? chat.problemAreaId : 22);
        // The fragment arguments are merged last, so any of their keys that match the ones above
        // replace them.
        paymentRetryBundle.putAll(getArguments());

        PaymentSummaryActivity.start(getActivity(), paymentRetryBundle, subscriptionUhid);
    }

    /**
     * Chooses between the input bar and the bottom action panel. It does nothing until chat has an
     * id, a status and a plan other than -1.
     */
    public final void setChatBottomView() {
        if (chat == null || TextUtils.isEmpty(chat.id) || TextUtils.isEmpty(chat.status) || chat.subscriptionPlanId == -1) {
            return;
        }
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        final boolean isActive = "active".equals(chat.status);
        // Active chats, and initiated plan-2 chats, get the input bar. Only the latter also show
        // the suggestion list, and that is tracked.
        boolean isSuggestion = "initiated".equals(chat.status) && 2 == chat.subscriptionPlanId;
        if (isActive || isSuggestion) {
            messageContainer.setVisibility(View.VISIBLE);
            chatBottomView.setVisibility(View.GONE);
            if (isSuggestion) {
                suggestionView.setVisibility(View.VISIBLE);
                ConsultPelManager.trackSuggestionChatViewed(chat.subscriptionPlanId, Integer.parseInt(chat.id));
            } else {
                suggestionView.setVisibility(View.GONE);
            }
        } else {
            if(consultAbTestLazy.get().showConsultPayAndRestartV3()) {
                // Otherwise the panel data for this status is requested, and the result is handled
                // by BottomCtaObserver or ChatCtaObserver depending on the A/B flag.
                messageViewModel.getChatBottomViewV2Data(Integer.parseInt(chat.id), chat.status);
                // Earlier observers are removed, so only one stays tied to the view lifecycle.
                messageViewModel.getBottomCtaV2Response().removeObservers(getViewLifecycleOwner());
                messageViewModel.getBottomCtaV2Response().observe(getViewLifecycleOwner(),
                        new BottomCtaObserver(this));
            } else {
                messageViewModel.getChatBottomViewData(Integer.parseInt(chat.id), chat.status);
                // Earlier observers are removed, so only one stays tied to the view lifecycle.
                messageViewModel.getBottomCtaResponse().removeObservers(getViewLifecycleOwner());
                messageViewModel.getBottomCtaResponse().observe(getViewLifecycleOwner(),
                        new ChatCtaObserver(this, 0));
            }
        }
    }

    /**
     * Opens the instant-consult screen for this transaction and closes this one. The stored
     * instant preferences are cleared first so that onCreate does not redirect again.
     */
    public final void startInstantActivity(int transactionId) {
        ConsultApplication application = ConsultApplication.Instance.getInstance();
        if (StringUtils.isEmptyString(application.paymentTriggerAction)) {
            application.paymentTriggerAction = "null.action.VIEW_CHAT_LIST";
        }
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_id", transactionId);
        bundle.putInt("bundle_extra_service_id", chat.serviceId);
        bundle.putBoolean("show_expectations_dialog", false);
        // serviceInformation is read without a null check.
        bundle.putString("bundle_extra_service_name", chat.serviceInformation.name);
        preferenceUtils.remove("consult_instant_start_time");
        preferenceUtils.remove("consult_instant_transaction_id");
        bundle.putInt("bundle_extra_problem_id", chat.problemAreaId);
        InstantActivity.startActivityWithClearTop(bundle, getContext());
        getActivity().finish();
    }

    /**
     * A message gets a delivery receipt only when it comes from the other user, is not a system
     * message, has not been marked delivered, and was created at or after the remote-config start
     * time.
     */
    public final boolean shouldTrackMessage(@NonNull Message message) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        return message.sender != null
                && message.source != null
                && !loginUserId.equals(message.sender.toString())
                && !message.source.toLowerCase().equals("system")
                && message.clientDeliveredAt == 0
                && message.clientCreatedAt >= config.getLong("chat_tracking_start_track_epoch_time_android");
    }

    /**
     * Turns the send button on or off and recolours it: azure when enabled, grey hint colour when
     * disabled.
     */
    public final void toggleInteractionInteraction(boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
        submitButton.setTextColor(ContextCompat.getColor(getContext(), isEnabled ? R.color.azure : R.color.search_hint_color));
        submitButton.setClickable(isEnabled);
    }

    /**
     * Paging glue for older messages. It never reports all items loaded; paging stops through
     * setHasMoreDataToLoad(false) in onLoadingFinished.
     */
    public final class PaginateCallbacks implements Paginate.Callbacks {
        @Override
        public final void onLoadMore(int page) {
            // Only page 2 starts a fetch and only when none is running, so each fetch continues
            // from the last adapter item.
            if (!loadingMore && page == 2) {
                loadingMore = true;
                Message message = messageAdapter.getLastItem();
                paginate.setHasMoreDataToLoad(true);
                LogUtils.logBreadcrumbs("Load next set of messages api");
                // With an empty adapter no fetch starts and loadingMore stays true until
                // onLoadingFinished runs, which happens on the next message emission or in onStop.
                if (message != null) {

                    long deletedAt = getLoginUserDeletedAt();
                    messageService.fetchNextMessagesFor(chat.id, message, deletedAt)
                            .subscribe(new MessagesObserver(MessagesFragment.this));
                }

                // Offline, paging is ended at once so the loading row does not stay on screen.
                if (!Utils.isNetConnected(getContext())) {
                    showNoInternetToast();
                    onLoadingFinished();
                }
            }
        }

        @Override
        public final boolean isLoading() {
            return loadingMore;
        }

        @Override
        public final boolean hasLoadedAllItems() {
            return false;
        }
    }

    public final void toggleMessageViewState() {
        boolean hasText = !TextUtils.isEmpty(messageEdit.getText().toString().trim());
        toggleInteractionInteraction(hasText);
    }

    /**
     * Tracks a message row coming into view: order and diagnostics cards get their own events, and
     * images are counted, before the general chat-viewed event.
     */
    @Override
    public final void trackViewedEvent(Message message) {
        String action = "";
        if (message.callActionType != null) {
            if (message.callActionType.equals("PRIRIDEX DIAGNOSTICS")) {
                ConsultPelManager.trackDxCardViewed(message.title, message.ctaText, message.footerText);
                action = "Book Tests";
            } else if (message.callActionType.equals("PRIRIDEX ORDER")) {
                ConsultPelManager.trackRxCardViewed(message.title, message.ctaText, message.footerText);
                action = "Order Medicines";
            }
        }
        // Same fallback as the click handler: messageType 0 uses type.
        int messageType = message.messageType == 0 ? message.type : message.messageType;
        if (messageType == 2) {
            ConsultPelManager.trackImageViewed();
        }
        ConsultPelManager.trackConsultChatViewed(chat.subscriptionPlanId, chat, paidDoctor,
                chat.serviceId == 14, action, "1", message.footerText);
    }

    /**
     * Asks the server whether a video call is possible. If it is, ChatDialogActivity opens with
     * code 5; otherwise the reason is shown in a snackbar.
     */
    public final void requestVideoCall() {
        consultRepository.getIsVideoCallPossible(
                ConsultUtils.getProfileToken(new PreferenceUtils(getActivity())),
                "PATIENT",
                String.valueOf(chat.transactionId),
                loginUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ConsultVideoResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(ConsultVideoResponse consultVideoResponse) {

                        if (consultVideoResponse != null) {
                            String message = null;
                            boolean featureSupported = true;
                            // When the feature is unsupported, the server's error message is shown
                            // in place of the default text if it has one.
                            if (!consultVideoResponse.isFeatureSupported()) {
                                message = getString(R.string.video_call_not_supported);
                                if (!TextUtils.isEmpty(consultVideoResponse.getErrorMessage()))
                                    message = consultVideoResponse.getErrorMessage();
                                Snackbar.make(getActivity().findViewById(android.R.id.content),
                                        message, Snackbar.LENGTH_SHORT).show();
                                featureSupported = false;
                            }
                            if (featureSupported) {
                                // With requests left, for example 2, the dialog opens with that
                                // count. At 0 the exhausted message, or the server's text, is
                                // shown.
                                if (consultVideoResponse.getRequestsLeft() > 0) {
                                    Bundle feedbackBundle = new Bundle();
                                    feedbackBundle.putString("doctor_account_id", getOtherUserId());
                                    feedbackBundle.putInt("transaction_id", chat.transactionId);
                                    if (new PreferenceUtils(getActivity()).getBooleanPreference(VIDEO_INTRO_SHOWN)) {
                                        feedbackBundle.putInt("bundle_feedback_dialog_type", 10);
                                    } else {
                                        feedbackBundle.putInt("bundle_feedback_dialog_type", 9);
                                    }
                                    feedbackBundle.putString("chat_source", "Consult_chat");
                                    feedbackBundle.putBoolean("dismissable", false);
                                    feedbackBundle.putParcelable("chat_object", chat);
                                    feedbackBundle.putInt(DIALOG_TYPE, VIDEO_CALL);
                                    feedbackBundle.putInt(REQUESTS_LEFT, consultVideoResponse.getRequestsLeft());
                                    feedbackBundle.putString(IS_VIDEO_CALL_POSSIBLE_CID, consultVideoResponse.getCid());
                                    ChatDialogActivity.startActivityForResults(getActivity(), feedbackBundle, 5);
                                } else {
                                    message = getString(R.string.video_call_exhausted);
                                    if (!TextUtils.isEmpty(consultVideoResponse.getErrorMessage()))
                                        message = consultVideoResponse.getErrorMessage();
                                    Snackbar.make(getActivity().findViewById(android.R.id.content),
                                            message, Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // A null response is reported with the same no-internet snackbar as an
                            // error.
                            Snackbar.make(getActivity().findViewById(android.R.id.content),
                                    getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(getActivity().findViewById(android.R.id.content),
                                getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
                        LogUtils.logException(e);
                    }
                });
    }

    /**
     * Loads the message history once Firebase authentication and the message fetch have both
     * reported. Offline, the error state is shown instead, provided the view exists.
     */
    public final void loadMessages() {
        LogUtils.logBreadcrumbs("Load messages api");
        if (!Utils.isNetConnected(getActivity()) && multiStateView != null) {
            showChatError(1);
            return;
        }
        if (chat != null && chat.id != null) {
            if (chat.userInfo != null) {
                // The paid doctor is fetched in the background without starting a payment.
                fetchPaidDoctor(chat.userInfo.id, false);
            }
            long deletedAt = getLoginUserDeletedAt();
            // combineLatest emits only after both sources have emitted, then again on every later
            // emission of either, so the list is set again each time.
            Observable.combineLatest(
                    firebaseLoginService.getAuthentication(),
                    messageService.fetchMessagesFor(chat.id, deletedAt),
                    (authentication, messagesResult) -> new MessagesWithAuth(messagesResult, authentication))
                    .subscribe(new Observer<MessagesWithAuth>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(MessagesWithAuth messagesWithAuth) {
                            Authentication authentication = messagesWithAuth.authentication;
                            if (authentication.isSuccess()) {
                                DatabaseResult<Messages> messagesResult = messagesWithAuth.messagesResult;
                                if (messagesResult.isSuccess()) {
                                    Messages messages = messagesResult.getData();
                                    messageAdapter.setData(messages);
                                    multiStateView.setViewState(0);
                                    if (showExpectationsDialog) {
                                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                                .setPositiveButton(getString(R.string.str_got_it), new AudioPermissionDismissListener())
                                                .create();
                                        dialog.setOnShowListener(new ButtonColorOnShowListener(MessagesFragment.this));
                                        dialog.setView(getActivity().getLayoutInflater().inflate(
                                                R.layout.dialog_consult_expectations, null),
                                                (int) getResources().getDimension(R.dimen.layout_left_margin),
                                                (int) getResources().getDimension(R.dimen.layout_left_margin),
                                                (int) getResources().getDimension(R.dimen.layout_right_margin),
                                                (int) getResources().getDimension(R.dimen.layout_left_margin));
                                        dialog.show();
                                        activeDialog = dialog;
                                        // The flag is removed from the saved arguments, so a
                                        // recreated fragment does not show the expectations dialog
                                        // again.
                                        arguments.remove("show_expectations_dialog");
                                    }
                                    // Receipts for all tracked messages go out as one batched
                                    // update, not one write per message.
                                    HashMap<String, Object> receiveMap = new HashMap<>();
                                    for (Message message : messages.getMessages()) {
                                        if (shouldTrackMessage(message)) {
                                            receiveMap.putAll(buildDeliveryMap(message.id));
                                        }
                                    }
                                    if (!receiveMap.isEmpty()) {
                                        updateMessageFields(receiveMap);
                                    }
                                } else {
                                    showChatError(2);
                                    LogUtils.logException(messagesResult.getFailure());
                                }
                            } else {
                                // An auth failure starts a new sign-in; its result comes back
                                // through the broadcast to onFirebaseAuthCompleted, which reloads.
                                LoginPresenter loginPresenter = new LoginPresenter(firebaseLoginService, getActivity());
                                loginPresenter.startAuthenticate();
                                LogUtils.logException(authentication.getFailure());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logException(e);
                            // Retries while retryCount is 0 to 5, so up to six retries 10 s apart;
                            // after that the error state is shown.
                            if (retryCount <= 5) {
                                retryCount++;
                                if (retryHandler == null)
                                    retryHandler = new Handler();
                                retryHandler.postDelayed(MessagesFragment.this::loadMessages, 10000L);
                            } else {
                                showChatError(2);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        }
    }

    /**
     * Starts a load-event sequence and subscribes to live updates of this chat; each update
     * refreshes nearly all of the chat UI.
     */
    public final void observeChat() {
        LogUtils.logBreadcrumbs("Observe change in chat api");
        if (chat != null && chat.id != null) {
            chatLoadId = UUID.randomUUID().toString();
            postChatLoadEvent(ChatLoadEvents.LOAD_INTENT);
            // The remote-config value is in seconds; for example, 30 gives a 30000 ms timeout
            // after which LOAD_FAIL is sent if this load is still open.
            long failureTimeout = FirebaseRemoteConfig.getInstance().getLong("chat_tracking_failure_cutoff");
            final String loadId = chatLoadId;
            new Handler().postDelayed(() -> {
                // Comparing with the captured id keeps a stale timeout from closing a newer load's
                // sequence.
                if (loadId.equals(chatLoadId)) postChatLoadEvent(ChatLoadEvents.LOAD_FAIL);
            }, failureTimeout * 1000L);
            chatService.observeChatsFor(loginUserId, chat.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DatabaseResult<Chat>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(DatabaseResult<Chat> result) {
                            if (result.isSuccess()) {
                                Chat updatedChat = result.getData();
                                // A status change bumps modifiedAt from the old chat, since chat
                                // is replaced only on the next line.
                                if (chat.status != null && !updatedChat.status.equals(chat.status)) {
                                    sendModifiedAtUpdate();
                                }
                                chat = updatedChat;
                                // Asks whether feedback should be shown; FeedbackRequestObserver
                                // handles the answer.
                                consultRepository.getShowFeedback(ConsultUtils.getProfileToken(preferenceUtils),
                                        chat.id,
                                        preferenceUtils.getStringPreference("login_user_id", ""))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new FeedbackRequestObserver(MessagesFragment.this));

                                setChatBottomView();
                                messageViewModel.setChat(updatedChat);
                                if (typingStatusHelper == null) {
                                    // Created once, with the other participant's id and the
                                    // numeric chat id, and tied to the fragment lifecycle.
                                    typingStatusHelper = TypingStatusHelperImpl.newInstance();
                                    typingStatusHelper.init(toolbarSubTitle2,
                                            loginUserId, getOtherUserId(), Integer.parseInt(chat.id), new ClearTextAction(MessagesFragment.this), getLifecycle());
                                }
                                // The first successful emission closes the load-event sequence as
                                // complete.
                                postChatLoadEvent(ChatLoadEvents.LOAD_COMPLETE);
                                if (chat != null) {
                                    // Plan-2 chats hide the quick-message button.
                                    quickMessageView.setVisibility(chat.subscriptionPlanId == 2 ? View.GONE : View.VISIBLE);
                                }
                                // Service 14 chats refetch the doctor on every update; others
                                // fetch only while no doctor is loaded.
                                if (chat.userInfo != null && (chat.serviceId == 14 || paidDoctor == null)) {
                                    fetchPaidDoctor(chat.userInfo.id, false);
                                }
                                if (!StringUtils.isEmptyString(preferenceUtils.getStringPreference("orderId"))
                                        && !hasReportedOrder) {
                                    String orderId = preferenceUtils.getStringPreference("orderId");
                                    String partnerOrderId = preferenceUtils.getStringPreference("partnerId");
                                    consultRepository.canReportBeShared(ConsultUtils.getProfileToken(new PreferenceUtils(getActivity())),
                                            loginUserId, orderId, partnerOrderId,
                                            String.valueOf(chat.transactionId))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ReportShareObserver(MessagesFragment.this));
                                }
                                if (!nudgeChecked) {
                                    for (Chat.User user : updatedChat.usersList) {
                                        if (user.id.equals(loginUserId) && user.nudgeType == 1) {
                                            // Check user is eligible for nudge or not
                                            messageViewModel.checkNudge();
                                            messageViewModel.getNudgeCheck().observe(MessagesFragment.this,
                                                    new NudgeObserver(MessagesFragment.this, user, updatedChat));
                                            break;
                                        }
                                    }
                                }
                                // The call bar follows the video-call timestamp; CallBarHelper
                                // decides from that timestamp whether it should show.
                                if (updatedChat.vidCallDetails != null && updatedChat.vidCallDetails.timestamp != null) {
                                    boolean status = CallBarHelper.shouldShowCallBar(updatedChat.vidCallDetails.timestamp);
                                    toggleCallBar(updatedChat.vidCallDetails.timestamp, status);
                                } else {
                                    toggleCallBar(null, false);
                                }
                            } else {
                                LogUtils.logException(result.getFailure());
                            }
                            // Once the chat for the pending instant transaction loads, the instant
                            // preferences are cleared. This runs even when the result failed,
                            // using the last chat.
                            if (preferenceUtils.getIntegerPreference("consult_instant_transaction_id", 0) == chat.transactionId) {
                                preferenceUtils.remove("consult_instant_transaction_id");
                                preferenceUtils.remove("consult_instant_start_time");
                            }
                            updateChatStatusText();
                            // The chat view is tracked once, on the first emission that has a user
                            // id.
                            if (pendingViewTrack && chat != null && chat.userInfo != null && !TextUtils.isEmpty(chat.userInfo.id)) {
                                ConsultPelManager.trackConsultChatViewed(chat.subscriptionPlanId, chat, paidDoctor,
                                        chat.serviceId == 14);
                                pendingViewTrack = false;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logException(e);
                            postChatLoadEvent(ChatLoadEvents.LOAD_FAIL);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Subscribes to two streams for the thread: newly added messages, which also trigger delivery
     * receipts, and edits to existing messages.
     */
    public final void observeMessages() {
        LogUtils.logBreadcrumbs("Observe change in messages api");
        if (chat != null && chat.id != null) {
            String chatId = chat.id;
            messageService.observeMessages(chatId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DatabaseResult<Message>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(DatabaseResult<Message> result) {
                            if (result.isSuccess()) {
                                Message message = result.getData();
                                messageAdapter.setData(message);
                                if (shouldTrackMessage(message)) {
                                    HashMap<String, Object> receiveMap = buildDeliveryMap(message.id);
                                    updateMessageFields(receiveMap);
                                }
                            } else {
                                LogUtils.logException(result.getFailure());
                            }
                            // Every new-message emission, success or not, ends any older-messages
                            // loading state.
                            onLoadingFinished();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logException(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

            messageService.observeMessageUpdates(chat.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DatabaseResult<Message>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(DatabaseResult<Message> result) {
                            if (result.isSuccess()) {
                                Message message = result.getData();
                                messageAdapter.update(message);
                            } else {
                                LogUtils.logException(result.getFailure());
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
        }
    }

    /**
     * Updates the chat summary after a change. For a sent text it sets the last message, bumps the
     * other user's unread and sets modifiedAt. Otherwise it resets the signed-in user's unread to
     * 0 and sets modifiedAt.
     */
    public final void updateFirebaseChat(Message.FirebaseMessage pushed, boolean isTextMessage) {
        if (pushed != null) {
            LogUtils.logBreadcrumbs("Update firebase message api");
            HashMap<String, Object> updateMap = new HashMap<>();

            if (isTextMessage) {
                String lastMessage;
                // Type 2 is recorded as the fixed text "Image" instead of its message body.
                if (pushed.type != 2) {
                    lastMessage = pushed.message;
                } else {
                    // Image, so default message
                    lastMessage = "Image";
                }
                if (!TextUtils.isEmpty(lastMessage)) {
                    updateMap.put("lastMessage", lastMessage);
                }
                updateMap.put("messageType", pushed.messageType);
                String otherUserId = getOtherUserId();
                int incUnreadCount = getUnreadCount(true);
                // Pre-increment writes the current count plus one; for example, an unread count of
                // 4 becomes 5.
                updateMap.put("users/" + otherUserId + "/unread", ++incUnreadCount);
                updateMap.put("modifiedAt", pushed.modifiedAt);
            } else {
                updateMap.put("users/" + loginUserId + "/unread", 0);
                updateMap.put("modifiedAt", pushed.modifiedAt);
            }

            ChatService chatService = this.chatService;
            String chatId = chat.id;
            chatService.updateChatFor(updateMap, chatId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DatabaseErrorObserver(this));

            long modifiedAt = pushed.modifiedAt;
            LogUtils.logBreadcrumbs("Update firebase modifiedAt api");
            // The user's own chat index gets the same modifiedAt, but only when it is positive.
            if (chat != null && chat.id != null && modifiedAt > 0) {
                persistedUserService.updateModifiedAtKey(loginUserId, "chats", chat.id, modifiedAt)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DatabaseLogObserver(this));
            }

            if (isTextMessage) {
                messagesRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Tracks the tap, then opens the service desk with the consult tag, the FAQ and contact flags
     * from remote config, and this transaction. Offline, it only shows a snackbar.
     */
    public final void openSupport() {
        trackInteraction("Support", "1");
        if (Utils.isNetConnected(getContext())) {
            boolean showHelpFaq = FirebaseRemoteConfig.getInstance().getBoolean("cx_faq_enabled");
            boolean showHelpChat = FirebaseRemoteConfig.getInstance().getBoolean("cx_chat_enabled");
            ArrayList<String> tags = new ArrayList<>();
            tags.add("consult");
            Bundle bundle = new Bundle();
            // tags.toString() turns the list into the text "[consult]".
            bundle.putString("tags", tags.toString());
            bundle.putBoolean("show_faq", showHelpFaq);
            bundle.putBoolean("show_contact_us", showHelpChat);
            bundle.putString("doctor_id", getOtherUserId());
            bundle.putString("context", "Online Consultation");
            bundle.putString("transaction_id", String.valueOf(chat.transactionId));
            bundle.putString("transaction_type", "ONLINE_CONSULT");
            serviceDeskLazy.get().openServiceDesk(bundle);
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Pairs one auth result with one messages result so combineLatest in loadMessages can emit
     * both together.
     */
    public static final class MessagesWithAuth {
        public final DatabaseResult<Messages> messagesResult;
        public final Authentication authentication;

        public MessagesWithAuth(DatabaseResult<Messages> messagesResult, Authentication authentication) {
            this.messagesResult = messagesResult;
            this.authentication = authentication;
        }
    }

    /**
     * Gives every message row the same outer spacing: dimen_0 on the sides and dimen_2 above and
     * below.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int horizontalSpacing = getResources().getDimensionPixelOffset(R.dimen.dimen_0);
        public final int verticalSpacing = getResources().getDimensionPixelOffset(R.dimen.dimen_2);

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = outRect.right = horizontalSpacing;
            outRect.top = outRect.bottom = verticalSpacing;
        }
    }

    /**
     * Used by animateAlpha. It keeps visibility matching the fade direction so that a faded-out
     * view does not still take up layout space.
     */
    public static final class AnimationVisibilityListener implements ViewPropertyAnimatorListener {
        public final long alpha;

        public AnimationVisibilityListener(long alpha) {
            this.alpha = alpha;
        }

        @Override
        public final void onAnimationCancel(View view) {
        }

        @Override
        public final void onAnimationEnd(View view) {
            if (alpha == 0L && view != null) {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onAnimationStart(View view) {
            if (alpha > 0L && view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves modifiedAt 1 ms past the chat's current value, for example from X to X+1, and resets
     * the signed-in user's unread through the non-text path of updateFirebaseChat.
     */
    public final void sendModifiedAtUpdate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(chat.modifiedAt);
        calendar.add(Calendar.MILLISECOND, 1);
        long modifiedAt = calendar.getTimeInMillis();
        Message.FirebaseMessage message = new Message.FirebaseMessage();
        message.modifiedAt = modifiedAt;
        updateFirebaseChat(message, false);
    }

    /**
     * Returns the time when the signed-in user deleted the chat, used to hide older messages, or 0
     * when there is no chat or no matching user.
     */
    public final long getLoginUserDeletedAt() {
        long deleteTimestamp = 0;
        if (chat == null) {
            return deleteTimestamp;
        }
        for (Chat.User user : chat.usersList) {
            if (loginUserId.equals(user.id)) {
                deleteTimestamp = user.deletedAt;
                break;
            }
        }
        return deleteTimestamp;
    }

    /**
     * Returns the id of the first participant who is not the signed-in user, or "" when there is
     * no chat or no such user.
     */
    public final String getOtherUserId() {
        String otherId = "";
        if (chat == null) {
            return otherId;
        }
        for (Chat.User user : chat.usersList) {
            if (!loginUserId.equals(user.id)) {
                otherId = user.id;
                break;
            }
        }
        return otherId;
    }

    /**
     * Gate chain for a video call: chats notification channel, then a one-time
     * battery-optimization prompt, then camera, then microphone. Each failed step shows its prompt
     * and stops here.
     */
    public final void checkVideoCallPermissions() {

        if (!NotificationUtils.areNotificationsEnabledForChannelId(getContext(), "notification.channel.chats")) {
            new AlertDialog.Builder(getContext())
                    .setPositiveButton(getString(R.string.open_settings_btn_text), new OpenSettingsClickListener(this))
                    .setNegativeButton(getString(R.string.not_now), new DismissClickListener())
                    .setTitle(getString(R.string.enable_video_consult_notification_title))
                    .setMessage(getString(R.string.enable_video_consult_notification_message))
                    .show();
            return;
        }

        if (BatteryOptimizationUtils.isBatteryOptimizationEnabled(requireContext()) && consultPreferencesLazy.get().canShowBatteryOptimizationDialog()) {
            // The battery prompt is marked as used before it is shown, so it appears at most once.
            consultPreferencesLazy.get().shouldShowBatteryOptimizationDialog(false);
            new AlertDialog.Builder(getContext())
                    .setPositiveButton(getString(R.string.open_settings_btn_text), new DialogActionListener(this, 0))
                    .setNegativeButton(getString(R.string.not_now), (dialog, which) -> {
                        // Dismisses the dialog, then logs the choice.
                        dialog.dismiss();
                        ConsultPelManager.trackConsultPopupInteracted(getContext(), "Battery Optimization Popup", "Not Now", null, null);
                    })
                    .setTitle(getString(R.string.disable_battery_optimization_title))
                    .setMessage(getString(R.string.battery_optimization_message))
                    .setCancelable(false)
                    .show();

            ConsultPelManager.trackPopupViewed(getContext(), "Battery Optimization Popup", null, null);
            return;
        }

        // The && skips the microphone check while the camera is missing; the camera answer then
        // continues the chain in onRequestPermissionsResult.
        if (ensurePermission(PERMISSION_REQ_ID_CAMERA, Manifest.permission.CAMERA, true)
                && ensurePermission(PERMISSION_REQ_ID_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO, true)) {
            requestVideoCall();
            ConsultPelManager.trackConsultPopupInteracted(getContext(), "Permission Popup", "Permission Granted", null, null);
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it shows the app's
     * rationale dialog or the system prompt and returns false.
     */
    public final boolean ensurePermission(int requestCode, String permission, boolean previewDialog) {
        int permissionStatus = ContextCompat.checkSelfPermission(getContext(), permission);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            if (previewDialog && shouldShowRequestPermissionRationale(permission)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.enable_video_audio_permission_rationale_title));
                builder.setMessage(R.string.enable_video_audio_permission_rationale_message);
                builder.setPositiveButton(getString(R.string.allow), new PermissionRequestClickListener(this, permission, requestCode));
                builder.setNegativeButton(getString(R.string.not_now), new ConfirmClickListener(this, 0));
                builder.show();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
            }
            return false;
        }

        return true;
    }

    /**
     * Builds one receipt entry for a message: the server-adjusted delivery time and the consult
     * domain, keyed under "<id>/...".
     */
    public final HashMap<String, Object> buildDeliveryMap(String id) {
        long deviceTimeDifference = preferenceUtils.
                getLongPreference("server_time_and_device_time_difference_in_millisecond",
                        0L);
        long timeStamp = Calendar.getInstance().getTimeInMillis() + deviceTimeDifference;

        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put(id + "/clientDeliveredAt", timeStamp);
        updateMap.put(id + "/consultDomain", "https://consult.example");
        return updateMap;
    }

    /**
     * Returns the unread count of the other user when {@code isOtherUser} is true, else of the logged in user;
     * -1 when there is no chat.
     */
    public final int getUnreadCount(boolean isOtherUser) {
        // In other-user mode the first entry that is not the signed-in user is used; in self mode
        // the signed-in user's entry is used. With no match the result is 0.
        int unreadCount = 0;
        if (chat == null) {
            return -1;
        }

        for (Chat.User user : chat.usersList) {
            if (isOtherUser) {
                if (loginUserId.equals(user.id)) {
                    continue;
                }
                unreadCount = user.unread;
                break;
            } else {
                if (loginUserId.equals(user.id)) {
                    unreadCount = user.unread;
                    break;
                }
            }
        }
        return unreadCount;
    }

    /**
     * Looks up the doctor for this account under plan "1" with API version v2. PaidDoctorListener
     * handles the reply and ErrorRetryListener handles failures. An empty id does nothing.
     */
    public final void fetchPaidDoctor(String otherUserId, final boolean startPayment) {
        if (TextUtils.isEmpty(otherUserId)) return;
        if (Utils.isNetConnected(getActivity())) {
            Map<String, String> params = new ArrayMap<>();
            params.put("doctor_account_id", otherUserId);
            params.put("priridex_account_id", loginUserId);
            params.put("subscription_plan_id", "1");
            ConsultGsonRequest paidDoctorRequest;
            paidDoctorRequest = new ConsultGsonRequest<>(Request.Method.GET,
                    "https://consult.example/api/paid_consultation_doctors",
                    ConsultPaidDoctors.class, 0,
                    preferenceUtils.getStringPreference("profile_token", ""),
                    params,
                    new PaidDoctorListener(startPayment),
                    new ErrorRetryListener(this, startPayment),
                    getContext());
            paidDoctorRequest.setVersion("v2");
            FabricApplication.getInstance().addToRequestQueue(paidDoctorRequest,
                    TAG);
        } else {
            showNoInternetToast();
        }
    }

    /**
     * Opens the feedback dialog, type 8 with code 1230, only when the screen is alive and visible
     * and feedback is pending. It returns whether it did.
     */
    public final boolean initFeedback() {
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible() && feedbackPending) {
            // The chat is marked as having feedback before being passed to the dialog.
            chat.feedback = 1;
            Bundle feedbackBundle = new Bundle();
            feedbackBundle.putInt("bundle_feedback_dialog_type", 8);
            feedbackBundle.putParcelable("chat_object", chat);
            feedbackBundle.putString("chat_source", "Consult_chat");
            feedbackBundle.putBoolean("dismissable", false);
            ChatDialogActivity.startActivityForResults(getActivity(), feedbackBundle, 1230);
            feedbackPending = false;
            return true;
        }
        return false;
    }

    /**
     * Returns whether fileName exists under the given subfolder of public Downloads.
     */
    public final boolean isFileExist(String fileName, String voice) {
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + voice + fileName;
        File file = new File(path);
        return file.exists();
    }

    /**
     * The parameter holds a subfolder path, not only the voice one. An empty path is ignored;
     * otherwise downloadDir points at it and the folder is created.
     */
    public final void setDownloadDirectory(String voice) {
        if (!StringUtils.isEmptyString(voice)) {
            this.downloadDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), voice);
            createDownloadDir();
        }
    }

    /**
     * mkdirs also creates any missing parent folders; its result is not checked.
     */
    public final void createDownloadDir() {
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    /**
     * Clears both the paging row and the loading flag; it has to run before the next page load can
     * start.
     */
    public final void onLoadingFinished() {
        paginate.setHasMoreDataToLoad(false);
        loadingMore = false;
    }

    /**
     * V2 version of handleBottomCta. Tracking happens before the action: a popup event when both
     * label and action are given, otherwise a chat interaction when only the action is given.
     */
    public final void handleBottomCtaV2(BottomCtaActionV2 bottomCtaAction, String eventLabel, String eventAction, @Nullable Float score) {
        if (bottomCtaAction == null) return;
        CtaActionTypeV2 actionType = bottomCtaAction.getCtaActionType();
        if (actionType == null) return;
        if (!TextUtils.isEmpty(eventLabel) && !TextUtils.isEmpty(eventAction)) {
            ConsultPelManager.trackConsultPopupInteracted(getActivity(),
                    eventLabel, eventAction, score, null);
        } else if (!TextUtils.isEmpty(eventAction)) {
            trackInteraction(eventAction, "1");
        }
        switch (actionType) {
            case CONTINUE_CHAT:
                continueChat();
                break;
            case UNLOCK_CHAT:
                showUnlockChatDialog();
                break;
            case VIDEO_CALL:
                checkVideoCallPermissions();
                break;
            case VOICE_CALL:
                requestVoiceCall(String.valueOf(chat.transactionId));
                break;
            case HELP_SUPPORT:
                openSupport();
                break;
            case DEEPLINK:
                if (!TextUtils.isEmpty(bottomCtaAction.getDeeplink())) {
                    if (internalLinkManager.isValidDeeplink(bottomCtaAction.getDeeplink())) {
                        startActivity(internalLinkManager.getIntentByUrl(bottomCtaAction.getDeeplink()));
                    } else {
                        Snackbar.make(getActivity().findViewById(android.R.id.content),
                                getString(R.string.something_broke_msg), Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
            case SHOW_BOTTOM_SHEET:
                // Opens the bottom sheet with the view model's sheet data; BottomSheetCtaForwarder
                // sends its buttons back into this flow.
                ChatBottomViewBottomSheetFragment.show(getFragmentManager(),
                        messageViewModel.getBottomSheetViewV2Response(),
                        new BottomSheetCtaForwarder(this));
                break;
            case RESTART_ONLINE_CHAT:
                ActionExtra actionExtra = bottomCtaAction.getExtra();
                // A restart needs both the extra and its slot; if either is missing nothing
                // happens.
                if (actionExtra == null) return;
                ActionExtraSlot actionExtraSlot = actionExtra.getSlot();
                if (actionExtraSlot == null) return;
                messageViewModel.getProviderProfileData(actionExtra.getDoctorUuid());
                // Loads the doctor's profile and hands it to RestartConsultObserver with the
                // chosen slot. The old observer is removed first so that only one acts.
                messageViewModel.getProviderProfileResponse().removeObservers(this);
                messageViewModel.getProviderProfileResponse().observe(this, new RestartConsultObserver(this, actionExtraSlot, actionExtra));
                break;
            default:
                break;
        }
    }
}
