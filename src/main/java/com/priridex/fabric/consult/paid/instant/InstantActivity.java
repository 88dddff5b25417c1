/*
 * Waiting screen for an on-demand consult: it counts down a fixed window, then asks the server to
 * allocate a doctor, while also watching the user's chats for one that matches this transaction
 * and turns active. Whichever comes first leads to openChatDetail, which clears the stored request
 * and builds the next back stack. The request's start time, transaction, service and problem ids
 * live in preferences, so reopening the screen resumes the remaining time instead of restarting
 * it. Saved instance state carries the expired flag and ids across recreation, and the runnable,
 * countdown timer and chat subscriptions all act on the same view and id fields.
 */
package com.priridex.fabric.consult.paid.instant;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies;
import com.priridex.fabric.consult.connect.library.chat.service.ChatService;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse;
import com.priridex.fabric.ui.ripplebackground.RippleBackground;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

@AndroidEntryPoint
public class InstantActivity
  extends InstantBaseActivity
{
  /**
   * Value sent as chat_source for every navigation out of this screen.
   */
  public static final String INSTANT = "Instant";
  public static final String BUNDLE_EXTRA_SERVICE_ID = "bundle_extra_service_id";
  public static final String BUNDLE_EXTRA_SERVICE_NAME = "bundle_extra_service_name";
  /**
   * Length of the waiting window; both the delayed allocation and the stored start time are
   * measured against it.
   */
  public static final long DURATION_IN_MILLISECONDS = 120000L;

  public TextView timerTextView;
  public TextView doctorNotFoundTitle;
  public TextView doctorNotFoundMessage;
  public ImageView doctorNotFoundImage;
  public View doctorNotFoundView;
  public View instantView;
  public View progressBarContainer;
  /**
   * Set once the allocation request has been sent; it enables the back button path and survives
   * recreation through onSaveInstanceState.
   */
  public boolean timerExpired;
  public String userId;
  public boolean showExpectationsDialog;
  public PreferenceUtils preferenceUtils;
  public int transactionId;
  public int serviceId;
  public int problemId;
  public String serviceName;

  public CompositeDisposable disposables;
  public Handler handler;
  public ChatService chatService;
  public AllocateDoctorRunnable allocateDoctorRunnable;
  private InstantCountdownTimer countDownTimer;

  /**
   * Only starts the activity with the given extras; no intent flags are set here.
   */
  public static void startActivityWithClearTop(Bundle bundle, Context context)
  {
    Intent intent = new Intent(context, InstantActivity.class);

    if (null != bundle) {
      intent.putExtras(bundle);
    }
    context.startActivity(intent);
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Initialised before getChatService is read below, since the service comes from the same
    // holder.
    ConsultFirebaseDependencies.INSTANCE.init();
    setContentView(R.layout.activity_instant_request);

    chatService = ConsultFirebaseDependencies.INSTANCE.getChatService();

    RippleBackground rippleBackground =
      findViewById(R.id.iv_instant_icon);
    rippleBackground.startRippleAnimation();

    // A missing extras bundle is replaced by an empty one so every lookup below falls back to its
    // default (0, true or null).
    Bundle extras = getIntent().getExtras();
    if (extras == null) {
      extras = new Bundle();
    }
    transactionId =
      extras.getInt("transaction_id", 0);
    preferenceUtils = new PreferenceUtils(this);

    userId =
      preferenceUtils
        .getStringPreference("login_user_id","");
    timerTextView = findViewById(R.id.time_counter_tv);
    doctorNotFoundView = findViewById(R.id.doctor_not_found);
    doctorNotFoundTitle = findViewById(R.id.doctor_not_found_title);
    doctorNotFoundMessage = findViewById(R.id.doctor_not_found_message);
    doctorNotFoundImage = findViewById(R.id.doctor_not_found_iv);
    instantView = findViewById(R.id.instant_view);
    progressBarContainer = findViewById(R.id.progress_bar_container);

    TextView close = findViewById(R.id.doctor_not_found_close);
    close.setPaintFlags(close.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    close.setOnClickListener(new InstantStartClickListener(this));

    showExpectationsDialog =
      extras
                 .getBoolean("show_expectations_dialog", true);

    serviceId =
      extras
                 .getInt(BUNDLE_EXTRA_SERVICE_ID);

    serviceName =
      extras
                 .getString(BUNDLE_EXTRA_SERVICE_NAME);

    problemId =
      extras
                 .getInt("bundle_extra_problem_id");

    // On recreation the saved ids override the intent's; serviceId and problemId fall back to 0
    // and serviceName to null if the keys are missing.
    if (savedInstanceState !=null){
      timerExpired = savedInstanceState.getBoolean("is_timer_expired", false);
      transactionId = savedInstanceState.getInt("transaction_id", transactionId);
      serviceId = savedInstanceState.getInt(BUNDLE_EXTRA_SERVICE_ID);
      serviceName = savedInstanceState.getString(BUNDLE_EXTRA_SERVICE_NAME);
      problemId = savedInstanceState.getInt("bundle_extra_problem_id");
      // If the request had already gone out before recreation, the screen navigates on straight
      // away without opening a chat.
      if (timerExpired){
        Bundle noChatBundle = new Bundle();
        noChatBundle.putString("chat_source", INSTANT);
        openNextScreens(noChatBundle, false);
      }
    }else {

      final int instantActivityTransactionId =
        preferenceUtils
          .getIntegerPreference("consult_instant_transaction_id", 0);
      // A stored transaction id of 0 means no request is pending, so this launch records its own
      // start time and ids; otherwise the stored request is resumed and its ids replace the
      // intent's.
      if (instantActivityTransactionId == 0) {
        preferenceUtils.set("consult_instant_start_time", System.currentTimeMillis());
        preferenceUtils.set("consult_instant_transaction_id", transactionId);
        preferenceUtils.set("consult_instant_service_id", serviceId);
        preferenceUtils.set("consult_instant_service_name", serviceName);
        preferenceUtils.set("consult_instant_problem_area_id", problemId);
      } else {
        transactionId =
          preferenceUtils
            .getIntegerPreference("consult_instant_transaction_id", 0);
        serviceId =
          preferenceUtils
            .getIntegerPreference("consult_instant_service_id", 0);
        serviceName =
          preferenceUtils
            .getStringPreference("consult_instant_service_name");
        problemId =
          preferenceUtils
            .getIntegerPreference("consult_instant_problem_area_id", 0);
      }
    }

    // health plans service
    if (serviceId == 14) {
      TextView instantTitleTextView = findViewById(R.id.instant_title_tv);
      instantTitleTextView.setText(getString(R.string.instant_health_plans_title, serviceName));

      TextView instantSearchDoctorTextView = findViewById(R.id.instant_search_doctor_tv);
      instantSearchDoctorTextView.setText(R.string.instant_health_plans_desc);
    }

    disposables = new CompositeDisposable();
    allocateDoctorRunnable = new AllocateDoctorRunnable();
    handler = new Handler();

    long instantRequestStartTime = preferenceUtils
      .getLongPreference("consult_instant_start_time",0L);
    long duration;
    // Example: started 30000 ms ago, the remaining 120000 - 30000 = 90000 ms is used for both the
    // delay and the timer; with no stored start (0) the full window is used and a Pinging event is
    // tracked; once the window has passed, allocation fires after 100 ms and the timer runs for 1
    // ms.
    if ((instantRequestStartTime == 0) || ((instantRequestStartTime + DURATION_IN_MILLISECONDS) - System.currentTimeMillis()) > 0 ) {
      if (instantRequestStartTime != 0){
        handler.postDelayed(allocateDoctorRunnable, instantRequestStartTime + DURATION_IN_MILLISECONDS - System.currentTimeMillis());
        duration = instantRequestStartTime + DURATION_IN_MILLISECONDS - System.currentTimeMillis();
      }
      else {
        handler.postDelayed(allocateDoctorRunnable, DURATION_IN_MILLISECONDS);
        duration = 2L * TimeUtils.ONE_MINUTE_IN_MILLIS;
        ConsultPelManager.trackConsultAskViewed("On Demand", "Pinging", -1.0F);
      }
    }
    else {
      // the waiting time has already passed, allocate almost immediately
      handler.postDelayed(allocateDoctorRunnable, 100L);
      duration = 1L;
    }

    // The timer only drives the on-screen countdown; allocation is triggered by the handler post
    // above.
    countDownTimer =
      new InstantCountdownTimer(this, duration, TimeUtils.ONE_SECOND_IN_MILLIS);

    countDownTimer.start();
    // firebase monitoring of the chats of the user
    LogUtils.logBreadcrumbs("Instant firebase monitoring");
    // Each chat update goes through InstantResultConsumer type 0 to onChatResult; stream errors
    // are only logged.
    disposables.add(chatService.observeChatsIdFor(userId, "chats")
      .subscribe(new InstantResultConsumer(this, 0), LogUtils::logException));

    // Both subscriptions are held in disposables so onDestroy and onChatResult can drop them
    // together.
    disposables.add(chatService.observeUpdatedChatsIdFor(userId, "chats")
      .subscribe(new DispatchingConsumer(this, 0), LogUtils::logException));
  }

  /**
   * Opens the chat only for a successful result on a live activity whose chat carries this
   * screen's transaction id and status "active"; it then cancels the pending allocation and drops
   * both subscriptions so neither can trigger another navigation.
   */
  public static void onChatResult(InstantActivity activity, DatabaseResult result)
  {
    if (result.isSuccess() && CentralUtils.isActivityAlive(activity)) {
      Chat chat = (Chat) result.getData();
      if (chat.transactionId == activity.transactionId && "active".equals(chat.status)) {
        activity.openChatDetail(chat);
        activity.handler.removeCallbacks(activity.allocateDoctorRunnable);
        activity.disposables.clear();
      }
    }
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // Cancelling the subscriptions, the pending runnable and the timer stops them touching the
    // views of a destroyed activity.
    disposables.clear();
    handler.removeCallbacks(allocateDoctorRunnable);
    countDownTimer.cancel();
  }

  @Override
  public final void onBackPressed()
  {
    // Before the request is sent, back presses do nothing because super is not called; afterwards
    // back navigates on without opening a chat.
    if (timerExpired) {
      Bundle bundle = new Bundle();
      bundle.putString("chat_source", INSTANT);
      openNextScreens(bundle, false);
    }
  }

  public final class AllocateDoctorRunnable
    implements Runnable
  {
    @Override
    public void run()
    {
      // Online and alive: send the request, mark the timer expired and swap the countdown for a
      // progress bar. Offline: show the no-internet panel whatever the activity state. Online but
      // no longer alive: nothing happens.
      if (CentralUtils.isActivityAlive(InstantActivity.this) && DeviceUtils.isNetConnected(InstantActivity.this)) {
        allocateDoctor(InstantActivity.this);
        timerExpired = true;
        timerTextView.setVisibility(View.GONE);
        progressBarContainer.setVisibility(View.VISIBLE);
      } else if (!DeviceUtils.isNetConnected(InstantActivity.this)) {
        instantView.setVisibility(View.GONE);
        progressBarContainer.setVisibility(View.GONE);
        doctorNotFoundView.setVisibility(View.VISIBLE);
        doctorNotFoundTitle.setText(R.string.doctor_not_found_no_internet_title);
        doctorNotFoundMessage.setText(getString(R.string.doctor_not_found_no_internet_message));
        doctorNotFoundImage.setImageResource(R.drawable.ic_no_internet);
      }
    }
  }

  /**
   * Builds the PATCH allocation request with the transaction id and, if present, the account id,
   * authorised by the stored profile token; results go to AllocateDoctorSuccessListener or
   * AllocateDoctorErrorListener.
   */
  private void allocateDoctor(InstantActivity instantActivity)
  {
    ArrayMap<String, String> params = new ArrayMap<>();
    params.put("transaction_id",
               String.valueOf(transactionId));

    String priridexAccountId =
      ConsultUtils.getAccountId(FabricApplication.getSharedPreference(instantActivity));

    // An empty or null account id is left out of the parameters rather than sent blank.
    if (!TextUtils.isEmpty(priridexAccountId)) {
      params.put("priridex_account_id", priridexAccountId);
    }

    com.android.volley.plus.Response.Listener<ConsultPaymentResponse> successListener =
      new AllocateDoctorSuccessListener(instantActivity);

    com.android.volley.plus.Response.ErrorListener errorListener =
      new AllocateDoctorErrorListener(instantActivity);

    ConsultGsonRequest<ConsultPaymentResponse> jsonObjectRequest =
      new ConsultGsonRequest<>(Request.Method.PATCH,
                               "https://consult.example/api/allocate_doctor",
                               ConsultPaymentResponse.class,
                               0,
                               ConsultUtils.getProfileToken(FabricApplication.getSharedPreference(instantActivity)),
                               params,
                               successListener,
                               errorListener,
                               instantActivity);

    // Queued on the application's shared request queue under the "Instant Screen" tag.
    FabricApplication.getInstance().addToRequestQueue(jsonObjectRequest, "Instant Screen");
  }

  @Override
  public final void onSaveInstanceState(@NonNull Bundle outState)
  {
    // These keys match the ones onCreate reads back from savedInstanceState.
    outState.putBoolean("is_timer_expired", timerExpired);
    outState.putInt("transaction_id", transactionId);
    outState.putInt(BUNDLE_EXTRA_SERVICE_ID, serviceId);
    outState.putString(BUNDLE_EXTRA_SERVICE_NAME, serviceName);
    outState.putInt("bundle_extra_problem_id",problemId);
    super.onSaveInstanceState(outState);
  }

  public final void openChatDetail(Chat chat)
  {
    // Removing the stored start time and transaction id marks the request as finished, so the next
    // launch starts a new window.
    preferenceUtils.remove("consult_instant_start_time");
    preferenceUtils.remove("consult_instant_transaction_id");
    Bundle bundle = new Bundle();
    bundle.putParcelable("chat_object", chat);
    bundle.putBoolean("show_expectations_dialog", showExpectationsDialog);
    bundle.putString("chat_source", INSTANT);
    bundle.putString("bundle_redirection", "null.action.VIEW_MESSAGES");
    openNextScreens(bundle, true);
  }

  public final void openNextScreens(Bundle bundle, boolean upgradeChatToPrivate)
  {
    // The pending redirect action is read and cleared at once, so it steers only one navigation.
    ConsultApplication application = ConsultApplication.Instance.getInstance();
    String flowRedirectionPref = application.paymentTriggerAction;
    application.paymentTriggerAction = "";

    ConsultPelManager.trackPingingScreenViewed(problemId, true);
    ConsultPelManager.trackChatInitiated();

    // The new stack always starts with MainActivity, then MyQueriesActivity or
    // ConsultHomeActivity, and ends in ChatDetailLauncherActivity only when a chat is being
    // opened. Example: action "null.action.VIEW_MY_QUERIES" with a chat gives MainActivity,
    // MyQueriesActivity, ChatDetailLauncherActivity.
    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
    taskStackBuilder.addNextIntent(new Intent(InstantActivity.this, MainActivity.class));

    // A null action takes the same path as the default case.
    if (flowRedirectionPref != null) {
      switch (flowRedirectionPref) {
        case "null.action.VIEW_MY_QUERIES" :
          taskStackBuilder.addNextIntent(new Intent(this, MyQueriesActivity.class));
          if(upgradeChatToPrivate){
            taskStackBuilder.addNextIntent(new Intent(this, ChatDetailLauncherActivity.class).putExtras(bundle));
          }
          break;
        case "null.action.VIEW_CHAT_LIST" :
        default:
          taskStackBuilder.addNextIntent(new Intent(this, ConsultHomeActivity.class));

          if(upgradeChatToPrivate){
            taskStackBuilder.addNextIntent(new Intent(this, ChatDetailLauncherActivity.class).putExtras(bundle));
          }
          break;
      }
    } else {
      taskStackBuilder.addNextIntent(new Intent(this, ConsultHomeActivity.class));

      if(upgradeChatToPrivate){
        taskStackBuilder.addNextIntent(new Intent(this, ChatDetailLauncherActivity.class).putExtras(bundle));
      }
    }

    taskStackBuilder.startActivities();
    // The screen finishes after launching the stack, so it does not stay in the back history.
    finish();
  }
}
