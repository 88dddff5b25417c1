/*
 * Runs the medicine cart screen. onCreate reads the launch extras (order uuid, subscription uhid,
 * a reorder query, and a nested bundle that can hold a file URL and prescribed medicines), stores
 * any file URL as prescription and health-record state, then builds a CartViewModel over drug and
 * order database readers and binds it to the layout's RecyclerView. The view model calls back into
 * this activity through the CartNavigator methods and two method references, which open the order
 * flow, search, medicine info, substitutes and product pages. Before the order flow opens,
 * saveToSharedPref reads back the JSON that onCreate stored and attaches it to the order.
 * cartViewModel only exists after onCreate, and onResume, onBackPressed and the navigator methods
 * use it.
 */
package com.priridex.fabric.module.order.cart;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.gson.Gson;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.pdp.PdpActivity;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.flow.OrderFlowActivity;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.HealthRecord;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PrescriptionImageId;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.track.data.model.PrescriptionDrugs;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.fabric.module.order.view.customview.ItemTypeDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityDrugCartBinding;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class DrugCartActivity extends Hilt_DrugCartActivity implements CartNavigator {

    /**
     * Value of the query_type extra that makes onCreate load the cart for the order named by
     * query_term. The same string is also passed to getCartData as the query type.
     */
    public static final String TYPE_REORDER_ORDER_ID = "reorder_order_id";

    /**
     * Key of a nested Bundle extra. BUNDLE_EXTRA_MEDICINES and BUNDLE_EXTRA_FILE_URL are read from
     * inside that bundle, not from the intent's own extras.
     */
    public static final String BUNDLE_EXTRA = "bundle_extra";
    public static final String BUNDLE_EXTRA_MEDICINES = "medicines";
    public static final String BUNDLE_EXTRA_FILE_URL = "file_url";

    /**
     * Registered in a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires. Results are handled by DrugCartResultCallback.
     */
    public final ActivityResultLauncher<Intent> substituteLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DrugCartResultCallback(this));

    /**
     * Assigned in onCreate. Lifecycle, back and navigator methods below use it without a null
     * check.
     */
    public CartViewModel cartViewModel;
    @Inject
    public PreferenceUtils preferenceUtils;
    /**
     * One-file record built in onCreate when a file URL arrives. It is serialized into preferences
     * as a one-element list.
     */
    public HealthRecord healthRecord;


    public AnimatorSet animatorSet;
    public boolean pendingFlag;
    /**
     * Created in onCreate and cleared in onDestroy.
     */
    public CompositeDisposable disposables;
    @Inject
    public RxUploadStateRetentionHelper mRxUploadStateRetentionHelper;
    @Inject
    public OrderPreferences orderPreferences;
    @Inject
    public Lazy<OrderRequestHelper> orderRequestHelper;
    @Inject
    public OrderRepo orderRepo;
    @Inject
    public PlusRepository plusRepository;

    @Inject
    public RxLocationHelper locationHelper;

    @Inject
    public Lazy<ServiceabilityManager> serviceabilityManager;

    @Inject
    public Lazy<InternalLinkManager> internalLinkManager;

    /**
     * With no extras, onCreate keeps an empty orderUuid and uhid and skips the fallback to
     * PlusRepository's selected uhid, because that fallback sits inside the extras check.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DrugCartActivity.class);
        context.startActivity(starter);
    }

    /**
     * No subscription_uhid extra is set here, so onCreate replaces the missing uhid with
     * PlusRepository's selected uhid.
     */
    public static void start(Context context, String orderUuid) {
        Intent starter = new Intent(context, DrugCartActivity.class);
        starter.putExtra("order_uuid", orderUuid);
        context.startActivity(starter);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing cart in the task forward and finishes the
     * activities above it, instead of stacking a second cart.
     */
    public static void startWithClearTop(Context context) {
        Intent starter = new Intent(context, DrugCartActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    /**
     * Only request code 59312 with RESULT_OK is handled. The chosen drug is read from
     * extra_drug_detail and passed to substituteDrug; any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 59312
                && resultCode == Activity.RESULT_OK) {
            Drugs.Drug selectedDrug = data.getParcelableExtra("extra_drug_detail");
            substituteDrug(selectedDrug);
        }

    }

    /**
     * Replaces the matching cart item with the chosen substitute through the view model. Both
     * result paths reach the cart through here.
     */
    public void substituteDrug(Drugs.Drug selectedDrug) {
        cartViewModel.setCartDataWithSubstitute(selectedDrug);
    }

    /**
     * cartViewModel.onBack runs first. If either the is_from_notification or the is_from_deeplink
     * flag is true, search opens for the current uhid and this screen finishes instead of the
     * default back. The slide animation is applied in both branches.
     */
    @Override
    public void onBackPressed() {
        cartViewModel.onBack();
        KeyboardUtils.hideSoftKeyboard(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && (bundle.getBoolean("is_from_notification", false) ||
                bundle.getBoolean("is_from_deeplink"))) {
            startActivity(OrderGateway.getSearchIntent(this, cartViewModel.getSubscriptionUhid()));
            finish();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDrugCartBinding cartBinding = DataBindingUtil.setContentView(this, R.layout.activity_drug_cart);
        disposables = new CompositeDisposable();

        // Defaults for a launch without extras. reorderQueryTerm stays null unless a valid reorder
        // query is found below.
        String orderUuid = "";
        String uhid = "";
        String reorderQueryTerm = null;

        if (getIntent().getExtras() != null) {
            orderUuid = getIntent().getExtras().getString("order_uuid");
            uhid = getIntent().getStringExtra("subscription_uhid");

            // A null or empty subscription_uhid falls back to the repository's selected uhid.
            if (uhid == null || uhid.isEmpty()) {
                uhid = plusRepository.getSelectedUhid();
            }

            // Dismiss the automated reorder notification that launched this screen
            if(getIntent().getExtras().getBoolean("from_automated_reorder_order_action_click")) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(256);
            }

            String queryType = getIntent().getStringExtra("query_type");
            // Only query_type equal to reorder_order_id together with a non-empty query_term sets
            // reorderQueryTerm. For example, query_type=reorder_order_id and query_term=A12 set it
            // to A12, while an empty query_term leaves it null.
            if (queryType != null && !queryType.isEmpty()
                    && queryType.equals(TYPE_REORDER_ORDER_ID)) {
                String queryTerm = getIntent().getStringExtra("query_term");
                if (queryTerm != null && !queryTerm.isEmpty()) {
                    reorderQueryTerm = queryTerm;
                }
            }
        }

        Bundle bundleFromFlutter = null;
        String fileUrl = null;

        if (getIntent().getExtras() != null &&
                getIntent().getExtras() != null) {
            // getParcelable returns null when BUNDLE_EXTRA is absent, which leaves both fileUrl
            // and _data null.
            bundleFromFlutter = getIntent().getExtras().getParcelable(BUNDLE_EXTRA);
            if (bundleFromFlutter != null) {
                fileUrl = bundleFromFlutter.getString(BUNDLE_EXTRA_FILE_URL);
            }
        }

        PrescriptionDrugs _data = null;
        if (bundleFromFlutter != null) {
            _data = bundleFromFlutter.getParcelable(BUNDLE_EXTRA_MEDICINES);
        }

        // Medicines from the nested bundle are looked up with the current coordinates. The request
        // runs on the io scheduler, and the result is delivered on the main thread to
        // SubstitutionObserver.
        if (_data != null) {
            String latitude = locationHelper.getLatitude();
            String longitude = locationHelper.getLongitude();
            orderRepo.getPrescriptionDrugsInfo(_data, latitude, longitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubstitutionObserver(this));
        }

        // A file URL becomes a one-file HealthRecord. It is registered with the upload-state
        // helper and saved as a JSON list under health_records_list_key, which saveToSharedPref
        // reads back later.
        if (!StringUtils.isEmptyString(fileUrl)) {
            HealthRecord.File file = new HealthRecord.File();
            file.fileUrl = fileUrl;
            ArrayList<HealthRecord.File> fileList = new ArrayList<>();
            fileList.add(file);

            healthRecord = new HealthRecord();
            healthRecord.files = new ArrayList<>();
            healthRecord.files.addAll(fileList);

            List<HealthRecord> recordList = new ArrayList<>();
            recordList.add(healthRecord);

            ArrayList<PrescriptionIdentifier> prescriptionIdentifiers = new ArrayList<>();
            // The URL fills both identifier fields. saveToSharedPref builds identifiers the same
            // way but passes 1 as the third argument.
            prescriptionIdentifiers.add(new PrescriptionIdentifier(fileUrl, fileUrl, 0, "order"));
            mRxUploadStateRetentionHelper.storePrescriptionsData(null, null, prescriptionIdentifiers);

            String jsonRecords = "";
            if (!recordList.isEmpty()) {
                Gson gson = new Gson();
                jsonRecords = gson.toJson(recordList);
            }
            orderPreferences.set("health_records_list_key", jsonRecords);
        }

        DrugDbReader drugDbReader = new DrugDbReader(this, getSupportLoaderManager());
        OrderDbReader orderDbReader = new OrderDbReader(this, getSupportLoaderManager());
        DrugDbWriter drugDbWriter = new DrugDbWriter(this, true);
        // The activity is passed as both context and CartNavigator, along with method references
        // for opening substitutes and product pages. orderRequestHelper.get() resolves the lazy
        // helper at this point.
        cartViewModel = new CartViewModel(this, orderUuid, this, drugDbReader, orderDbReader,
                drugDbWriter, orderPreferences, orderRequestHelper.get(),
                this::startSubstituteActivity, this::startPdpActivity, orderRepo);
        cartViewModel.setSubscriptionUhid(uhid);
        // The reorder load is started before the model is bound to the layout and before start()
        // is called, using the current coordinates.
        if (reorderQueryTerm != null) {
            String latitude = locationHelper.getLatitude();
            String longitude = locationHelper.getLongitude();
            cartViewModel.getCartData(reorderQueryTerm, TYPE_REORDER_ORDER_ID, latitude, longitude);
        }
        cartBinding.setCartModel(cartViewModel);

        // Each emission shows a new confirmation dialog. The button labelled yes removes the
        // unavailable items, and the one labelled no only closes the dialog.
        cartViewModel.showUnavailableItemHasSubstitutePopUp.observe(this, v -> {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.delete_unavailable_medicine_msg))
                    .setNegativeButton(getString(R.string.yes), (proceedDialog, which) -> {
                        cartViewModel.removeUnavailableItems();
                        proceedDialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.no), (proceedDialog, which) -> {
                        proceedDialog.dismiss();
                    })
                    .show();
        });

        setSupportActionBar(cartBinding.toolbar);
        cartBinding.toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        cartBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // The layout manager gets the activity and the binding. Each ItemTypeDecoration pairs the
        // shared divider with one row layout: drug card, its placeholder, or missing drug.
        CartLayoutManager linearLayoutManager = new CartLayoutManager(this, this, cartBinding);
        cartBinding.cartRecyclerView.setLayoutManager(linearLayoutManager);
        cartBinding.cartRecyclerView.setAdapter(new BindableRecyclerViewAdapter<>());
        cartBinding.cartRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider),
                R.layout.item_drug_card));
        cartBinding.cartRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider),
                R.layout.item_drug_card_place_holder));
        cartBinding.cartRecyclerView.addItemDecoration(new ItemTypeDecoration(ContextCompat.getDrawable(this, R.drawable.divider),
                R.layout.item_missing_drug_cart));
        cartBinding.cartRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // start receives true only when prescribed medicines came in the nested bundle.
        cartViewModel.start(_data != null ? true : false);
        // The label shows the helper's current city name. Tapping it opens the serviceability
        // dialog in its pushpin-click mode.
        cartBinding.textViewLocation.setText(locationHelper.getCityName());
        cartBinding.textViewLocation.setOnClickListener(v -> {
            ServiceabilityCustomDialog customDialog = ServiceabilityCustomDialog.newInstance(ServiceabilityCustomDialog.Pushpin_Clicked_Method);
            customDialog.show(this.getSupportFragmentManager(),ServiceabilityCustomDialog.TAG);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription collected in disposables.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards every resume to the view model, including the first one after onCreate.
        cartViewModel.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts an App Indexing view action named after the activity title. onStop ends an action
        // built from the same title and URL, so the two calls must stay in step.
        FirebaseUserActions.getInstance().start(Actions.newView(getTitle().toString(), "https://www.pharmacy.example/order/cart"));

    }

    @Override
    public void onStop() {
        super.onStop();
        FirebaseUserActions.getInstance().end(Actions.newView(getTitle().toString(), "https://www.pharmacy.example/order/cart"));
    }


    /**
     * Opens the order flow at step 1 with the order and the drugs. saveToSharedPref first attaches
     * the stored prescription data to the same order object that goes into the bundle.
     */
    @Override
    public void goToRxScreen(@Nullable Orders.Order order, @NonNull ArrayList<Drugs.Drug> drugs) {
        Intent intent = new Intent(this, OrderFlowActivity.class);
        intent.putExtra("bundle_step", 1);
        Bundle bundle = new Bundle();
        saveToSharedPref(order);
        bundle.putParcelable("parcel_order", order);
        bundle.putParcelableArrayList("bundle_drugs", drugs);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openMedicineInfo(@NonNull String url) {
        Intent intent = new Intent(this, MedicineInfoActivity.class);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Same as goToRxScreen, except that the order flow starts at step 2.
     */
    @Override
    public void goToAddressScreen(@Nullable Orders.Order order, @NonNull ArrayList<Drugs.Drug> drugs) {
        Intent intent = new Intent(this, OrderFlowActivity.class);
        intent.putExtra("bundle_step", 2);

        Bundle bundle = new Bundle();
        saveToSharedPref(order);
        bundle.putParcelable("parcel_order", order);
        bundle.putParcelableArrayList("bundle_drugs", drugs);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP brings an existing search screen in the task forward instead of stacking a new
     * one. extra_search_intent is also set to true.
     */
    @Override
    public void goToSearch() {
        Intent intent = OrderGateway.getSearchIntent(this, cartViewModel.getSubscriptionUhid());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_search_intent", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * A null order returns at once. Otherwise the health-records JSON saved by onCreate is parsed,
     * and the records and a list of PrescriptionIdentifiers built from the first record's file
     * URLs are set on the order. For example, the single one-file record that onCreate stores
     * makes the loop run once and yield one identifier whose two id fields are that URL.
     * Separately, the prescription_image_ids JSON becomes the order's image id list. An empty
     * preference skips its part.
     */
    public void saveToSharedPref(@Nullable Orders.Order order) {
        if (order == null) return;
        String jsonString = orderPreferences.getStringPreference("health_records_list_key");
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic element type, so Gson builds HealthRecord
            // objects rather than maps.
            Type type = new HealthRecordListType().getType();
            ArrayList<HealthRecord> healthRecordList = gson.fromJson(jsonString, type);

            ArrayList<PrescriptionIdentifier> prescriptionIdList = new ArrayList<>();
            for (int j = 0; j < healthRecordList.size(); j++) {
                String imageId = healthRecordList.get(0).files.get(j).fileUrl;
                prescriptionIdList.add(new PrescriptionIdentifier(imageId, imageId, 1, "order"));
            }
            order.setPrescriptionIdentifierList(prescriptionIdList);
            order.setHealthRecordList(healthRecordList);
        }

        String imageIds = preferenceUtils.getStringPreference("prescription_image_ids");
        if (!TextUtils.isEmpty(imageIds)) {
            Gson gson = new Gson();
            Type _type = new PrescriptionImageIdListType().getType();
            List<PrescriptionImageId> allImageIds = gson.fromJson(imageIds, _type);
            order.setPrescriptionImagesIds(allImageIds);
        }
    }


    /**
     * Passed to CartViewModel as a method reference.
     */
    public void startSubstituteActivity(Drugs.Drug drug) {
        SubstitutesActivity.start(this, drug);
    }

    /**
     * Opens a cart drug's product page, by its page URL or else by its slug.
     */
    public void startPdpActivity(String url, String slug) {
        // With both values empty, nothing opens. When both are set, only pdp_url is sent, and the
        // slug goes in the id extra only when the url is empty.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(slug)) return;
        Intent intent = new Intent(this, PdpActivity.class);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("pdp_url", url);
        } else {
            intent.putExtra("id", slug);
        }
        startActivity(intent);
    }
}
