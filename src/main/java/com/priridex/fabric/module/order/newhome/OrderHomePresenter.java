/*
 * Drives the order home screen: it owns two bindable lists, the home cards and the drug search
 * results, and reacts to typing, touches and data callbacks. Text changes flow through
 * afterTextChanged into a debounced searchDrugs call, whose results go to a SearchResultListener;
 * clearing the field brings the cards back and calls resetSearch. Home cards are placed through
 * the shared PlaceHolderSlots helper, and the reorder and credits callbacks swap its placeholders
 * for real cards. searchMode ties these paths together: 4 during a typed search, 3 after a reset,
 * and 1 keeps the reorder card out. The navigator and choreographer are held weakly, and each
 * method that uses them checks they still exist before going on.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.misc.AbandonedCartManager;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.OrderCredits;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.promotion.OrderPromotion;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class OrderHomePresenter {

    /**
     * Milliseconds with no further intercepted touch before a pending promotion may show.
     */
    private static final int MIN_TOUCH_TIME = 1500;

    /**
     * Search-screen state, updated by resetSearch.
     */
    public final OrderSearchTracker searchTracker = new OrderSearchTracker();

    public ObservableList<ItemViewModel> mHomeItemList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> mDrugItemList = new ObservableArrayList<>();
    /**
     * Cleared when a promotion is shown or stopListeningTouches runs.
     */
    public ObservableBoolean mListenTouches = new ObservableBoolean();
    public ObservableInt mQuantity = new ObservableInt();
    /**
     * Keeps the raw field text, spaces included, while searches use the trimmed term.
     */
    public ObservableField<String> mSearchTerm = new ObservableField<>();
    public ObservableField<String> locationText = new ObservableField<>();

    public final RxLocationHelper rxLocationHelper;

    public final DeviceServiceManager deviceServiceManager;
    /**
     * Weak so the presenter does not keep the screen alive; a null get() means it is gone.
     */
    public final WeakReference<OrderHomeNavigator> navigatorRef;
    public final PreferenceUtils preferenceUtils;

    public final WeakReference<HomeChoreographer> choreographerRef;
    public final DrugDbReader drugDbReader;
    public final OrderDbReader orderDbReader;
    public final Context context;
    public final DrugTypeSelector drugTypeSelector;
    public final AbandonedCartManager abandonedCartManager;
    public final AbandonedSearchManager abandonedSearchManager;
    /**
     * Three handlers, so clearing one queue (pending searches on each keystroke, the promotion
     * timer on each touch) leaves the other's tasks in place; each binds to the looper of the
     * thread that builds the presenter.
     */
    public final Handler searchHandler = new Handler();
    public final Handler mainHandler = new Handler();
    /**
     * Read once at construction; later remote config changes do not reach this presenter.
     */
    public final boolean remoteConfigFlag;
    public final SparseIntArray sectionPositions = new SparseIntArray();
    public final String navigationKey;
    public final OrderAbTestUtils abTestUtils;
    public final InternalLinkManager internalLinkManager;
    public final OrderPelManager pelManager;
    public final PlaceHolderSlots cardPositionHelper = new PlaceHolderSlots();
    public final Handler touchHandler = new Handler();

    // 3 after resetSearch(), 4 while suggestions for a typed term are shown
    public int searchMode = 5;
    public int minSearchLength = 5;
    /**
     * The last term that started a delayed search; it is not updated when a shorter prefix is
     * searched at once.
     */
    public String lastSearchTerm = "";
    public final OrderRequestHelper orderRequestHelper;
    public int drugCount;
    public ArrayList<Drugs.Drug> drugs;
    /**
     * Shown by showPendingPromotion once touches settle.
     */
    public OrderPromotion pendingPromotion;
    public boolean cartClicked;
    public final DrugRequestHelper drugRequestHelper;

    public OrderHomePresenter(
            @NonNull Context context,
            @NonNull OrderHomeNavigator navigator,
            @NonNull DrugDbReader drugDbReader,
            @NonNull OrderDbReader orderDbReader,
            @NonNull HomeChoreographer choreographer,
            @NonNull AbandonedCartManager abandonedCartManager,
            @NonNull AbandonedSearchManager abandonedSearchManager,
            @NonNull OrderRequestHelper orderRequestHelper,
            @NonNull DrugRequestHelper drugRequestHelper,
            @NonNull String navigationKey,
            @NonNull OrderAbTestUtils abTestUtils,
            @NonNull InternalLinkManager internalLinkManager,
            @NonNull OrderPelManager pelManager,
            @NonNull RxLocationHelper rxLocationHelper
    ) {
        this.context = context;
        navigatorRef = new WeakReference<>(navigator);
        this.drugDbReader = drugDbReader;
        this.orderDbReader = orderDbReader;
        this.orderRequestHelper = orderRequestHelper;
        this.drugRequestHelper = drugRequestHelper;
        // These three helpers are built from the context here rather than passed in.
        this.drugTypeSelector = new DrugTypeSelector(context);
        choreographerRef = new WeakReference<>(choreographer);
        deviceServiceManager = new DeviceServiceManager(context);
        preferenceUtils = new PreferenceUtils(context);
        this.abandonedCartManager = abandonedCartManager;
        this.abandonedSearchManager = abandonedSearchManager;
        remoteConfigFlag = FirebaseRemoteConfig.getInstance().getBoolean("order_request_item_enabled");
        this.navigationKey = navigationKey;
        this.abTestUtils = abTestUtils;
        this.internalLinkManager = internalLinkManager;
        this.pelManager = pelManager;
        this.rxLocationHelper = rxLocationHelper;
    }

    /**
     * Shows at most one promotion per order session: the OrderApplication session flag is set just
     * before showing, so a later timer finds it set and does nothing. Needs both a live navigator
     * and a pending promotion.
     */
    public static void showPendingPromotion(OrderHomePresenter presenter) {
        if (presenter.navigatorRef.get() != null &&
                presenter.pendingPromotion != null) {
            OrderApplication application = OrderApplication.instance;
            if (!application.isOrderSessionStarted()) {
                application.setOrderSessionStarted(true);
                presenter.navigatorRef.get().showPromotion(presenter.pendingPromotion);
                // Once shown, touch listening stops.
                presenter.mListenTouches.set(false);
            }
        }
    }

    public void afterTextChanged(Editable editable) {
        // The trimmed term drives the length check and the search itself.
        String searchTerm = editable.toString().trim();
        if (choreographerRef.get() == null) {
            return;
        }
        mSearchTerm.set(editable.toString());

        // With the service unavailable only a snackbar shows; no search or reset happens, though
        // mSearchTerm already holds the new text.
        if (!deviceServiceManager.isServiceAvailable(1)) {
            choreographerRef.get().showSnackbar(context.getString(R.string.no_internet_msg));
            return;
        }

        // Each keystroke cancels the search still waiting from the one before, so a fast burst of
        // typing fetches only the last term.
        searchHandler.removeCallbacksAndMessages(null);
        // Zero or one character counts as a cleared field. For example " p " trims to "p", length
        // 1: if a search had run, the cards come back, results are dropped and an active typed
        // search is reset. lastSearchTerm is left unchanged.
        if (searchTerm.length() <= 1) {
            if (!TextUtils.isEmpty(lastSearchTerm)) {
                choreographerRef.get().showCards(true, true);
                mDrugItemList.clear();
                if (searchMode == 4) {
                    resetSearch();
                }
            }
            return;
        }

        // Enters typed-search mode and hides the cards before results arrive.
        searchMode = 4;
        choreographerRef.get().showCards(false, true);
        abandonedSearchManager.setLastSearchTerm(searchTerm);

        // A term the previous one starts with fetches drugs right away; others are posted with a delay.
        if (lastSearchTerm.startsWith(searchTerm)) {
            // After a search for "para", deleting back to "par" matches, since "para" starts with
            // "par", so "par" is fetched at once and lastSearchTerm stays "para"; typing "parac"
            // instead does not match, becomes the new lastSearchTerm and waits 0 ms or 200 ms.
            searchDrugs(searchTerm);
        } else {
            // The posted lambda captures this term, so only clearing searchHandler on the next
            // keystroke can stop it.
            lastSearchTerm = searchTerm;
            searchHandler.postDelayed(() -> searchDrugs(searchTerm),
                    mHomeItemList.isEmpty() ? 0L : 200L);
        }
    }

    private void searchDrugs(String searchTerm) {
        // Two placeholder rows stand in for results until the listener fills the list.
        mDrugItemList.clear();
        mDrugItemList.add(new DrugPlaceHolderItemViewModel());
        mDrugItemList.add(new DrugPlaceHolderItemViewModel());
        // Read on every search, unlike remoteConfigFlag.
        boolean isPractopediaEnabled =
                FirebaseRemoteConfig.getInstance().getBoolean("enable_practopedia_v2");

        final SearchResultListener onDrugsAvailableListener = new SearchResultListener(this, isPractopediaEnabled, searchTerm);
        // A failed fetch takes the placeholder rows away again.
        final Response.ErrorListener onDrugFetchErrorListener = error -> mDrugItemList.clear();
        drugRequestHelper.getDrugs(searchTerm, onDrugsAvailableListener, onDrugFetchErrorListener);
    }

    public void addPrescriptionCard() {
        // Gated by an A/B test; when it is off, this method never adds the card.
        if (!abTestUtils.isRxPrescriptionUploadEnabled()) {
            return;
        }
        boolean alreadyAdded = false;
        // Any PrescriptionCardViewModel, subclasses included, counts as already present, so
        // repeated resets do not stack cards.
        for (ItemViewModel item : mHomeItemList) {
            if (item instanceof PrescriptionCardViewModel) {
                alreadyAdded = true;
                break;
            }
        }
        if (!alreadyAdded) {
            // Placed at slot 2 through cardPositionHelper, then the list scrolls to the top, where
            // the new card is.
            mHomeItemList.add(
                    cardPositionHelper.getInsertIndex(2),
                    new PrescriptionCardViewModel(pelManager, internalLinkManager)
            );
            if (choreographerRef.get() != null) {
                choreographerRef.get().scrollToTop();
            }
        }
    }

    public boolean containsItemOfClass(Class classRef) {
        for (ItemViewModel item : mHomeItemList) {
            // Exact class match: subclasses of classRef are not counted, unlike the instanceof
            // check in addPrescriptionCard.
            if (item.getClass().equals(classRef)) {
                return true;
            }
        }
        return false;
    }

    public void resetSearch() {
        if (navigatorRef.get() == null) {
            return;
        }
        OrderSearchTracker presenterState = this.searchTracker;
        // Marks suggestions as showing; with express delivery the screen view is tracked,
        // otherwise express delivery is marked serviceable.
        presenterState.hasSuggestions = true;
        if (presenterState.hasExpressDelivery) {
            presenterState.trackScreenViewed();
        } else {
            presenterState.isExpressDeliveryServiceable = true;
        }
        // Mode 3 lets onSuggestedDrugsSync run the reset again when suggestions sync later.
        searchMode = 3;
        addPrescriptionCard();
        if (choreographerRef.get() != null) {
            choreographerRef.get().scrollToTop();
        }
    }

    public void onCartClicked() {
        if (navigatorRef.get() != null) {
            // Recorded before navigating to the cart.
            cartClicked = true;
            navigatorRef.get().goToCart();
        }
    }

    public void onLocationSelectorClick() {
        // Works only when the presenter was built with an AppCompatActivity as its context and the
        // choreographer is alive; otherwise the click does nothing.
        if (context instanceof AppCompatActivity && choreographerRef.get() != null) {
            new ServiceabilityManager().changeLocation((AppCompatActivity) context,
                    choreographerRef.get().getLocationLauncher());
        }
    }

    public void onTouchIntercept() {
        // Each intercepted touch restarts the timer, so the promotion waits for a 1500 ms pause:
        // touches at 0 ms and 1000 ms push it to 2500 ms.
        touchHandler.removeCallbacksAndMessages(null);
        touchHandler.postDelayed(() -> showPendingPromotion(this), MIN_TOUCH_TIME);
    }

    /**
     * Puts the slot-0 placeholder at the top of the home list (the subscription or reorder card
     * replaces it), then the prescription card.
     */
    public void loadHomeCards() {
        mHomeItemList.add(cardPositionHelper.getInsertIndex(0), cardPositionHelper.getPlaceholder(0));
        addPrescriptionCard();
    }

    /**
     * Touches are listened to only for a while after the screen is created.
     */
    public void stopListeningTouches() {
        mListenTouches.set(false);
    }

    /**
     * With no subscription schedule, the last delivered order fills slot 0 as a reorder card. A
     * subscription card (searchMode 1) keeps the slot, and a reorder card is added only once. With
     * no delivered order the list stays as it is.
     */
    public void onLastDeliveredOrder(@Nullable Orders data) {
        if (navigatorRef.get() == null || searchMode == 1 || data == null
                || containsItemOfClass(ReorderItemViewModel.class)) {
            return;
        }
        searchTracker.hasReorder = true;
        // The placeholder goes before the insert, so slot 0 is not filled twice.
        mHomeItemList.remove(cardPositionHelper.getPlaceholder(0));
        // A non-null Orders is expected to hold at least one order, since index 0 is read.
        mHomeItemList.add(cardPositionHelper.getInsertIndex(0),
                new ReorderItemViewModel(context, data.orders.get(0), navigatorRef.get()));
    }

    /**
     * A failed schedule request is handled like having no schedule: the last delivered order is
     * looked up instead.
     */
    public void onSubscriptionScheduleError(VolleyError error) {
        // Passing onLastDeliveredOrder as the callback means the same checks apply: live
        // navigator, mode not 1, and no reorder card yet.
        orderDbReader.getLastDeliveredOrder(this::onLastDeliveredOrder);
    }

    /**
     * Stores the credits, then swaps the slot-3 placeholder for a credits card when there are any.
     */
    public void onCredits(@Nullable OrderCredits credits) {
        OrderUtils.saveOrderCredits(preferenceUtils, credits);
        // The placeholder goes in every case, whether or not a credits card follows.
        mHomeItemList.remove(cardPositionHelper.getPlaceholder(3));
        if (null != credits && credits.hasCredits()) {
            mHomeItemList.add(cardPositionHelper.getInsertIndex(3),
                    new CreditsItemViewModel(context, credits.totalCredits));
        } else if (containsItemOfClass(CreditsItemViewModel.class)) {
            cardPositionHelper.shiftSlots(3);
        }
    }

    /**
     * Runs 3 s after a search found nothing, unless another keystroke came first: the abandoned
     * search (its zero-result count included) is saved and its reminder scheduled.
     */
    public void onZeroResults(String query) {
        abandonedSearchManager.initiateAbandonSearch(drugCount);
    }

    public void onSuggestedDrugsSync() {
        // Acts only after a reset (mode 3); during a typed search (mode 4) a sync leaves the
        // results alone.
        if (searchMode == 3) {
            resetSearch();
        }
    }
}
