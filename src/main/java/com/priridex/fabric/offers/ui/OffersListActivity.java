/*
 * Screen that lists available offers and coupons. onCreate unpacks the intent extras in init,
 * builds the view model from the injected factory, picks its repository by the consolidated flag
 * and observes the offers list. OffersObserver then filters coupons by product, sets the adapter
 * and logs a viewed event, or shows the empty or error state. The coupon code box feeds the view
 * model through a text watcher, and an active validated coupon ends the screen with a result code.
 * The static startForResult overloads build the launching intents, and the track methods send
 * analytics events through PelManager.
 */
package com.priridex.fabric.offers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvania.droid.plus.view.members.ActionClickListener;
import com.zenvania.droid.plus.view.members.MemberFormClickListener;
import com.zenvania.droid.plus.view.members.MemberSaveClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.abdm.ui.home.share.qrcode.ClickActionListener;
import com.priridex.fabric.R;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.databinding.ActivityOffersListBinding;
import com.priridex.fabric.entity.consult.ConsultCouponResponse;
import com.priridex.fabric.module.order.cart.ObserverDispatcher;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.track.ActivityEventObserver;
import com.priridex.fabric.offers.factory.OffersListViewModelFactory;
import com.priridex.fabric.offers.models.Coupons;
import com.priridex.fabric.offers.models.Offers;
import com.priridex.fabric.offers.viewmodel.OffersListViewModel;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NonNls;

@AndroidEntryPoint
public class OffersListActivity extends ComponentManagedActivity {
    /**
     * Sentinel product filter id meaning no filtering; when the id stays at this value
     * OffersObserver keeps every coupon.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set when launched with a params map; together with order it decides whether the coupon code
     * box shows and which product id the coupons are filtered by.
     */
    public HashMap<String, String> couponParams;
    /**
     * Set when launched with an Orders.Order; it is checked before couponParams when the product
     * filter id is chosen.
     */
    public Orders.Order order;
    /**
     * Value of the source_params extra; compared with "Upload Prescription" and logged as Source
     * in the non-consolidated viewed event.
     */
    public String source;
    /**
     * True only when source equals "Upload Prescription"; it adds an Action Source entry to the
     * applied, interaction and non-consolidated viewed events.
     */
    public boolean prescriptionUpload;
    public ActivityOffersListBinding binding;
    public OffersListViewModel viewModel;
    public SnackbarBuilder snackbarBuilder;
    public MaterialProgressDialog progressDialog;

    // default source label
    public String sourceLabel = "Offers Icon";
    /**
     * Parsed from the is_consolidated_coupons string extra; Boolean.parseBoolean yields false for
     * a missing extra or any text other than "true" ignoring case. It selects the repository,
     * whether the adapter may show a subtitle, and the format of the viewed event.
     */
    public boolean consolidatedCoupons;
    /**
     * The injected fields are filled by Hilt during super.onCreate, so init and the code after it
     * can use them.
     */
    @Inject
    public InternalLinkManager internalLinkManager;
    @Inject
    public OffersListViewModelFactory viewModelFactory;
    @Inject
    public MarketingRepository marketingRepository;

    public final ActivityEventObserver orderTrackingListener = new ActivityEventObserver(this, 1);
    /**
     * These listener instances are handed to the adapter, which gives the same instance to every
     * coupon row.
     */
    public final ActionClickListener useOfferClickListener = new ActionClickListener(this, 4);
    public final ClickActionListener couponCodeClickListener = new ClickActionListener(this, 5);
    /**
     * Observers kept as fields so a single instance is registered; offersObserver is attached in
     * onCreate.
     */
    public final OffersObserver offersObserver = new OffersObserver();
    public final CouponValidationObserver couponObserver = new CouponValidationObserver();
    public final ObserverDispatcher cartClickListener = new ObserverDispatcher(this, 2);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, which triggers injection, and before any view is
        // touched, because it creates the binding, the snackbar builder and the progress dialog.
        init();
        binding.include.toolbar.setTitle(R.string.offers);

        // Stays up until OffersObserver or showErrorMessage dismisses it.
        progressDialog.show();

        // Scoped to this activity, so the same view model survives configuration changes; the
        // injected factory supplies its dependencies.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OffersListViewModel.class);

        // Chooses the repository from the consolidated flag before the offers list is requested
        // and observed.
        viewModel.setOffersListRepository(consolidatedCoupons);

