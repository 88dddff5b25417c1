/*
 * Runs the medicine-ordering home screen. It builds two vertical lists, home cards and search
 * results, gives them to an OrderHomePresenter, and carries out the presenter's navigation and
 * screen-switching calls. onCreate either sends a search-term intent on to the search screen and
 * finishes, or wires the toolbar, lists, data readers and presenter and then starts the card,
 * promotion, subscription, credits and offer requests. onResume reloads the cart and missing-drug
 * counts and applies one-shot extras, removing most of them so a later resume does not apply them
 * again. showCards and slideRecyclerViews swap the visible list and share one AnimatorSet, so a
 * new swap cancels one still running.
 */
package com.priridex.fabric.module.order.newhome;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.loader.app.LoaderManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.common.view.unlock.MultiNavigationClickListener;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PhoneCallHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.cart.DrugCartActivity;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.feedback.FeedbackActivity;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity;
import com.priridex.fabric.module.order.misc.AbandonedCartManager;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity;
import com.priridex.fabric.module.order.promotion.OrderPromotion;
import com.priridex.fabric.module.order.promotion.OrderPromotionDialog;
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.module.order.view.customview.ItemTypeDecoration;
import com.priridex.fabric.module.order.view.customview.SpaceItemDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityOrderHomeOldBinding;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderHomeActivityOld extends InjectableCompatActivity implements OrderHomeNavigator,
        HomeChoreographer, MissingDrugsDialog.MissingDrugAddedListener {
    /**
     * Read by handleSearchIntent and onResume; when present at creation it makes the activity
     * forward to the search screen and finish instead of showing home.
     */
    public static final String EXTRA_SEARCH_TERM = "extra_search_term";
    /**
     * When true in the extras, onResume shows the keyboard on the search field after a short
     * delay.
     */
    public static final String EXTRA_SEARCH_INTENT = "extra_search_intent";
    /**
     * When true in the extras, onResume switches to the search list and may add a not-found item,
     * then removes the extra.
     */
    public static final String EXTRA_MISSING_DRUG_INTENT = "extra_missing_drug_intent";
    @Inject
    public AbandonedCartManager abandonedCartManager;
    @Inject
    public AbandonedSearchManager abandonedSearchManager;
    @Inject
    public Lazy<OrderRequestHelper> orderRequestHelper;
    @Inject
    public Lazy<DrugRequestHelper> drugRequestHelper;
    @Inject
    public Lazy<OrderAbTestUtils> orderAbTestUtils;
    @Inject
    public BackstackHelper backstackHelper;
    @Inject
    public InternalLinkManager internalLinkManager;
    @Inject
    public Lazy<OrderPelManager> orderPelManager;
    @Inject
    public Lazy<RxLocationHelper> rxLocationHelper;
    @Inject
    public Lazy<ServiceDeskManager> serviceDeskManager;
    @Inject
    public HomeNavigator homeNavigator;
    @Inject
    public PreferenceUtils preferenceUtils;
    /**
     * Set in onCreate; the layout's home and search lists, toolbar and search field are all
     * reached through it.
     */
    public ActivityOrderHomeOldBinding binding;
    /**
     * Built in onCreate and used by every lifecycle method after it, so it exists only once
     * onCreate has gone past the search redirect.
     */
    public OrderHomePresenter presenter;
    /**
     * Holds the current list-sliding animation so showCards and slideRecyclerViews can cancel it
     * before starting another.
     */
    public AnimatorSet animatorSet;
    /**
     * A new receiver is made on each onStart and unregistered in onStop, so only one is registered
     * while the activity is started.
     */
    public SuggestedDrugsSyncReceiver syncReceiver;
    /**
     * Registered as the activity is constructed, because activity-result launchers must be
     * registered before the activity reaches STARTED; the presenter gets it through
     * getLocationLauncher.
     */
    public final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new OrderResultCallback(this));
    /**
     * Read from the launching extras on every resume and passed on to the cart, order history and
     * reorder screens.
     */
    public String subscriptionUhid;

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, OrderHomeActivityOld.class);
        context.startActivity(intent);
    }

    /**
     * The search term makes onCreate forward to the search screen through handleSearchIntent
     * rather than showing the home cards.
     */
    public static void startWithSearchTerm(@NonNull Context context, String searchTerm, String subscriptionUhid) {
        Intent intent = new Intent(context, OrderHomeActivityOld.class);
        intent.putExtra(EXTRA_SEARCH_TERM, searchTerm);
        intent.putExtra("subscription_uhid", subscriptionUhid);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_home_old);
        // A search intent has already started the search screen and finished this one, so nothing
        // else is set up.
        if (handleSearchIntent(getIntent())) {
            return;
        }
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.homeRecyclerView.setLayoutManager(layoutManager);
        binding.homeRecyclerView.setAdapter(new BindableRecyclerViewAdapter<>());
        // Divider lines go only between drug cards, and the other card layouts get 8dp spacing;
        // item animations are off so list updates are not animated.
        binding.homeRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider), R.layout.item_drug_card));
        binding.homeRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_reorder_card));
        binding.homeRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_order_faq));
        binding.homeRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_subscription_card_placeholder));
        binding.homeRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_subscription_card));
        binding.homeRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_order_credits));
        binding.homeRecyclerView.setItemAnimator(null);

        LinearLayoutManager layoutManagerSearch = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.searchRecyclerView.setLayoutManager(layoutManagerSearch);
        binding.searchRecyclerView.setAdapter(new BindableRecyclerViewAdapter<>());
        binding.searchRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider), R.layout.item_drug_card));
        binding.searchRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider), R.layout.item_drug_card_place_holder));
        binding.searchRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_missing_drugs));
        binding.searchRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_8), R.layout.item_drug_not_found));
        binding.searchRecyclerView.setItemAnimator(null);

        // Both readers take a context and a loader manager; the presenter reaches them later as
        // drugDbReader and orderDbReader.
        LoaderManager loaderManager = getSupportLoaderManager();
        DrugDbReader drugDbReader = new DrugDbReader(this, loaderManager);
        LoaderManager loaderManagerOrder = getSupportLoaderManager();
        OrderDbReader orderDbReader = new OrderDbReader(this, loaderManagerOrder);

        // The activity is passed three times because it acts as context, navigator and
        // choreographer for the presenter.
        presenter = new OrderHomePresenter(
                this,
                this,
                drugDbReader,
                orderDbReader,
                this,
                abandonedCartManager,
                abandonedSearchManager,
                orderRequestHelper.get(),
                drugRequestHelper.get(),
                LocationUtils.getSelectedCityName(getApplicationContext()),
                orderAbTestUtils.get(),
                internalLinkManager,
                orderPelManager.get(),
                rxLocationHelper.get()
        );

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A coupon code is stored in preferences only for internal deeplinks; other launches
            // leave any stored code as it is.
            boolean isInternalDeeplink = extras.getBoolean("is_internal_deeplink", false);
            if (isInternalDeeplink) {
                String couponCode = extras.getString("coupon_code");
                preferenceUtils.set("coupon_code", couponCode);
            }
        }

        // Binding the presenter to the layout before the requests below means their results can
        // reach the views through it.
        binding.setHome(presenter);

        presenter.orderDbReader.getLastDeliveredOrder(presenter::onLastDeliveredOrder);
        // Touch listening is turned on and switched off again 1.5 seconds later by a delayed post
        // on the presenter's main handler.
        presenter.mListenTouches.set(true);
        presenter.mainHandler.postDelayed(presenter::stopListeningTouches, 1500L);
        // Both promotion callbacks get the presenter, so the result or the error is handled there.
        presenter.orderRequestHelper.getPromotionInfo(new OrderPromotionListener(presenter), new ListenTouchesErrorListener(presenter));
        // The subscription schedule is fetched only when the check passes. Otherwise a snackbar
        // and the idle state (resetSearch) are shown, but cards, credits and offers are still requested.
        if (presenter.deviceServiceManager.isServiceAvailable(1)) {
            // The schedule is requested only while the presenter still holds a navigator.
            if (presenter.navigatorRef.get() != null) {
                presenter.orderRequestHelper.getNextSubscriptionSchedule(new SubscriptionScheduleListener(presenter),
                        presenter::onSubscriptionScheduleError);
            }
        } else {
            presenter.choreographerRef.get().showSnackbar(presenter.context.getString(R.string.no_internet_msg));
            presenter.resetSearch();
        }
        presenter.loadHomeCards();
        // Home items are appended in this order: the presenter's cards, a placeholder, the FAQ
        // card if shown, then another placeholder, while credits and the promotional offer are
        // requested.
        presenter.mHomeItemList.add(presenter.cardPositionHelper.getPlaceholder(3));
        presenter.orderRequestHelper.getCredits(presenter::onCredits, new CreditsErrorListener(presenter));
        String supportNumber = presenter.preferenceUtils.getStringPreference("pref_support_no");
        boolean chatEnabled = FirebaseRemoteConfig.getInstance().getBoolean("order_chat_enabled");
        boolean faqEnabled = FirebaseRemoteConfig.getInstance().getBoolean("order_faq_enabled");
        // The FAQ card appears when there is a support number, chat or FAQ; for example, an empty
        // number with chat off and FAQ on still adds it. With none of these, slots are shifted
        // only if an FAQ item is already in the list.
        if (TextUtils.isEmpty(supportNumber) && !chatEnabled && !faqEnabled) {
            if (presenter.containsItemOfClass(FaqItemViewModel.class)) {
                presenter.cardPositionHelper.shiftSlots(5);
            }
        } else {
            presenter.mHomeItemList.add(new FaqItemViewModel(presenter.navigatorRef.get(), supportNumber, chatEnabled, faqEnabled));
        }
        // Opening the home screen clears any pending abandoned-cart notification and
        // abandoned-search reminder.
        presenter.abandonedCartManager.cancelNotification();
        presenter.abandonedSearchManager.cancelAbandonedSearch();

        presenter.mHomeItemList.add(presenter.cardPositionHelper.getPlaceholder(4));
        presenter.orderRequestHelper.getPromotionalOffer("order_home", new PromotionalBannerListener(presenter),
                new SwitchErrorListener(presenter, 0));
        binding.searchEditTextContainer.setOnClickListener(new MultiNavigationClickListener(this, 4));
        // The location label starts with the city name from the location helper.
        presenter.locationText.set(presenter.rxLocationHelper.getCityName());
    }

    /**
     * Returns true after starting the search screen and finishing, so callers must stop using this
     * activity. EXTRA_SEARCH_TERM wins over the "search_term" extra; a null term becomes empty and
     * the term is URL-encoded into the internal search link. Returns false for a null intent or
     * one without either extra.
     */
    public final boolean handleSearchIntent(@Nullable Intent intent) {
        if (intent == null) {
            return false;
        }

        if (intent.hasExtra(EXTRA_SEARCH_TERM) || intent.hasExtra("search_term")) {
            String searchTerm = "";
            if (intent.hasExtra(EXTRA_SEARCH_TERM)) {
                searchTerm = intent.getStringExtra(EXTRA_SEARCH_TERM);
            } else if (intent.hasExtra("search_term")) {
                searchTerm = intent.getStringExtra("search_term");
            }
            String internalLink = "priridex://consumer/order/search?search_term=" + Uri.encode(searchTerm == null ? "" : searchTerm);
            Intent redirectToSearchIntent = internalLinkManager.getIntentByUrl(internalLink);
            startActivity(redirectToSearchIntent);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the new extras, because it uses
        // getIntent().
        setIntent(intent);
        handleSearchIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending search work on the presenter's search handler is dropped so it cannot run while
        // the screen is paused, and any promotion dialog is closed.
        presenter.searchHandler.removeCallbacksAndMessages(null);
        OrderPromotionDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The filter matches only the suggested-drugs sync action, which the receiver checks again
        // before telling the presenter.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.priridex.fabric.action.ACTION_SUGGESTED_DRUGS_SYNC");
        syncReceiver = new SuggestedDrugsSyncReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver,
                intentFilter);
        // Starts a Firebase view action with the screen title and a fixed URL; onStop ends it with
        // the same values.
        FirebaseUserActions.getInstance().start(Actions.newView(getTitle().toString(), "https://www.pharmacy.example/order/search"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        FirebaseUserActions.getInstance().end(Actions.newView(getTitle().toString(), "https://www.pharmacy.example/order/search"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cart contents are reloaded on each resume so the presenter's counts match changes
        // made on other screens.
        presenter.drugDbReader.getInCartDrugs(new DrugsLoadedCallback(presenter));
        presenter.abandonedSearchManager.restore();
        HashSet<String> missingDrugs = new MissingDrugsManager(presenter.context).getMissingDrugs();
        // drugCount is the part of mQuantity that comes from missing drugs. For example, quantity
        // 5 with drugCount 2 and three stored missing drugs gives 3 + (5 - 2) = 6, with drugCount
        // set to 3.
        if (missingDrugs != null) {
            ObservableInt quantity = presenter.mQuantity;
            int otherCount = quantity.get() - presenter.drugCount;
            quantity.set(missingDrugs.size() + otherCount);
            presenter.drugCount = missingDrugs.size();
        }
        // A deferred search reset is applied only while the choreographer still exists. It clears
        // the term and results and shows home without animation. searchMode 3 (idle) resets the
        // search again.
        if (presenter.cartClicked && presenter.choreographerRef.get() != null) {
            presenter.mSearchTerm.set("");
            presenter.mDrugItemList.clear();
            presenter.cartClicked = false;
            presenter.choreographerRef.get().showCards(true, false);
            presenter.mDrugItemList.clear();
            if (presenter.searchMode == 3) {
                presenter.resetSearch();
            }
        }
        // Handle Screen reloads
        Bundle extras = getIntent().getExtras();
        // Only one of the search-keyboard, promotion-dialog and missing-drug branches runs per
        // resume, checked in that order; a search term extra is applied on its own afterwards.
        if (extras != null) {
            subscriptionUhid = extras.getString("subscription_uhid");
            if (extras.getBoolean(EXTRA_SEARCH_INTENT)) {
                binding.searchEditText.postDelayed(new KeyboardShowRunnable(this), 100);
            } else if (extras.getBoolean("show_dialog", false)) {
                // Any open promotion dialog is closed before a new one is shown from the extras,
                // and removing the flag keeps the next resume from showing it again.
                OrderPromotionDialog.dismiss(getSupportFragmentManager());
                OrderPromotionDialog.show(getSupportFragmentManager(), extras, "Order Promotion");
                getIntent().removeExtra("show_dialog");
            } else if (extras.getBoolean(EXTRA_MISSING_DRUG_INTENT)) {
                // The search list is shown without animation and a not-found item is added only
                // when no drug results exist and the navigator is still held.
                if (presenter.navigatorRef.get() != null && presenter.mDrugItemList.isEmpty()) {
                    presenter.choreographerRef.get().showCards(false, false);
                    if (presenter.remoteConfigFlag) {
                        presenter.mDrugItemList.add(new NotFoundItemViewModel(presenter.navigatorRef.get(),
                                presenter.drugs, 0));
                    }
                }
                getIntent().removeExtra(EXTRA_MISSING_DRUG_INTENT);
            }
            if (!TextUtils.isEmpty(extras.getString(EXTRA_SEARCH_TERM))) {
                // The stored term is fed through the presenter's text-change handler as if typed,
                // then removed so it is not searched again on the next resume.
                presenter.afterTextChanged(Editable.Factory.getInstance().newEditable(extras.getString(EXTRA_SEARCH_TERM)));
                getIntent().removeExtra(EXTRA_SEARCH_TERM);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        OrderPromotionDialog.dismiss(getSupportFragmentManager());
        // Quantity above the missing-drug count means other items are in the cart, so a cart
        // reminder is scheduled; otherwise an abandoned-search reminder is set up with the
        // missing-drug count.
        int editedProductCount = presenter.mQuantity.get() - presenter.drugCount;
        if (editedProductCount > 0) {
            presenter.abandonedCartManager.showReminderNotification();
        } else {
            presenter.abandonedSearchManager.initiateAbandonSearch(presenter.drugCount);
        }

        // When this screen sits on another screen in its own task it just finishes; as the task
        // root, or when going up would recreate the task, the home screen's parent activities are
        // started instead.
        if (!NavUtils.shouldUpRecreateTask(this, homeNavigator.getMainActivityIntent(this)) && !isTaskRoot()) {
            finish();
        } else {
            String[] packages = new String[]{internalLinkManager.generateInternalLink("/home")};
            backstackHelper.startParentActivities(this, packages);
        }
    }

    @Override
    public final void call(@NonNull String number) {
        PhoneCallHelper.makeCall(this, number, null, null);
    }

    @Override
    public final void goToCart() {
        Intent intent = new Intent(this, DrugCartActivity.class);
        // The subscription id from the launching extras goes to the cart, which opens with a
        // slide-in from the right.
        intent.putExtra("subscription_uhid", subscriptionUhid);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void scrollToTop() {
        binding.homeRecyclerView.scrollToPosition(0);
    }

    @Override
    public final void showFeedback(@NonNull String orderId) {
        FeedbackActivity.start(this, orderId, false);
    }

    @Override
    public final void initiateReorder(String orderId) {
        OrderGateway.startReOrderFlow(this, orderId, subscriptionUhid, "reorder_home_card");
    }

    @Override
    public final void openMedicineInfo(@NonNull String drugLink) {
        Intent intent = new Intent(this, MedicineInfoActivity.class);
        // The drug link becomes the intent data that the medicine info screen opens with.
        intent.setData(Uri.parse(drugLink));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void openOrderHistory() {
        Intent intent = new Intent(this, MyOrdersActivity.class);
        intent.putExtra("subscription_uhid", subscriptionUhid);
        startActivity(intent);
    }

    @Override
    public final void showSubscriptions() {
        ActiveRefillsActivity.start(OrderHomeActivityOld.this);
    }

    @Override
    public final void showCards(boolean showHome, boolean animate) {
        // A running slide is cancelled first. If the requested list is already visible nothing
        // changes; otherwise it either slides in or the visibilities are set directly.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (showHome) {
            if (binding.homeRecyclerView.getVisibility() == View.VISIBLE) {
                return;
            } else if (animate) {
                // A negative offset makes home enter from the right while search leaves to the
                // left; the search branch passes a positive offset for the opposite direction.
                slideRecyclerViews(binding.searchRecyclerView, binding.homeRecyclerView, -binding.searchRecyclerView.getWidth());
            } else {
                binding.homeRecyclerView.setVisibility(View.VISIBLE);
                binding.searchRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (binding.searchRecyclerView.getVisibility() == View.VISIBLE) {
                return;
            } else if (animate) {
                slideRecyclerViews(binding.homeRecyclerView, binding.searchRecyclerView, binding.homeRecyclerView.getWidth());
            } else {
                binding.homeRecyclerView.setVisibility(View.GONE);
                binding.searchRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void showChat() {
        Bundle bundle = new Bundle();
        // The service desk gets this class's canonical name as context, an empty transaction id
        // and type "DX"; showFaq sends the same keys plus FAQ settings.
        bundle.putString("context", getClass().getCanonicalName());
        bundle.putString("transaction_id", "");
        bundle.putString("transaction_type", "DX");
        serviceDeskManager.get().openServiceDesk(bundle);
    }

    @Override
    public final void showFaq() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The help text is read from remote config but is not put into the bundle.
        String text = firebaseRemoteConfig.getString("order_help_text");
        boolean showContactUs = firebaseRemoteConfig.getBoolean("contact_us_on_faq");
        ArrayList<String> tagsList = new ArrayList<>();
        tagsList.add("Rx_order");
        Bundle bundle = new Bundle();
        // With one tag the joined string is just "Rx_order"; more tags would be separated by a
        // comma and space.
        bundle.putString("tags", TextUtils.join(", ", tagsList));
        bundle.putBoolean("show_faq", true);
        bundle.putBoolean("show_contact_us", showContactUs);
        bundle.putString("context", getClass().getCanonicalName());
        bundle.putString("transaction_id", "");
        bundle.putString("transaction_type", "DX");
        serviceDeskManager.get().openServiceDesk(bundle);
    }

    /**
     * Moves the shown list from the opposite side into place while the hidden list moves by
     * animateTo, both over 500 ms. For example, with a 1080px wide home list and animateTo 1080,
     * the search list goes from -1080 to 0 and the home list from 0 to 1080. The listener gets
     * both views for the end of the animation.
     */
    public final void slideRecyclerViews(final RecyclerView hideView, final RecyclerView showView, int animateTo) {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        // The shown list is placed off screen on the far side and made visible before the
        // animation, so it is never seen jumping into place.
        showView.setTranslationX(-animateTo);
        showView.setVisibility(View.VISIBLE);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(hideView, "translationX", animateTo);
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(showView, "translationX", 0);
        animatorSet.playTogether(hideAnimator, showAnimator);
        animatorSet.addListener(new HideViewAnimatorListener(hideView, showView));
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @Override
    public final void showSnackbar(String message) {
        SnackbarBuilder builder = new SnackbarBuilder(this);
        builder.messageText = message;
        builder.show(binding.getRoot());
    }

    @Override
    public final void addMissingDrugs(@Nullable String searchText, @Nullable ArrayList<Drugs.Drug> drugs, int upArrowVisibility) {
        // The keyboard is hidden first so the missing-drugs dialog is not covered.
        OrderUtils.hideSoftKeyboard(this);
        MissingDrugsDialog.showDialog(getSupportFragmentManager(), searchText, drugs, upArrowVisibility);
    }

    @Override
    public final void onMissingDrugAdded() {
        // drugCount and mQuantity both go up by one, so the difference onBackPressed uses to
        // detect other cart items stays the same.
        presenter.drugCount++;
        ObservableInt quantity = presenter.mQuantity;
        quantity.set(quantity.get() + 1);
        SnackbarBuilder builder = new SnackbarBuilder(this);
        builder.messageText = getString(R.string.missing_drug_added_msg);
        builder.state = SnackbarBuilder.NORMAL;
        builder.show(binding.getRoot());
    }

    @Override
    public final void showPromotion(@NonNull OrderPromotion promotion) {
        // A finishing activity shows no dialog, and an IllegalStateException from showing it is
        // logged instead of crashing the screen.
        if (isFinishing()) {
            return;
        }
        try {
            OrderPromotionDialog.show(getSupportFragmentManager(), promotion);
        } catch (IllegalStateException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Tells the presenter that the suggested-drug sync has finished; it is registered in onStart
     * and unregistered in onStop.
     */
    public final class SuggestedDrugsSyncReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.priridex.fabric.action.ACTION_SUGGESTED_DRUGS_SYNC")) {
                presenter.onSuggestedDrugsSync();
            }
        }
    }

    @Override
    public final ActivityResultLauncher<Intent> getLocationLauncher() {
        return locationLauncher;
    }
}
