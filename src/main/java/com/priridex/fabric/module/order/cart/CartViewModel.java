/*
 * Runs the cart screen. It reads the in-cart drugs from the local drug database and wraps each one
 * in a row view model for a diffing list. It then works out totals, savings, item count and the
 * minimum-value flag, and records cart analytics. Last, it adds an extras row and, if the network
 * returns one, a promotional banner before the list is published. The database writes in this
 * class that change the cart pass setCartData as their completion, so each of those changes
 * rebuilds the list. Checkout first raises a pop-up count for unavailable drugs that have
 * substitutes; otherwise it builds a new order and hands it, with the pruned drug list, to the
 * prescription screen or the address screen.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.pel.android.helper.JsonBuilder;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.plus.error.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.DiffObservableList;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.DisposableViewModel;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.data.SubstitutesResponse;
import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.CartDataModel;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.HealthRecord;
import com.priridex.fabric.module.order.model.MissingDrug;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PromotionalBanner;
import com.priridex.fabric.module.order.newhome.CartDrugItemViewModel;
import com.priridex.fabric.module.order.newhome.DrugPlaceHolderItemViewModel;
import com.priridex.fabric.module.order.newhome.MissingDrugsManager;
import com.priridex.fabric.module.order.newhome.PromotionalBannerViewModel;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.order.R;
import com.priridex.pel.android.Event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Implements the missing-drug and extras listener interfaces so those rows can call back into this
 * view model; the instance is passed to each MissingDrugItemViewModel and to the extras row.
 */
