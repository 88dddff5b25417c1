/*
 * Shows the user's ongoing and upcoming consult chats as two lists inside a multi-state container,
 * and sends the user on to new-consult, chat-detail and support screens. onCreate sets up the view
 * model, both adapters, the Firebase chat and login services and the LiveData observers.
 * onViewCreated wires the views, then starts validateUserAndLoadChats and the scheduled-consult
 * fetch. Validation combines the login authentication stream with a check that the user's "chats"
 * path exists, then either fetches chats or shows the empty state. Each list's progress is kept in
 * the view model as a LoadStatus, and updateViewState turns the pair into one container state.
 */
package com.priridex.fabric.consult.connect.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies;
import com.priridex.fabric.consult.connect.FirebaseAuthBroadcastReceiver;
import com.priridex.fabric.consult.connect.chat.view.ChatsAdapter;
import com.priridex.fabric.consult.connect.chat.view.UpcomingConsultListAdapter;
import com.priridex.fabric.consult.connect.chat.viewmodel.ChatFragmentViewModel;
import com.priridex.fabric.consult.connect.library.chat.service.ChatService;
import com.priridex.fabric.consult.connect.library.login.service.FirebaseLoginService;
import com.priridex.fabric.consult.connect.login.LoginPresenter;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.instant.InstantActivity;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * A chat screen that displays ongoing chats list.
 *
 */