        // Observation is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getOffersList().observe(this, offersObserver);

        binding.offersList.setLayoutManager(new LinearLayoutManager(this));

        binding.include.toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        // The toolbar is installed first because the next two calls dereference
        // getSupportActionBar.
        setSupportActionBar(binding.include.toolbar);
        // Home-as-up makes the back arrow deliver android.R.id.home, which onOptionsItemSelected
        // handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.applyCoupon.setOnClickListener(new MemberFormClickListener(this, 5));

        binding.couponCodeEt.addTextChangedListener(new CouponCodeTextWatcher(this));

        binding.layoutNoInternet.btnRetry.setOnClickListener(new MemberSaveClickListener(this, 2));
    }

    /**
     * Inflates the layout and unpacks the launch extras. The coupon_params key carries an
     * Orders.Order or a HashMap depending on the startForResult overload used, so both fields are
     * read from it.
     */
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offers_list);

        order = getIntent().getExtras().getParcelable("coupon_params");
        couponParams = (HashMap<String, String>) getIntent().getExtras().getSerializable("coupon_params");
        source = getIntent().getExtras().getString("source_params");
        // Only the exact value "banner" in the source extra changes the label; any other or
        // missing value keeps "Offers Icon".
        if (getIntent().getStringExtra("source") != null) {
            if (getIntent().getStringExtra("source").equals("banner")) {
                sourceLabel = "Clickable Banner";
            }
        }
        consolidatedCoupons = Boolean.parseBoolean(getIntent().getStringExtra("is_consolidated_coupons"));
        prescriptionUpload = "Upload Prescription".equals(source);
        // With neither extra, e.g. when launched through the Context overload that passes only
        // source_params, the coupon code box is hidden.
        if (order == null && couponParams == null) binding.couponCodeContainer.setVisibility(View.GONE);
        snackbarBuilder = new SnackbarBuilder(this);
        progressDialog = new MaterialProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
    }

    /**
     * Logs a successful coupon application, then an input interaction tagged Consult for code 1 or
     * Order for code 2, and returns resultCode to the caller; any other code is still set but logs
     * no interaction.
     */
    public void finishWithResult(int resultCode) {
        trackCouponApplied(true);
        if (resultCode == 1) {
            trackInputInteraction("Text Box", "Consult");
        } else if (resultCode == 2) {
            trackInputInteraction("Text Box", "Order");
        }
        setResult(resultCode);
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the view model's subscription before the activity is torn down.
        viewModel.unSubscribeFromObservable();
        super.onDestroy();
    }

    /**
     * Reuses the no-internet panel as an empty state, with the icon and retry button hidden and
     * the message set to offers_empty.
     */
    public static void showEmptyState(OffersListActivity offersListActivity) {
        offersListActivity.binding.layoutNoInternet.internetContainer.setVisibility(View.VISIBLE);
        offersListActivity.binding.layoutNoInternet.ivErrIcon.setVisibility(View.GONE);
        offersListActivity.binding.layoutNoInternet.btnRetry.setVisibility(View.GONE);
        offersListActivity.binding.layoutNoInternet.tvErrMsg.setText(R.string.offers_empty);
    }

    /**
     * @param message  error message to show, or {@code null} for the default one
     * @param validate whether a failed coupon application is tracked
     */
    public void showErrorMessage(@Nullable String message, boolean validate) {
        if (validate) trackCouponApplied(false);
        // Offline it shows the full no-internet panel with icon and retry button; online it shows
        // a long snackbar with the given message, or something_went_wrong when message is null.
        // Both branches dismiss the progress dialog.
        if (!DeviceUtils.isNetConnected(this)) {
            binding.layoutNoInternet.internetContainer.setVisibility(View.VISIBLE);
            binding.layoutNoInternet.ivErrIcon.setVisibility(View.VISIBLE);
            binding.layoutNoInternet.btnRetry.setVisibility(View.VISIBLE);
            binding.layoutNoInternet.tvErrMsg.setText(R.string.no_internet_cap);
            binding.layoutNoInternet.getRoot().setVisibility(View.VISIBLE);
            progressDialog.dismiss();
        } else {
            progressDialog.dismiss();
            String msg = getResources().getString(R.string.something_went_wrong);
            if (message != null) {
                msg = message;
            }
            snackbarBuilder.setDuration(Snackbar.LENGTH_LONG)
                    .setMessageText(msg)
                    .show(binding.myOffersContainer);
        }
    }

    /**
     * Logs a My Offers Applied event with the success flag, adding Action Source only for
     * prescription-upload launches.
     */
    public void trackCouponApplied(boolean isSuccess) {
        Event event = new Event();
        event.setObject("My Offers");
        event.setAction("Applied");

        JsonBuilder objectContext = new JsonBuilder();
        objectContext.put("Applied Successfully", isSuccess);
        if (prescriptionUpload) {
            objectContext.put("Action Source", "Upload Prescription");
        }
        event.setObjectContext(objectContext);
        PelManager.instance.trackEvent(event);
    }

    /**
     * Logs a My Offers Interacted event naming the input type and product, e.g.
     * finishWithResult(2) sends Text Box and Order.
     */
    public void trackInputInteraction(@NonNls String inputType, @NonNls String product) {
        Event event = new Event();
        event.setObject("My Offers");
        event.setAction("Interacted");

        JsonBuilder objectContext = new JsonBuilder();
        objectContext.put("Input Type", inputType);
        objectContext.put("Product", product);

        if (prescriptionUpload) {
            objectContext.put("Action Source", "Upload Prescription");
        }

        event.setObjectContext(objectContext);
        PelManager.instance.trackEvent(event);
    }

    /**
     * Logs an Interacted event for the consolidated offers page. Experiment is added only for a
     * non-empty experimentId, and Interaction gets a suffix, e.g. "Apply" becomes "Apply Clicked";
     * Days Since Install comes from the injected repository.
     */
    public void trackInteractionClicked(String experimentId, String interaction) {
        Event event = new Event();
        event.setObject("My Offers");
        event.setAction("Interacted");

        JsonBuilder objectContext = new JsonBuilder().put("Page Level", "Offers");
        if (!experimentId.isEmpty()) {
            objectContext.put("Experiment", experimentId);
        }
        objectContext.put("Source", sourceLabel);
        objectContext.put("Interaction", interaction + " Clicked");
        objectContext.put("Days Since Install", marketingRepository.getDaysSinceInstall());

        event.setObjectContext(objectContext);
        PelManager.instance.trackEvent(event);
    }

    /**
     * Launches for an order with request code 2; the order travels under coupon_params, which init
     * reads back as a Parcelable.
     */
    public static void startForResult(Activity activity
            , @NonNull Orders.Order order
            , String source) {
        Intent intent = new Intent(activity, OffersListActivity.class);
        intent.putExtra("coupon_params", order);
        intent.putExtra("source_params", source);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Fragment variant of the order launch, so the result goes to the fragment, also with request
     * code 2.
     */
    public static void startForResult(Fragment fragment
            , @NonNull Orders.Order order
            , String source) {
        Intent intent = new Intent(fragment.getContext(), OffersListActivity.class);
        intent.putExtra("coupon_params", order);
        intent.putExtra("source_params", source);
        fragment.startActivityForResult(intent, 2);
    }

    /**
     * Uses startActivity, so no result comes back; without coupon_params the coupon code box is
     * hidden.
     */
    public static void startForResult(Context context, @NonNull String source) {
        Intent intent = new Intent(context, OffersListActivity.class);
        intent.putExtra("source_params", source);
        context.startActivity(intent);
    }

    /**
     * Launches with a params map under coupon_params and request code 1.
     */
    public static void startForResult(Activity activity
            , @NonNull HashMap<String, String> params
            , String source) {
        Intent intent = new Intent(activity, OffersListActivity.class);
        intent.putExtra("coupon_params", params);
        intent.putExtra("source_params", source);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Fragment variant for a params map in which the caller chooses the request code.
     */
    public static void startForResult(Fragment fragment
            , @NonNull HashMap<String, String> params
            , String source
            , int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OffersListActivity.class);
        intent.putExtra("coupon_params", params);
        intent.putExtra("source_params", source);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles each offers emission. It hides the error panel and shows the empty state for an
     * empty list or when no coupon matches the product filter. Otherwise it removes non-matching
     * coupons, binds the adapter and logs a viewed event. A null offers object or null coupon list
     * leads to the generic error message.
     */
    private final class OffersObserver implements Observer<Offers> {
        @Override
        public void onChanged(@Nullable Offers offers) {
            progressDialog.dismiss();
            binding.layoutNoInternet.internetContainer.setVisibility(View.GONE);
            binding.myOffersContainer.setVisibility(View.VISIBLE);

            if (offers != null && offers.coupons != null) {
                if (offers.coupons.isEmpty()) {
                    showEmptyState(OffersListActivity.this);
                    return;
                }
                // product id the coupons are filtered by: 1 with an order, 2 with coupon params
                int productFilterId = DEFAULT_VALUE;
                // order is checked first, so when both extras are present the coupons are filtered
                // by id 1.
                if (order != null) {
                    productFilterId = 1;
                } else if (couponParams != null) {
                    productFilterId = 2;
                }
                boolean isValidId = false;
                // Stops at the first match; with no filter the first coupon already counts, so any
                // non-empty list passes. Example: filter 2 with coupon products 1, null, 2 sets
                // isValidId at the third coupon.
                for (Coupons coupon : offers.coupons) {
                    if (productFilterId != DEFAULT_VALUE && coupon.product != null && productFilterId == coupon.product.id) {
                        isValidId = true;
                        break;
                    } else if (productFilterId == DEFAULT_VALUE) {
                        isValidId = true;
                        break;
                    }
                }

                if (!isValidId) {
                    showEmptyState(OffersListActivity.this);
                    return;
                }

                // Drops coupons with no product or with another product id, e.g. ids 1, 2 and null
                // with filter 2 leave only the id-2 coupon. removeIf changes the emitted list
                // itself.
                if (productFilterId != DEFAULT_VALUE) {
                    offers.coupons.removeIf(new CouponProductIdFilter(productFilterId));
                }
                // consolidatedCoupons decides whether the heading row may show its subtitle.
                binding.offersList.setAdapter(
                        new OffersListAdapter(
                                viewModel,
                                offers,
                                useOfferClickListener,
                                couponCodeClickListener,
                                consolidatedCoupons));
                // Consolidated pages log page level, experiment, source label and days since
                // install; otherwise the event carries the card count after filtering and the raw
                // source value.
                if (consolidatedCoupons) {
                    String experimentId = offers.experiment;
                    Event event = new Event();
                    event.setObject("My Offers");
                    event.setAction("Viewed");

                    JsonBuilder objectContext = new JsonBuilder().put("Page Level", "Offers");
                    if (!experimentId.isEmpty()) {
                        objectContext.put("Experiment", experimentId);
                    }
                    objectContext.put("Source", sourceLabel);
                    objectContext.put("Days Since Install", marketingRepository.getDaysSinceInstall());

                    event.setObjectContext(objectContext);
                    PelManager.instance.trackEvent(event);
                } else {
                    Event event = new Event();
                    event.setObject("My Offers");
                    event.setAction("Viewed");
                    JsonBuilder objectContext = new JsonBuilder();
                    objectContext.put("Card Count", offers.coupons.size());
                    objectContext.put("Source", source);
                    if (prescriptionUpload) {
                        objectContext.put("Action Source", "Upload Prescription");
                    }
                    event.setObjectContext(objectContext);
                    PelManager.instance.trackEvent(event);
                }
            } else {
                // false means this failure is not logged as a failed coupon application.
                showErrorMessage(null, false);
            }
        }
    }

    /**
     * Handles a coupon validation response. An active coupon finishes with result 1. An inactive
     * one shows the error message, or failing that the coupon message, and logs a failed
     * application; if both messages are empty only the dialog is dismissed. A null response shows
     * the generic error and logs a failure.
     */
    private final class CouponValidationObserver implements Observer<ConsultCouponResponse> {
        @Override
        public void onChanged(@Nullable ConsultCouponResponse response) {
            progressDialog.dismiss();
            if (response != null) {
                if (response.getIsActive()) {
                    finishWithResult(1);
                    binding.couponCodeError.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(response.getErrorMessage())) {
                    binding.couponCodeError.setVisibility(View.VISIBLE);
                    binding.couponCodeError.setText(response.getErrorMessage());
                    trackCouponApplied(false);
                } else if (!TextUtils.isEmpty(response.getCouponMessage())) {
                    binding.couponCodeError.setVisibility(View.VISIBLE);
                    binding.couponCodeError.setText(response.getCouponMessage());
                    trackCouponApplied(false);
                }
            } else {
                showErrorMessage(null, true);
            }
        }
    }
}