public class CartViewModel extends DisposableViewModel implements MissingDrugItemViewModel.DrugRequestCancelListener,
        CartExtrasItemViewModel.AddMoreItemsListener {
    /**
     * Set true only when the cart has no drugs and no missing-drug requests; cleared whenever
     * setCartData finds any.
     */
    public ObservableBoolean emptyCart = new ObservableBoolean();
    /**
     * True when the available quantity or the missing-drug count is above zero.
     */
    public ObservableBoolean checkoutEnabled = new ObservableBoolean();
    /**
     * Filled with placeholder rows first and replaced as a whole by update once the item rows and
     * optional banner are ready.
     */
    public DiffObservableList<DiffItemViewModel> cartItemList = new DiffObservableList<>(true);
    public ObservableField<String> savingsText = new ObservableField<>();
    public ObservableField<String> itemCountText = new ObservableField<>();
    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<String> errorText = new ObservableField<>();
    public ObservableBoolean errorState = new ObservableBoolean();
    // shows the minimum cart value message
    public ObservableBoolean showLimitText = new ObservableBoolean();
    public ObservableInt errorImageId = new ObservableInt();

    /**
     * Number of loading rows shown while the cart is read or a substitution is written.
     */
    private static final int DRUG_PLACEHOLDER_COUNT = 3;
    private OrderRequestHelper orderRequestHelper;
    private final Context mContext;

    /**
     * Held weakly; callbacks check get() and skip their work once the navigator has been
     * collected.
     */
    private final WeakReference<CartNavigator> mNavigator;
    private final DrugDbReader mDrugDbReader;
    private final OrderDbReader mOrderDbReader;
    private final DrugDbWriter drugDbWriter;

    private final DrugTypeSelector mDrugTypeSelector;
    private final CartTracker mTracker;
    private final MissingDrugsManager mMissingDrugManager;
    private final CartExtrasItemViewModel mCartExtrasItemViewModel;
    private final DeviceServiceManager mDeviceServiceManager;

    private final String mOrderUuid;
    @Nullable
    private Orders.Order mOrder;
    @Nullable
    private String mSubscriptionUhid;
    private HealthRecord mHealthRecord;
    @Nullable
    private ArrayList<Drugs.Drug> mCartDrugList;
    /**
     * Recomputed on each setCartData pass from the drugs counted in the totals; checkout uses it
     * to decide whether to ask for a prescription.
     */
    private boolean mHasRxItems;
    private final OrderPreferences mOrderPreferences;
    private final CartDrugItemViewModel.OpenSubstitutes openSubstitutes;
    private final CartDrugItemViewModel.OpenPdp openPdp;
    public OrderRepo orderRepo;

    /**
     * Count of unavailable drugs that have substitutes and are not substitutes themselves; a value
     * above zero blocks startCheckout.
     */
    private int unavailableItemWithSubstitutes;

    /**
     * Carries that count to the view so it can show the pop-up instead of proceeding to checkout.
     */
    public MutableLiveData<Integer> showUnavailableItemHasSubstitutePopUp = new MutableLiveData<>();

    public CartViewModel(@NonNull Context context, String orderUuid, @NonNull CartNavigator navigator,
                         @NonNull DrugDbReader drugDbReader, @NonNull OrderDbReader orderDbReader,
                         @NonNull DrugDbWriter drugDbWriter, @NonNull OrderPreferences orderPreferences,
                         @NonNull OrderRequestHelper helper, @NonNull CartDrugItemViewModel.OpenSubstitutes openSubstitutes,
                         @NonNull CartDrugItemViewModel.OpenPdp openPdp, OrderRepo orderRepo) {
        // The application context outlives the screen, so this view model never keeps an activity
        // alive.
        mContext = context.getApplicationContext();
        mOrderUuid = orderUuid;
        mNavigator = new WeakReference<>(navigator);
        mDrugDbReader = drugDbReader;
        mOrderDbReader = orderDbReader;
        this.drugDbWriter = drugDbWriter;

        mDrugTypeSelector = new DrugTypeSelector(mContext);
        mTracker = CartTracker.getInstance();
        mMissingDrugManager = new MissingDrugsManager(mContext);
        mCartExtrasItemViewModel = new CartExtrasItemViewModel(this);
        mDeviceServiceManager = new DeviceServiceManager(mContext);
        mOrderPreferences = orderPreferences;
        orderRequestHelper = helper;
        this.openSubstitutes = openSubstitutes;
        this.openPdp = openPdp;
        this.orderRepo = orderRepo;
    }

    /**
     * Passed to OrderCartManager when the cart is rebuilt from an existing order. A failure
     * switches the screen to the server-error state, and a successful drug update reloads the cart
     * from the database.
     */
    private final OrderCartManager.OrderUpdateCallbacks mOrderUpdateCallbacks =
            new OrderCartManager.OrderUpdateCallbacks() {
                @Override
                public void onOrderUpdateFailed() {
                    errorState.set(true);
                    errorImageId.set(R.drawable.ic_error_500);
                    errorText.set(mContext.getString(R.string.something_broke_msg));
                }

                @Override
                public void onDrugsUpdated(Orders.Order order) {
                    setCartData();
                }
            };

    /**
     * Publishes the list only after the banner request ends. On success the banner, if there is
     * one, is appended after the extras row. On error the list is published without a banner, so a
     * failed request still replaces the placeholder rows.
     */
    private void getPromotionalBanners(List<DiffItemViewModel> list) {
        orderRequestHelper.getPromotionalOffer(
                "order_cart",
                promotionalBanner -> {
                    if (promotionalBanner != null) {
                        list.add(new PromotionalBannerViewModel(promotionalBanner));
                    }
                    cartItemList.update(list);
                },
                error -> {
                    cartItemList.update(list);
                }
        );

    }

    /**
     * Rebuilds the whole cart from the database on every call: analytics values, totals, the
     * pruned drug list, item rows, missing-drug rows, extras and banner, in that order.
     */
    private void setCartData() {
        mDrugDbReader.getInCartDrugs(drugs -> {
            // The screen is gone, so no state is updated.
            if (mNavigator.get() == null) {
                return;
            }

            if (mOrderPreferences.isOrderSourceValid() && mOrder != null) {
                mOrder.setOrderSource(mOrderPreferences.getOrderSource());
            } else if (mOrder != null) {
                mOrder.setOrderSource("");
            }

            // collect cart data for analytics
            if (drugs != null && !drugs.isEmpty()) {
                mTracker.cartValue = OrderUtils.calculateDiscountPrice(drugs);
                float mrpPrice = OrderUtils.calculateMrpPrice(drugs);
                mTracker.cartMrpValue = mrpPrice;
                mTracker.cartDiscountValue = mrpPrice - mTracker.cartValue;
                mTracker.cartDiscountPercent = mTracker.cartDiscountValue / mrpPrice * 100.0F;
                mTracker.cartSkus = OrderUtils.getCartSKUs(drugs);
                if (mOrder != null) {
                    // When a path list exists, its size decides; only when it is null does the
                    // image-id count decide. An empty path list with two image ids therefore gives
                    // false.
                    int imageCount = mOrder.getPrescriptionImagesIds() != null
                            ? mOrder.getPrescriptionImagesIds().size() : 0;
                    mTracker.hasPrescriptionAttached = (mOrder.getPrescriptionPathList() != null
                            ? mOrder.getPrescriptionPathList().size() : imageCount) > 0;
                    mTracker.orderSource = mOrder.getOrderSource();
                } else {
                    mTracker.hasPrescriptionAttached = false;
                }
                mTracker.cartItemsCount = drugs.size();
                mTracker.cartDrugsCount = 0;
                mTracker.hasRxItems = false;
                for (Drugs.Drug drug : drugs) {
                    mTracker.cartDrugsCount += drug.quantity;
                    if (Boolean.valueOf(drug.prescriptionRequired)) {
                        mTracker.hasRxItems = true;
                    }
                }
                mTracker.cartActive = true;
                // A cart view that was waiting for data is reported now that values are filled.
                if (mTracker.cartViewPending) {
                    mTracker.trackCartViewed(mContext);
                }
            }

            mHasRxItems = false;
            HashSet<String> missingDrugs = mMissingDrugManager.getMissingDrugs();

            // Nothing to show, so the order-source attribution is dropped as well; cartItemList is
            // left as it is on this path.
            if (drugs.isEmpty() && (missingDrugs == null || missingDrugs.isEmpty())) {
                emptyCart.set(true);
                mOrderPreferences.clearOrderSourceAttribution();
                return;
            }

            // A separate copy, so entries removed below do not affect the loop over drugs.
            mCartDrugList = new ArrayList<>(drugs);

            emptyCart.set(false);
            ArrayList<DiffItemViewModel> list = new ArrayList<>();

            double orderValue = 0;
            double orderMrpValue = 0;
            int inStockItems = 0;
            int oosItems = 0;
            int totalQuantity = 0;

            // Reset before the loop so repeated reloads do not add to an old count.
            unavailableItemWithSubstitutes = 0;

            for (Drugs.Drug drug : drugs) {
                // Same condition as removeUnavailableItems, so that method removes exactly the
                // drugs counted here.
                if (!drug.isAvailable && drug.substituteCount > 0 && drug.substitutedFor == null) {
                    unavailableItemWithSubstitutes++;
                }
                drug.displayString = "";
                // Every drug gets a row, including unavailable and deprecated ones; only the
                // totals below skip them.
                list.add(new CartDrugItemViewModel(
                        mContext,
                        drug,
                        mDrugTypeSelector,
                        new DrugDbWriter(mContext, true),
                        mTracker,
                        FirebaseRemoteConfig.getInstance(),
                        openSubstitutes,
                        openPdp
                ));

                // The discount is a percentage of MRP. For MRP 100, discount 10 and quantity 2,
                // the MRP value adds 200, the order value adds 180 and savings become 20.
                if (!Boolean.valueOf(drug.deprecated) && drug.quantity > 0 && drug.isAvailable) {
                    if (!mHasRxItems && Boolean.valueOf(drug.prescriptionRequired)) {
                        mHasRxItems = true;
                    }

                    totalQuantity += drug.quantity;
                    orderMrpValue += drug.mrp * drug.quantity;
                    orderValue += (drug.mrp - drug.discount * drug.mrp / 100.0) * drug.quantity;
                    inStockItems++;
                } else {
                    oosItems++;
                    // Excluded drugs are also dropped from the list sent to checkout.
                    mCartDrugList.remove(drug);
                }
            }

            mTracker.setDrugAvailability(inStockItems, oosItems);

            int missingDrugCount = missingDrugs != null ? missingDrugs.size() : 0;

            // Missing-drug rows come after all drug rows.
            if (missingDrugCount != 0) {
                mTracker.hasMissingSku = true;
                for (String drug : missingDrugs) {
                    list.add(new MissingDrugItemViewModel(drug, this));
                }
            }

            // The count mixes units and requests: two units of one drug plus one missing drug show
            // three items.
            if (totalQuantity > 0 || missingDrugCount > 0) {
                itemCountText.set(
                        mContext.getResources().getQuantityString(
                                R.plurals.cart_items,
                                (missingDrugCount + totalQuantity),
                                (missingDrugCount + totalQuantity)
                        )
                );
                // minCartValue is a field initializer, so it is already read when this runs; a
                // cart of only missing drugs has an order value of 0.
                showLimitText.set(orderValue <= minCartValue);

                // A cart of only missing drugs has no price to show.
                if (totalQuantity == 0) {
                    amountText.set("");
                } else {
                    amountText.set(OrderUtils.getFormattedDouble(orderValue));
                }

                double savings = orderMrpValue - orderValue;
                if (savings != 0) {
                    savingsText.set(String.format(mContext.getString(R.string.savings_msg),
                            OrderUtils.getFormattedDouble(savings)));
                } else {
                    savingsText.set("");
                }

                checkoutEnabled.set(true);
            } else {
                checkoutEnabled.set(false);
            }

            // add cart extras
            list.add(mCartExtrasItemViewModel);

            getPromotionalBanners(list);
        });
    }

    /**
     * Records the interaction and opens search; nothing happens when the navigator is gone.
     */
    @Override
    public void addMoreItems() {
        if (mNavigator.get() != null) {
            Event event = new Event();
            event.object = "Order Cart";
            event.action = "Interacted";
            event.objectContext = mTracker.getObjectContext().put("Action Type", "add more items");
            PelManager.instance.trackEvent(event);
            mNavigator.get().goToSearch();
        }
    }

    /**
     * Builds a fresh order rather than reusing mOrder. Only the parent order id and prescription
     * image ids are copied from mOrder. Missing-drug strings that are empty are skipped, and the
     * health record is sent as a one-element list. startCheckout checks the navigator before
     * calling this.
     */
    public void checkout() {
        new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(mContext))
                .trackEvent("Order", "Initiated", null);

        Orders.Order order = new Orders.Order();
        HashSet<String> missingDrugs = mMissingDrugManager.getMissingDrugs();

        if (missingDrugs != null && !missingDrugs.isEmpty()) {
            ArrayList<MissingDrug> missingDrugList = new ArrayList<>();

            for (String drug : missingDrugs) {
                if (!TextUtils.isEmpty(drug)) {
                    MissingDrug missingDrug = new MissingDrug();
                    missingDrug.missingDrugString = drug;
                    missingDrugList.add(missingDrug);
                }
            }

            order.setMissingDrugList(missingDrugList);
        }

        order.setSubscriptionUhid(mSubscriptionUhid);

        if (mHealthRecord != null) {
            ArrayList<HealthRecord> healthRecordList = new ArrayList<>();
            healthRecordList.add(mHealthRecord);
            order.setHealthRecordList(healthRecordList);
        }

        if (mOrder != null) {
            order.setParentOrderId(mOrder.getOrderId());
            order.setPrescriptionImagesIds(mOrder.getPrescriptionImagesIds());
        }

        Event event = new Event();
        event.object = "Order Cart";
        event.action = "Interacted";
        event.objectContext = mTracker.getObjectContext().put("Action Type", "Next");
        PelManager.instance.trackEvent(event);

        boolean shouldPromptForRx = mHasRxItems;

        // An order that already carries prescription images skips the prescription screen, even
        // when it has Rx drugs.
        if (mOrder != null && mOrder.getPrescriptionImagesIds() != null
                && !mOrder.getPrescriptionImagesIds().isEmpty()) {
            shouldPromptForRx = false;
        }

        if (shouldPromptForRx) {
            Event addRxEvent = new Event();
            addRxEvent.object = "Order Add Rx";
            addRxEvent.action = "Initiated";
            addRxEvent.objectContext = mTracker.getObjectContext().put("Action Source", "add rx");
            PelManager.instance.trackEvent(addRxEvent);
            mNavigator.get().goToRxScreen(order, mCartDrugList);
        } else {
            mNavigator.get().goToAddressScreen(order, mCartDrugList);
        }
    }

    /**
     * Each drug in the response is inserted with setCartData as its completion, so the cart
     * reloads once per inserted drug. An empty response changes nothing, and errors are only
     * logged.
     */
    public void getCartData(String userAuth, String uhid, String city, String country) {
        orderRequestHelper.getCartData(userAuth,
                uhid,
                city,
                country,
                cartDrugs -> {
                    List<Drugs.Drug> drugs = cartDrugs.getDrugs();
                    if (drugs != null && !drugs.isEmpty()) {
                        for (Drugs.Drug drug : drugs) {
                            drugDbWriter.insertIntoCart(drug, this::setCartData);
                        }
                    }
                },
                CartViewModel::logVolleyError);
    }

    /**
     * Returns an empty string instead of null.
     */
    public String getSubscriptionUhid() {
        return mSubscriptionUhid != null ? mSubscriptionUhid : "";
    }

    /**
     * Takes the unavailable drugs that have substitutes (those counted for the checkout pop-up)
     * out of the cart, then reloads it.
     */
    public void removeUnavailableItems() {
        mDrugDbReader.getInCartDrugs(drugsList -> {
            for (Drugs.Drug drug : drugsList) {
                // Each removal triggers its own setCartData reload.
                if (!drug.isAvailable && drug.substituteCount > 0 && drug.substitutedFor == null) {
                    drugDbWriter.removeDrugFromCart(drug, this::setCartData);
                }
            }
        });
    }

    /**
     * Deprecated drugs are removed from the database when leaving; the list is not rebuilt here.
     */
    public void onBack() {
        new DrugDbWriter(mContext, true).removeDeprecatedDrugs();
    }

    /**
     * Updates the list in place instead of reloading it. The new count adds the remaining missing
     * drugs to the number of pruned cart entries, with each entry counted once whatever its
     * quantity: one drug with quantity 3 plus one missing drug leaves a count of 1 after the
     * cancel.
     */
    @Override
    public void onMissingDrugRequestCancelled(String drug, MissingDrugItemViewModel viewModel) {
        mMissingDrugManager.removeDrug(drug);
        cartItemList.remove(viewModel);

        HashSet<String> missingDrugs = mMissingDrugManager.getMissingDrugs();

        int itemCount = (missingDrugs != null ? missingDrugs.size() : 0)
                + (mCartDrugList != null ? mCartDrugList.size() : 0);

        if (itemCount == 0) {
            emptyCart.set(true);
            mOrderPreferences.clearOrderSourceAttribution();
        } else {
            itemCountText.set(
                    mContext.getResources().getQuantityString(
                            R.plurals.cart_items,
                            itemCount,
                            itemCount
                    )
            );
        }
    }

    /**
     * Reports a cart view each time the screen resumes.
     */
    public void resume() {
        mTracker.trackCartViewed(mContext);
    }

    /**
     * Read from remote config once, when the view model is built.
     */
    public double minCartValue = FirebaseRemoteConfig.getInstance().getDouble("order_minimum_cart_value");

    private final static void logVolleyError(VolleyError error) {
        LogUtils.logException(error.fillInStackTrace());
    }

    /**
     * Swaps each product that has at least one substitute for its first substitute. The substitute
     * takes the original's quantity and substitute count and keeps a link back to it in
     * substitutedFor. Other drugs only keep their substitute count. Nested substitute lists are
     * cleared on the input drugs, and a new Drugs holding the new list is returned.
     */
    public Drugs runSubstitutionLogic(Drugs cartResponses) {
        ArrayList<Drugs.Drug> newDrugList = new ArrayList<>();

        for (Drugs.Drug drug : cartResponses.drugs) {

            if ((drug.isProduct() && drug.substitutes != null && drug.substitutes.drugs != null && !drug.substitutes.drugs.isEmpty())) {
                Drugs.Drug substitute = drug.substitutes.drugs.get(0);
                substitute.substituteCount = drug.substitutes.count;
                substitute.quantity = drug.quantity;
                drug.substitutes = null;
                substitute.substitutedFor = drug;
                newDrugList.add(substitute);
            } else if (drug.substitutes != null) {
                drug.substituteCount = drug.substitutes.count;
                drug.substitutes = null;
                newDrugList.add(drug);
            } else {
                newDrugList.add(drug);
            }
        }

        Drugs sanitizedCartResponse = new Drugs();
        sanitizedCartResponse.drugs = newDrugList;

        return sanitizedCartResponse;
    }

    /**
     * Shows placeholders, then replaces the first cart entry whose original mdsId matches the
     * substituted drug's original, keeping its position. An entry that is already a substitute is
     * matched by its own original. substitutedDrug.substitutedFor must be non-null. The whole list
     * is written back and the cart reloaded.
     */
    public void setCartDataWithSubstitute(Drugs.Drug substitutedDrug) {
        cartItemList.clear();

        for (int i = 0; i < DRUG_PLACEHOLDER_COUNT; i++) {
            cartItemList.add(new DrugPlaceHolderItemViewModel());
        }

        mDrugDbReader.getInCartDrugs(drugsList -> {
            for (int i = 0; i < drugsList.size(); ++i) {
                Drugs.Drug drug = drugsList.get(i);
                // The comparison ignores case; if nothing matches, the list is written back
                // unchanged.
                if ((drug.substitutedFor != null ? drug.substitutedFor.mdsId : drug.mdsId).equalsIgnoreCase(substitutedDrug.substitutedFor.mdsId)) {
                    drugsList.remove(i);
                    drugsList.add(i, substitutedDrug);
                    break;
                }
            }
            Drugs drugs = new Drugs();
            drugs.drugs = drugsList;
            new DrugDbWriter(mContext, true).insertPrescribedDrugsInToCart(drugs, this::setCartData);
        });
    }

    public void setHealthRecord(HealthRecord healthRecord) {
        mHealthRecord = healthRecord;
    }

    public void setSubscriptionUhid(@Nullable String subscriptionUhid) {
        mSubscriptionUhid = subscriptionUhid;
    }

    /**
     * Placeholders are added first in every case; on a tablet nothing else runs here.
     */
    public void start(boolean isTablet) {
        for (int i = 0; i < DRUG_PLACEHOLDER_COUNT; i++) {
            cartItemList.add(new DrugPlaceHolderItemViewModel());
        }

        if (isTablet) {
            return;
        }

        // With no order id the cart comes from the local database.
        if (TextUtils.isEmpty(mOrderUuid)) {
            setCartData();
        } else if(mDeviceServiceManager.isServiceAvailable(1)){
            // rebuild the cart from the drugs of an existing order
            OrderCartManager orderCartManager = new OrderCartManager(mContext);
            // The same callbacks object is set as both orderUpdateCallbacks and callback on the
            // manager.
            orderCartManager.orderUpdateCallbacks = mOrderUpdateCallbacks;
            orderCartManager.callback = mOrderUpdateCallbacks;
            orderCartManager.orderUuid = mOrderUuid;
            orderCartManager.orderDbReader = mOrderDbReader;
            // Earlier prescription-upload data and missing-drug requests are cleared before the
            // order's drugs replace the cart.
            orderCartManager.retentionHelper.clearRxUploadRetentionData();
            MissingDrugsManager.clearDrugs(orderCartManager.context);
            ContentValues values = new ContentValues();
            // With no selection, the update sets is_in_cart to 0 on every drug row behind the
            // content URI, which empties the current cart.
            values.put("is_in_cart", 0);
            orderCartManager.queryHandler.startUpdate(102, null, Drugs.Drug.getContentUri(), values, null, null);
            if (orderRepo != null) {
                // The subscription is stored on the manager; without an OrderRepo the cart is
                // emptied and nothing refills it.
                orderCartManager.orderDrugsDisposable = orderRepo.getOrderDrugs(mOrderUuid, new OrderDrugsExtractor())
                        .subscribe(new OrderDrugsSuccessConsumer(orderCartManager),
                                new CartConsumer(orderCartManager, 0));
            }
        }else {
            // The placeholders are removed and the no-internet error state is shown.
            cartItemList.clear();
            errorState.set(true);
            errorImageId.set(R.drawable.ic_no_internet);
            errorText.set(mContext.getString(R.string.no_internet_cap));
        }
    }

    /**
     * Does nothing until the navigator exists and setCartData has built the pruned drug list.
     */
    public void startCheckout() {
        if (mNavigator.get() == null || mCartDrugList == null) {
            return;
        }

        // Unavailable drugs with substitutes stop checkout until the user handles the pop-up.
        if (unavailableItemWithSubstitutes > 0) {
            showUnavailableItemHasSubstitutePopUp.setValue(unavailableItemWithSubstitutes);
            return;
        }
        this.checkout();
    }
}