@AndroidEntryPoint
public class ChatFragment extends ChatFragmentBase implements View.OnClickListener,
        ChatsAdapter.OnItemClickListener, FirebaseAuthBroadcastReceiver.FirebaseAuthBroadCastListener {

    /**
     * Used by show() as the fragment transaction tag.
     */
    public static final String TAG = "Paid Consult Page";
    public static final int PRIRIDEX_HEALTH_PLAN_SERVICE_ID = 14;

    public View loaderView;
    public View chatNowButton;
    public PlusUpSellView plusUpSellView;
    public TextView ongoingHeading;
    public TextView upcomingHeading;
    public CompositeDisposable disposables;
    public Bundle arguments;
    public RecyclerView recyclerView;
    public RecyclerView upcomingRecyclerView;
    public Toolbar toolbar;
    public com.priridex.fabric.core.ui.widgets.TextView firstConsultFreeText;
    public com.priridex.fabric.core.ui.widgets.TextView errorMessageText;
    public MultiStateView multiStateView;
    public ChatsAdapter chatsAdapter;
    public UpcomingConsultListAdapter upcomingAdapter;
    public ChatService chatService;
    public FirebaseLoginService loginService;
    public PreferenceUtils preferenceUtils;
    /**
     * firstResumePending is true from onCreate until the end of the first onResume, so the first
     * resume leaves the loading flow alone. resultReceived becomes true on any activity result and
     * from then on blocks the automatic jump to consult home when the user has no chats.
     */
    public boolean isLoading, firstResumePending, resultReceived;
    /**
     * Starts true so that an onResume before validation finishes does not force the empty state.
     * validateUserAndLoadChats overwrites it with whether the chats path exists.
     */
    public boolean hasChats = true;
    /**
     * Read from preferences with an empty default and used as the key for the user's chat path in
     * every chatService call.
     */
    public String userId;
    public int pendingViewState = 0;
    public LocalBroadcastManager localBroadcastManager;
    public FirebaseAuthBroadcastReceiver authReceiver;
    @Inject
    public Lazy<ViewModelFactory> viewModelFactory;
    public ChatFragmentViewModel viewModel;
    @Inject
    public Lazy<IPlusViewManager> plusViewManager;

    @Inject
    public Lazy<ConnectionUtils> connectionUtils;

    @Inject
    public Lazy<ServiceDeskManager> serviceDeskManager;

    public final BackClickListener backClickListener = new BackClickListener();

    private NestedScrollView scrollView;
    private ChatScrollLoadListener scrollLoadListener;
    /**
     * Holds the current validation subscription so a repeat validation can remove it from
     * disposables, which also disposes it, before subscribing again.
     */
    private Disposable validationDisposable;

    public ChatFragment() {
    }

    public static ChatFragment newInstance(Bundle args) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the {@link ChatFragment} fragment using {@link FragmentManager}.
     *
     * @param fragmentManager {@link FragmentManager}
     * @param containerViewId the container view id used to display the fragment.
     * @param args            Bundle arguments to be passed.
     * @return {@link ChatFragment}
     */
    public static ChatFragment show(FragmentManager fragmentManager, int containerViewId, Bundle args) {
        // replace swaps out whatever fragment is in the container. commitAllowingStateLoss lets
        // this run after the host has saved its state, at the cost of the transaction being lost
        // if that state is restored.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ChatFragment fragment = newInstance(args);
        ft.replace(containerViewId, fragment, TAG);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through the injected factory, so the same view model and its
        // load statuses survive configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory.get()).get(ChatFragmentViewModel.class);
        ConsultFirebaseDependencies consultFirebaseDependencies =
                ConsultFirebaseDependencies.INSTANCE;
        // Must run before getChatService and getLoginService are read further down.
        consultFirebaseDependencies.init();
        // A null saved state means a first creation, so the feed-viewed event is not tracked again
        // when the fragment is recreated.
        if (savedInstanceState == null) {
            ConsultPelManager.trackConsultFeedViewed("My Queries", "Paid");
        }
        preferenceUtils = new PreferenceUtils(getActivity());
        disposables = new CompositeDisposable();
        chatsAdapter = new ChatsAdapter(getActivity());
        chatsAdapter.setOnItemClickListener(this);
        upcomingAdapter = new UpcomingConsultListAdapter(getActivity(), new UpcomingConsultClickHandler(ChatFragment.this));
        chatService = consultFirebaseDependencies.getChatService();
        loginService = consultFirebaseDependencies.getLoginService();
        userId = preferenceUtils.getStringPreference(
                "login_user_id", "");
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        authReceiver = new FirebaseAuthBroadcastReceiver(this);
        arguments = getArguments();
        // A value of 0 means no instant consult start time is stored.
        long startTimeToken = preferenceUtils.getLongPreference(
                "consult_instant_start_time", 0L);
        String source = null;
        if (arguments != null) {
            source = arguments.getString("chat_source");
        }
        // Stays on this screen if the source is empty, Instant, notification or Deep Link, or if
        // no instant start time is stored. Otherwise it reopens the instant flow. Example: start
        // time 5000 with no chat_source redirects, while start time 0 never redirects, whatever
        // the source.
        if (source != null && (StringUtils.isEmptyString(source) || "Instant".equals(source)
                || getString(R.string.NOTIFICATION_STRING).equals(source)
                || "Deep Link".equals(source)) || startTimeToken == 0) {
            //normal flow chat or deeplink or notification chat
        } else {
            InstantActivity.startActivityWithClearTop(new Bundle(), getActivity());
        }
        // Set here and cleared at the end of onResume, so only resumes after the first one restore
        // the view state.
        firstResumePending = true;

        ConsultPelManager.trackChatListViewed();

        // Observed with the fragment itself as lifecycle owner, so these observers stay registered
        // from onCreate until onDestroy, across view recreation.
        viewModel.getOngoingLoadComplete().observe(this, new ChatLiveDataSwitchObserver(this, 0));
        viewModel.getUpcomingLoadComplete().observe(this, new ChatStatusOrderObserver(this, 0));
        viewModel.getListOfScheduledConsults().observe(this, new UpcomingChatsObserver(this, 0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConsultUtils.isConsultPaidEnabled(getContext());
        loaderView = view.findViewById(R.id.loader);
        toolbar = view.findViewById(R.id.toolbar_chat_fragment);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Lets the list scroll as part of the enclosing NestedScrollView rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        NestedScrollView nestedScrollView = view.findViewById(R.id.mScrollView);
        scrollView = nestedScrollView;
        // Attached to the view tree observer here and detached in onDestroyView.
        scrollLoadListener = new ChatScrollLoadListener(this, nestedScrollView);
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollLoadListener);
        upcomingRecyclerView = view.findViewById(R.id.recycler_view_upcoming);
        ongoingHeading = view.findViewById(R.id.ongoing_consult_heading);
        upcomingHeading = view.findViewById(R.id.upcoming_consult_heading);
        multiStateView = view.findViewById(R.id.multi_view);
        firstConsultFreeText = multiStateView.findViewById(R.id.first_consult_free_tv);
        errorMessageText = multiStateView.findViewById(R.id.tv_err_msg);
        chatNowButton = view.findViewById(R.id.chat_now_btn);
        // Kept hidden until a load result or onResume decides whether to show it.
        chatNowButton.setVisibility(View.GONE);
        chatNowButton.setOnClickListener(this);
        multiStateView.findViewById(R.id.btn_retry).setOnClickListener(this);
        firstConsultFreeText.setOnClickListener(this);
        plusUpSellView = view.findViewById(R.id.layout_plus_upsell);

        PlusViewData plusViewData = new PlusViewData(
                false, null,
                null,
                new PlusViewData.PlusUpSellData(PlusViewData.UpSellSource.CONSULT, "", "", "", "", "", "",
                        "Return Chat Homepage", "Consult", "", ""));
        plusViewManager.get().handleView(plusUpSellView, new WeakReference<>(getActivity()), 0,
                plusViewData, getViewLifecycleOwner());

        // The toolbar and its back and support actions are set up only when hosted by
        // PaidConsultActivity. Each known host records its own paymentTriggerAction; any other
        // host leaves both the toolbar and that value untouched.
        if (getActivity() instanceof PaidConsultActivity) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
            toolbar.setTitle(getString(R.string.consult_direct));
            toolbar.setNavigationOnClickListener(backClickListener);
            toolbar.findViewById(R.id.toolbar_support_button).setOnClickListener(this);
            ConsultApplication.Instance.getInstance().paymentTriggerAction = "null.action.VIEW_CHAT_LIST";
        } else if (getActivity() instanceof MyQueriesActivity) {
            toolbar.setVisibility(View.GONE);
            ConsultApplication.Instance.getInstance().paymentTriggerAction = "null.action.VIEW_MY_QUERIES";
        }

        // Each RecyclerView gets its own decoration and LinearLayoutManager, because a layout
        // manager can be attached to only one RecyclerView at a time.
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_solid_seperator);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(divider);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(chatsAdapter);

        divider = ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_solid_seperator);
        dividerItemDecoration = new DividerItemDecoration(divider);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        upcomingRecyclerView.addItemDecoration(dividerItemDecoration);
        upcomingRecyclerView.setLayoutManager(mLayoutManager);
        upcomingRecyclerView.setAdapter(upcomingAdapter);

        initData();

        validateUserAndLoadChats();

        LogUtils.logBreadcrumbs("Observe change in chat api");
        // Every update to the chat ids under the user's "chats" path is handed to
        // SingleChatObserver.
        chatService.observeUpdatedChatsIdFor(userId,
                "chats").subscribe(new SingleChatObserver(this));
        // When offline, the upcoming list is marked failed at once, so updateViewState is not held
        // in loading by a NOT_STARTED status.
        if (connectionUtils.get().isNetNotConnected()) {
            viewModel.setUpcomingStatus(ChatFragmentViewModel.LoadStatus.LOAD_FAILED);
        } else {
            viewModel.getScheduledConsults();
        }
    }

    @Override
    public void onItemClick(View v, Chat chat) {
        Bundle args = new Bundle();
        // Copies the fragment's own arguments so that subscription extras reach the detail screen.
        // chat_source is then overwritten with the chat-list value.
        if (arguments != null) {
            args.putAll(arguments);
        }

        args.putParcelable("chat_object", chat);
        args.putBoolean("is_from_chat_list", true);
        String source = getString(R.string.CHAT_LIST);
        args.putString("chat_source", source);
        ChatDetailLauncherActivity.startActivityForResult(args, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies only to PaidConsultActivity after the first resume. With no chats it shows state
        // 2 plus the button. If either list has items it shows state 0 plus the button. If chats
        // exist but both adapters are still empty, the state is left unchanged.
        if (getActivity() instanceof PaidConsultActivity && !firstResumePending) {
            if (!hasChats) {
                multiStateView.setViewState(2);
                setChatNowButtonVisibility(View.VISIBLE);
            } else if (chatsAdapter.getItemCount() > 0 || upcomingAdapter.getItemCount() > 0) {
                multiStateView.setViewState(0);
                setChatNowButtonVisibility(View.VISIBLE);
            }
        }

        firstResumePending = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so auth results arrive only while the
        // fragment is started; broadcasts sent while stopped are missed.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.priridex.fabric.action.firebaseAuth");
        localBroadcastManager.registerReceiver(authReceiver, filter);
    }

    @Override
    public void onStop() {
        localBroadcastManager.unregisterReceiver(authReceiver);
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                // Both statuses go back to NOT_STARTED, so updateViewState shows loading (state 3)
                // until fresh results arrive.
                viewModel.setUpcomingStatus(ChatFragmentViewModel.LoadStatus.NOT_STARTED);
                viewModel.setOngoingStatus(ChatFragmentViewModel.LoadStatus.NOT_STARTED);
                setChatNowButtonVisibility(View.GONE);
                validateUserAndLoadChats(); //fire user validation after retry
                break;
            case R.id.toolbar_support_button:
                // Opens the service desk with the FAQ shown and consult tags, without a
                // transaction id.
                Bundle b = new Bundle();
                b.putString("tags", "consult");
                b.putBoolean("show_faq", true);
                b.putString("context", "Consult Home");
                b.putString("transaction_id", "");
                b.putString("transaction_type", "ONLINE_CONSULT");
                serviceDeskManager.get().openServiceDesk(b);
                break;
            // The chat-now button and the first-consult-free text both start a new consult.
            case R.id.chat_now_btn:
            case R.id.first_consult_free_tv:
                openConsultHome();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the first-consult-free text, stored as HTML in preferences, and hides it when the
     * stored value is empty.
     */
    public final void initData() {
        String consultFreeText = preferenceUtils.getStringPreference(
                "consult_first_free", "");
        if (TextUtils.isEmpty(consultFreeText)) {
            firstConsultFreeText.setVisibility(View.GONE);
        } else {
            firstConsultFreeText.setText(Html.fromHtml(consultFreeText));
            firstConsultFreeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFirebaseAuthCompleted(Bundle bundle) {
        // A missing flag counts as false and shows the generic error.
        if (bundle.getBoolean("bundle_extras_boolean", false)) {
            validateUserAndLoadChats();
        } else {
            // invalid data
            showError(2);
        }
    }

    /**
     * 1 selects the no-internet text and 2 the generic one; any other value keeps whatever text is
     * already shown. The error state 1 is set for every value, but only while the activity is
     * alive.
     */
    public final void showError(int value) {
        if (CentralUtils.isActivityAlive(getActivity())) {
            switch (value) {
                case 1:
                    errorMessageText.setText(getString(R.string.no_internet_cap));
                    break;
                case 2:
                    errorMessageText.setText(getString(R.string.something_wrong_msg));
                    break;
                default:
                    break;
            }
            multiStateView.setViewState(1);
        }
    }


    @Override
    public void onDestroyView() {
        // Detaches the scroll listener, which holds this fragment, before the view goes away. The
        // fields are cleared so the next view creates fresh ones.
        if (scrollView != null && scrollLoadListener != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollLoadListener);
        }
        scrollView = null;
        scrollLoadListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loaderView.setVisibility(View.GONE);
        isLoading = false;
        // Disposes the validation subscription and anything else added to the container.
        disposables.clear();
    }

    /**
     * Acts only on chats with subscription plan 2 and status "initiated". Ids already handled are
     * stored in preferences as a JSON set, and add returns false for a known id, so the
     * non-dismissable feedback dialog opens at most once per chat. Example: stored ["a"] and chat
     * "b" saves ["a","b"] and opens the dialog; chat "a" again does nothing.
     */
    public final void showFollowUpFeedback(Chat chat) {
        if (chat.subscriptionPlanId == 2 &&
                "initiated".equals(chat.status)) {
            String JsonString = preferenceUtils.getStringPreference("ray_followup_list", "");
            HashSet<String> finishedList = null;

            if (!TextUtils.isEmpty(JsonString)) {
                finishedList = new Gson().fromJson(JsonString, HashSet.class);
            } else {
                finishedList = new HashSet<>();
            }

            if (finishedList != null && finishedList.add(chat.id)) {
                String jsonList = new Gson().toJson(finishedList);
                preferenceUtils.set("ray_followup_list", jsonList);
                Bundle args = new Bundle();
                args.putInt("bundle_feedback_dialog_type", 7);
                args.putParcelable("chat_object", chat);
                args.putBoolean("dismissable", false);
                ChatDialogActivity.startActivityForResults(getActivity(), args, 0);
            }
        }
    }

    /**
     * The upcoming heading and list follow the flag. The ongoing heading follows it only when the
     * ongoing list has items; otherwise the ongoing list is hidden whatever the flag says.
     */
    public final void setContentVisibility(Boolean isVisible) {
        int viewState = View.GONE;
        if (isVisible) {
            viewState = View.VISIBLE;
        }
        upcomingHeading.setVisibility(viewState);
        upcomingRecyclerView.setVisibility(viewState);
        if (chatsAdapter.getItemCount() > 0) { //if both ongoing and upcoming list is present show ongoing heading
            ongoingHeading.setVisibility(viewState);
        } else {     //if only upcoming list is present  don't show ongoing heading
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the new-chat analytics event, then opens consult home with the subscription id, uhid
     * and service from the arguments, each null when absent.
     */
    public final void openConsultHome() {
        FirebaseAnalyticsManager manager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext()));
        manager.trackEvent("Consult_Paid_New_Chat",
                "Initiated", null);
        String subscriptionId = null;
        String subscriptionUhid = null;
        String service = null;
        if (arguments != null) {
            subscriptionId = arguments.getString("subscription_id", null);
            subscriptionUhid = arguments.getString("subscription_uhid", null);
            service = arguments.getString("service_category_mapping_name", null);
        }
        ConsultHomeActivity.start(getActivity(), subscriptionId, subscriptionUhid, service, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every result, which stops the no-chats redirect in validateUserAndLoadChats from
        // firing afterwards.
        resultReceived = true;
        // Only result code 1014 with a live activity triggers a reload: the list is cleared,
        // loading state 3 is shown, the button is hidden and validation runs again.
        if (1014 == resultCode && CentralUtils.isActivityAlive(getActivity())) {
            if (chatsAdapter != null) {
                chatsAdapter.clearData();
                multiStateView.setViewState(3);
                setChatNowButtonVisibility(View.GONE);
                validateUserAndLoadChats();
            }
        }
    }

    public final void setChatNowButtonVisibility(int viewState) {
        chatNowButton.setVisibility(viewState);
    }

    public final void validateUserAndLoadChats() {
        LogUtils.logBreadcrumbs("Validate User api");
        // The offline error is shown only when the view exists. With a null multiStateView the
        // validation proceeds even offline.
        if (!Utils.isNetConnected(getActivity()) && multiStateView != null) {
            showError(1);
        } else {
            // Cancels an earlier validation still in flight, so retries and auth callbacks do not
            // stack up subscriptions.
            if (validationDisposable != null) {
                disposables.remove(validationDisposable);
                validationDisposable = null;
            }
            Observable<Authentication> authenticationObservable = loginService.getAuthentication();
            Observable<DatabaseResult<Boolean>> databaseResultObservble = chatService
                    .validateUserPathExists(userId, "chats");

            // combineLatest emits only after both sources have emitted once, then again whenever
            // either one emits, pairing the latest values. So onNext can run several times, and
            // each run may fetch chats again.
            Observable.combineLatest(authenticationObservable,
                    databaseResultObservble,
                    (authentication, databaseResult) -> new AuthChatResult(databaseResult, authentication))
                    .subscribe(new Observer<AuthChatResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            validationDisposable = d;
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AuthChatResult authChatResult) {
                            // An authentication failure starts login through LoginPresenter and
                            // logs the failure instead of touching the lists.
                            if (authChatResult.authentication.isSuccess()) {
                                if (authChatResult.databaseResult.isSuccess()) {
                                    hasChats = authChatResult.databaseResult.getData();
                                    // No chats path marks the ongoing list failed and shows the
                                    // button. In PaidConsultActivity, unless it came from DxCx and
                                    // unless an activity result has already arrived, the user is
                                    // sent to consult home and the host is finished.
                                    if (!hasChats) {
                                        setChatNowButtonVisibility(View.VISIBLE);
                                        viewModel.setOngoingStatus(ChatFragmentViewModel.LoadStatus.LOAD_FAILED);
                                        if (getActivity() instanceof PaidConsultActivity
                                                && !((PaidConsultActivity) getActivity()).isFromDxCx()) {
                                            if (!resultReceived) {
                                                openConsultHome();
                                                getActivity().finish();
                                            }
                                        }
                                    } else {
                                        LogUtils.logBreadcrumbs("Load chats api");
                                        // Results of the chat fetch are handled by
                                        // OngoingChatsObserver.
                                        chatService.fetchChats(userId, "chats")
                                                .subscribe(new OngoingChatsObserver(ChatFragment.this));
                                    }
                                } else {
                                    showError(2);
                                    LogUtils.logException(authChatResult.databaseResult.getFailure());
                                }
                            } else {
                                LoginPresenter loginPresenter = new LoginPresenter(loginService, getActivity());
                                loginPresenter.startAuthenticate();
                                LogUtils.logException(authChatResult.authentication.getFailure());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any stream error shows the generic error state.
                            showError(2);
                            LogUtils.logException(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Maps the two load statuses to a container state. Either NOT_STARTED gives loading (3). Both
     * failed gives empty (2). Both complete shows the content sections, then state 0. Any other
     * mix, such as ongoing failed and upcoming complete, or a null status, gives state 0 without
     * changing section visibility.
     */
    public final void updateViewState() {
        final ChatFragmentViewModel.LoadStatus onGoingLoadStatus = viewModel.getOngoingLoadComplete().getValue();
        final ChatFragmentViewModel.LoadStatus upComingLoadStatus = viewModel.getUpcomingLoadComplete().getValue();
        if (onGoingLoadStatus == ChatFragmentViewModel.LoadStatus.NOT_STARTED || upComingLoadStatus == ChatFragmentViewModel.LoadStatus.NOT_STARTED) {
            multiStateView.setViewState(3);
        } else if (onGoingLoadStatus == ChatFragmentViewModel.LoadStatus.LOAD_FAILED && upComingLoadStatus == ChatFragmentViewModel.LoadStatus.LOAD_FAILED) {
            multiStateView.setViewState(2);
        } else if (onGoingLoadStatus == ChatFragmentViewModel.LoadStatus.LOAD_COMPLETE && upComingLoadStatus == ChatFragmentViewModel.LoadStatus.LOAD_COMPLETE) {
            setContentVisibility(true);
            multiStateView.setViewState(0);
        } else {
            multiStateView.setViewState(0);
        }

    }

    /**
     * Pairs the latest authentication and path-exists results emitted by combineLatest.
     */
    public static final class AuthChatResult {
        public final DatabaseResult<Boolean> databaseResult;
        public final Authentication authentication;

        public AuthChatResult(DatabaseResult<Boolean> databaseResult, Authentication authentication) {
            this.databaseResult = databaseResult;
            this.authentication = authentication;
        }
    }


    /**
     * Reloads the first-consult-free text when a users_init broadcast carrying extras is received.
     */
    public final class ActionResponseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (intent.getExtras() != null && "com.priridex.fabric.action.users_init".equals(action)) {
                    initData();
                }
            }
        }
    }

    /**
     * Hands the toolbar navigation click to the host activity's back handling.
     */
    public final class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    }
}
