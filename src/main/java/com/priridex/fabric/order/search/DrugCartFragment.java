/*
 * Shows a pharmacy cart split into prescription (Rx), over-the-counter and deprecated drug lists,
 * and hands the non-deprecated drugs on to the order flow. Without an order id it loads the local
 * cart rows flagged is_in_cart. With an order id it loads that order's drug rows and prescription
 * images, writes the drugs into the cart table, asks FabricService to check them for deprecation,
 * then reloads through the cart loader. allDrugs is the master list: categorizeDrugs splits it
 * into the three lists, and onListChanged recomputes button visibility and totals. Analytics
 * tallies are built during loading and sent on screen view and on the proceed actions.
 */
package com.priridex.fabric.order.search;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.os.ResultReceiver;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.entity.pharma.DrugOrder;
import com.priridex.fabric.entity.pharma.Drugs;
import com.priridex.fabric.entity.pharma.Orders;
import com.priridex.fabric.entity.pharma.PrescriptionImageId;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.ObservableArrayList;
import com.priridex.fabric.order.adapter.DeprecatedDrugsAdapter;
import com.priridex.fabric.order.adapter.DrugsAdapter;
import com.priridex.fabric.order.util.OrderAnalytics;
import com.priridex.fabric.order.flow.OrderFlowActivity;
import com.priridex.fabric.provider.AsyncInsertHandler;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.ui.text.TextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

/**
 * Acts as its own loader callback, click listener and list-change listener, so each of those paths
 * can end in onListChanged redrawing the buttons and totals.
 */
public class DrugCartFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, ObservableArrayList.OnChangeListener {

    /**
     * Distinct ids let onCreateLoader and onLoadFinished route each cursor to the right query and
     * branch.
     */
    private static final int LOADER_ORDER_PRESCRIPTION = 8980;
    private static final int LOADER_ORDERDRUGS_BY_ORDER_ID = 8989;
    private static final int LOADER_CART_DRUGS = 85789;

    /**
     * The arguments are read in onCreate under the keys "orderid", "is_from_myorder" and
     * "reorder_drug_id_list".
     */
    public static DrugCartFragment newInstance(Bundle args) {
        DrugCartFragment fragment = new DrugCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -999 is the sentinel for no order, and every order check compares against it. hasOrderId is
     * derived from it once in onCreate.
     */
    private int orderId = -999;
    private boolean hasOrderId;
    /**
     * Holds the rows of the order being reordered until saveCartDrugs writes them into the cart
     * table. The cart loader branch never fills it.
     */
    ArrayList<Drugs.Drug> cartDrugs = new ArrayList<>();
    private ArrayList<PrescriptionImageId> prescriptionImageIds;
    /**
     * The three loaded flags are only read together by the pop-back check in onListChanged.
     */
    private boolean prescriptionLoaded = false;
    private boolean deprecatedLoaded = false;
    private boolean orderDrugsLoaded = false;
    /**
     * Set on every resume and cleared once a screen-view event is sent, so each resume produces at
     * most one such event.
     */
    private boolean screenViewPending = false;
    private boolean isFromMyOrder;
    /**
     * Drug ids that were part of the original order, seeded from the arguments and added to by
     * each order row. onListChanged uses it to tell reordered Rx drugs from newly added ones.
     */
    private ArrayList<Integer> reorderDrugIds;

    // Event tracking vars
    private double cartValue;
    /**
     * Comma-terminated brand list, so two drugs A and B give "A,B,".
     */
    private String medicineNames = "";
    private int drugCount;
    private int totalQuantity;
    private boolean hasRxItems;

    /**
     * Picks the order-drugs loader or the cart loader, never both, and adds the prescription
     * loader only for an order. The view fields bound in onViewCreated must already exist, because
     * the results touch them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (hasOrderId)
            getLoaderManager().a(LOADER_ORDERDRUGS_BY_ORDER_ID, null, this);
        else
            getLoaderManager().a(LOADER_CART_DRUGS, null, this);
        if (orderId != -999)
            getLoaderManager().a(LOADER_ORDER_PRESCRIPTION, null, this);
    }

    /**
     * Returns null for an id it does not know. Each query binds its value as a selection argument
     * rather than building it into the string.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        switch (id) {
            // Cart rows are those whose is_in_cart column equals "1". saveCartDrugs sets the same
            // flag on reordered drugs so this loader picks them up.
            case LOADER_CART_DRUGS:
                loader = new CursorLoader(getContext(),
                        Drugs.Drug.CONTENT_URI,
                        null,
                        "is_in_cart=?",
                        new String[]{"1"},
                        null);
                break;
            // Only images of type "prescription" for this order are fetched. The projection is
            // limited to PRESCRIPTION_PROJECTION.
            case LOADER_ORDER_PRESCRIPTION:
                loader = new CursorLoader(getContext(),
                        PrescriptionImageId.CONTENT_URI,
                        PrescriptionImageId.PRESCRIPTION_PROJECTION,
                        "order_id = ? AND type = ?",
                        new String[]{String.valueOf(orderId), "prescription"},
                        null);
                break;
            case LOADER_ORDERDRUGS_BY_ORDER_ID:
                loader = new CursorLoader(getContext(),
                        DrugOrder.CONTENT_URI,
                        null,
                        "order_id = ?",
                        new String[]{String.valueOf(orderId)},
                        null);
                break;
        }
        return loader;
    }

    private RecyclerView otcDrugsList;
    private RecyclerView rxDrugsList;
    private RecyclerView deprecatedDrugsList;
    private DrugsAdapter otcAdapter;
    private DrugsAdapter rxAdapter;
    private DeprecatedDrugsAdapter deprecatedAdapter;
    private ObservableArrayList<Drugs.Drug> otcDrugs;
    private ObservableArrayList<Drugs.Drug> rxDrugs;
    private ObservableArrayList<Drugs.Drug> allDrugs;
    private ArrayList<Drugs.Drug> deprecatedDrugs;
    private View otcDrugsLayout;
    private View rxDrugsLayout;
    private View deprecatedDrugsLayout;
    private TextView estimatedAmount;
    private TextView itemsAdded;
    private View proceedButton;
    private View uploadRxLayout;
    private MaterialEditText instructionsInput;
    private View addMoreItemsButton;
    private View uploadNowButton;
    private View uploadLaterButton;
    private View progressLayout;
    private View cartContentLayout;
    private TextView deprecatedHeaderTitle;
    private View networkErrorLayout;
    private ImageView errorImage;
    private TextView errorText;
    private View orderInfoLayout;

    /**
     * A bundle saved under "args" in the instance state takes precedence over the fragment
     * arguments. Without an "orderid" key, orderId stays -999 and hasOrderId is false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prescriptionImageIds = new ArrayList<>();
        reorderDrugIds = new ArrayList<>();
        Bundle args;
        if (savedInstanceState != null && savedInstanceState.getBundle("args") != null)
            args = savedInstanceState.getBundle("args");
        else
            args = getArguments();
        if (args != null) {
            orderId = args.getInt("orderid", -999);
            hasOrderId = orderId != -999;
            isFromMyOrder = args.getBoolean("is_from_myorder", false);
            // The ids are copied into the fragment's own list, so ids appended later do not alter
            // the argument list.
            if (args.getIntegerArrayList("reorder_drug_id_list") != null)
                reorderDrugIds.addAll(args.getIntegerArrayList("reorder_drug_id_list"));
        }
    }

    /**
     * The receiver is built with a Handler on the calling thread's looper, so its results are
     * delivered there. The order id lets the service look up which drugs to check.
     */
    private void fetchDeprecatedDrugs() {
        DeprecatedDrugsResultReceiver receiver =
                new DeprecatedDrugsResultReceiver(new Handler());
        Bundle bundle = new Bundle();
        bundle.putParcelable("result_receiver", receiver);
        bundle.putInt("orderid", orderId);
        FabricService.startCheckDeprecatedDrugs(getContext(), bundle);
    }

    /**
     * Binds every view and creates the empty drug lists. categorizeDrugs and onListChanged
     * dereference these lists, so they must exist before any loader result arrives.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        otcDrugsList = (RecyclerView) view.findViewById(R.id.over_the_counter_drugs_list);
        rxDrugsList = (RecyclerView) view.findViewById(R.id.rx_drugs_list);
        deprecatedDrugsList = (RecyclerView) view.findViewById(R.id.deprecated_drugs_list);
        otcDrugsLayout = view.findViewById(R.id.over_the_counter_drugs_layout);
        rxDrugsLayout = view.findViewById(R.id.rx_drugs_layout);
        deprecatedDrugsLayout = view.findViewById(R.id.deprecated_drugs_layout);
        estimatedAmount = (TextView) view.findViewById(R.id.estimated_amount);
        itemsAdded = (TextView) view.findViewById(R.id.items_added);
        proceedButton = view.findViewById(R.id.tv_proceed);
        proceedButton.setOnClickListener(this);
        uploadRxLayout = view.findViewById(R.id.upload_rx_layout);
        instructionsInput = (MaterialEditText) view.findViewById(R.id.edit_text_instructions);
        addMoreItemsButton = view.findViewById(R.id.add_more_items_btn);
        addMoreItemsButton.setOnClickListener(this);
        uploadNowButton = view.findViewById(R.id.upload_now);
        uploadLaterButton = view.findViewById(R.id.upload_later);
        uploadNowButton.setOnClickListener(this);
        uploadLaterButton.setOnClickListener(this);
        progressLayout = view.findViewById(R.id.progress_layout);
        cartContentLayout = view.findViewById(R.id.cart_content_layout);
        deprecatedHeaderTitle = (TextView) view.findViewById(R.id.deprecated_drugs_header_title);
        networkErrorLayout = view.findViewById(R.id.network_error_layout);
        errorText = (TextView) view.findViewById(R.id.error_text);
        errorImage = (ImageView) view.findViewById(R.id.error_image);
        orderInfoLayout = view.findViewById(R.id.order_info_layout);
        otcDrugs = new ObservableArrayList<>();
        rxDrugs = new ObservableArrayList<>();
        allDrugs = new ObservableArrayList<>();
        deprecatedDrugs = new ArrayList<>();
        LinearLayoutManager otcLayoutManager = new LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false);
        otcDrugsList.setLayoutManager(otcLayoutManager);
        LinearLayoutManager rxLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rxDrugsList.setLayoutManager(rxLayoutManager);
        LinearLayoutManager deprecatedLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        deprecatedDrugsList.setLayoutManager(deprecatedLayoutManager);
        // Nested scrolling is turned off on all three lists so they scroll with the surrounding
        // layout instead of each on its own.
        otcDrugsList.setNestedScrollingEnabled(false);
        rxDrugsList.setNestedScrollingEnabled(false);
        deprecatedDrugsList.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_drug_cart_fragment, container, false);
    }
    /**
     * Arms screenViewPending so that the next load result on this resume reports a screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        screenViewPending = true;
    }

    /**
     * A null cursor is ignored, leaving every loaded flag untouched.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data == null)
            return;
        switch (loader.getId()) {
            case LOADER_ORDER_PRESCRIPTION:
                if (data.moveToFirst()) {
                    // Only non-zero priridex_id values become image ids. The list is cleared only
                    // when rows exist, so an empty result keeps any ids already held.
                    int index = data.getColumnIndex("priridex_id");
                    prescriptionImageIds.clear();
                    do {
                        if (data.getInt(index) != 0) {
                            PrescriptionImageId prescriptionImageId =
                                    new PrescriptionImageId(data.getInt(index));
                            prescriptionImageIds.add(prescriptionImageId);
                        }
                    } while (data.moveToNext());
                }
                // Marked loaded even when no rows came back. onListChanged then reruns, because
                // whether an upload is needed depends on prescriptionImageIds.
                prescriptionLoaded = true;
                onListChanged();
                break;

            // Order rows are shown at once, then copied into the cart table. The deprecation check
            // that follows brings the display back through the cart loader.
            case LOADER_ORDERDRUGS_BY_ORDER_ID:
                if (data.moveToFirst()) {
                    cartContentLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                    orderInfoLayout.setVisibility(View.VISIBLE);
                    // On an order row the drug id comes from drug_id and the price from
                    // drug_order_mrp. The cart loader reads priridex_id and mrp instead.
                    int priridexIdIndex = data.getColumnIndex("drug_id");
                    int skuIndex = data.getColumnIndex("sku");
                    int packIndex = data.getColumnIndex("pack");
                    int strengthIndex = data.getColumnIndex("strength");
                    int discountIndex = data.getColumnIndex("discount");
                    int drugTypeIndex = data.getColumnIndex("drug_type");
                    int quantityIndex = data.getColumnIndex("quantity");
                    int mrpIndex = data.getColumnIndex("drug_order_mrp");
                    int brandIndex = data.getColumnIndex("brand");
                    int prescriptionIndex = data.getColumnIndex("prescription_required");
                    do {
                        Drugs.Drug drug = new Drugs.Drug();
                        drug.priridexId = data.getInt(priridexIdIndex);
                        // Every order drug is recorded as part of the original order, which lets
                        // onListChanged skip the upload for reordered Rx drugs when prescriptions
                        // exist.
                        reorderDrugIds.add(drug.priridexId);
                        drug.sku = data.getString(skuIndex);
                        drug.pack = data.getString(packIndex);
                        drug.strength = data.getString(strengthIndex);
                        drug.mrp = data.getDouble(mrpIndex);
                        drug.discount = data.getDouble(discountIndex);
                        drug.brand = data.getString(brandIndex);
                        drug.drugType = data.getString(drugTypeIndex);
                        drug.quantity = data.getInt(quantityIndex);
                        drug.prescriptionRequired = data.getString(prescriptionIndex);
                        // Boolean.valueOf is true only for "true" in any case, so null or any
                        // other text leaves hasRxItems unchanged.
                        if (Boolean.valueOf(drug.prescriptionRequired))
                            hasRxItems = true;
                        // Prefixing "" turns a null brand into the text "null" instead of throwing
                        // during the concatenation below.
                        String drugName = "" + data.getString(brandIndex);
                        totalQuantity += data.getInt(quantityIndex);
                        // Cart value is price times quantity per row: an mrp of 12.5 with quantity
                        // 2 adds 25.0.
                        cartValue += data.getDouble(mrpIndex) * data.getInt(quantityIndex);
                        medicineNames += drugName + ",";
                        drugCount++;
                        cartDrugs.add(drug);
                        // The duplicate check relies on Drugs.Drug equality, so a drug already
                        // present is not listed twice.
                        if (!allDrugs.contains(drug))
                            allDrugs.add(drug);
                    } while (data.moveToNext());
                    // Categorizing first shows the order's drugs. saveCartDrugs then hides them
                    // behind the progress view until the deprecation check answers.
                    categorizeDrugs();
                    saveCartDrugs();
                    // When opened from the order history, a reorder event is sent as well. It must
                    // come before the screen-view block, which clears screenViewPending.
                    if (isFromMyOrder && screenViewPending) {
                        EventParams eventParams = new EventParams();
                        eventParams.put("order medicine count", drugCount);
                        eventParams.put("order medicine names", medicineNames);
                        eventParams.put("order medicine quantity", totalQuantity);
                        eventParams.put("order cart value", (float) cartValue);
                        OrderAnalytics.trackEvent(getString(R.string.order_order_history_reorder_tap), eventParams);
                    }
                    if (screenViewPending) {
                        EventParams eventParams = new EventParams();
                        eventParams.put("order medicine count", drugCount);
                        eventParams.put("order medicine names", medicineNames);
                        eventParams.put("order medicine quantity", totalQuantity);
                        eventParams.put("order cart value", (float) cartValue);
                        eventParams.put("order cart has-rx-items", hasRxItems);
                        OrderAnalytics.trackEvent(getString(R.string.order_cart_screen_view), eventParams);
                        screenViewPending = false;
                    }
                }
                else {
                    // An order with no local rows is fetched from the server instead. loadOrder
                    // runs only while a screen view is pending, so a repeat empty result in the
                    // same resume does not refetch.
                    if (screenViewPending) {
                        OrderAnalytics.trackSimpleEvent(getString(R.string.order_cart_screen_view));
                        screenViewPending = false;
                        loadOrder();
                    }
                }
                // Set for empty and non-empty results alike, so the pop-back check in
                // onListChanged is not held back by an empty order.
                orderDrugsLoaded = true;
                break;

            // This loader can deliver more than once as the cart table changes. The tallies are
            // reset before each pass so they describe the current rows only.
            case LOADER_CART_DRUGS:
                if (data.moveToFirst()) {
                    cartContentLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                    orderInfoLayout.setVisibility(View.VISIBLE);
                    int priridexIdIndex = data.getColumnIndex("priridex_id");
                    int skuIndex = data.getColumnIndex("sku");
                    int packIndex = data.getColumnIndex("pack");
                    int strengthIndex = data.getColumnIndex("strength");
                    int discountIndex = data.getColumnIndex("discount");
                    int drugTypeIndex = data.getColumnIndex("drug_type");
                    int quantityIndex = data.getColumnIndex("quantity");
                    int mrpIndex = data.getColumnIndex("mrp");
                    int brandIndex = data.getColumnIndex("brand");
                    int prescriptionIndex = data.getColumnIndex("prescription_required");
                    // Cart rows carry a deprecated column that is 1 for deprecated drugs. Order
                    // rows have no such column, so their drugs keep the default flag.
                    int deprecatedIndex = data.getColumnIndex("deprecated");
                    medicineNames = "";
                    cartValue = 0.0;
                    drugCount = 0;
                    totalQuantity = 0;
                    hasRxItems = false;
                    do {
                        Drugs.Drug drug = new Drugs.Drug();
                        drug.priridexId = data.getInt(priridexIdIndex);
                        drug.sku = data.getString(skuIndex);
                        drug.pack = data.getString(packIndex);
                        drug.strength = data.getString(strengthIndex);
                        drug.mrp = data.getDouble(mrpIndex);
                        drug.discount = data.getDouble(discountIndex);
                        drug.brand = data.getString(brandIndex);
                        drug.drugType = data.getString(drugTypeIndex);
                        drug.quantity = data.getInt(quantityIndex);
                        drug.prescriptionRequired = data.getString(prescriptionIndex);
                        drug.isDeprecated = data.getInt(deprecatedIndex) == 1;
                        String drugName = "" + data.getString(brandIndex);
                        totalQuantity += data.getInt(quantityIndex);
                        cartValue += data.getDouble(mrpIndex) * data.getInt(quantityIndex);
                        medicineNames += drugName + ",";
                        drugCount++;
                        if (!allDrugs.contains(drug))
                            allDrugs.add(drug);
                    } while (data.moveToNext());
                    categorizeDrugs();
                    if (screenViewPending) {
                        EventParams eventParams = new EventParams();
                        eventParams.put("order medicine count", drugCount);
                        eventParams.put("order medicine names", medicineNames);
                        eventParams.put("order medicine quantity", totalQuantity);
                        eventParams.put("order cart value", (float) cartValue);
                        eventParams.put("order cart has-rx-items", hasRxItems);
                        OrderAnalytics.trackEvent(getString(R.string.order_cart_screen_view), eventParams);
                        screenViewPending = false;
                    }
                } else {
                    if (screenViewPending) {
                        OrderAnalytics.trackSimpleEvent(getString(R.string.order_cart_screen_view));
                        screenViewPending = false;
                    }
                }
                // The deprecation state reaches the screen only through this loader, so finishing
                // it counts as deprecation being loaded.
                deprecatedLoaded = true;
                break;
        }
    }

    /**
     * Does nothing when there are no order drugs. Otherwise each drug is flagged as in the cart
     * and in search history and bulk-inserted with token 1. Proceed stays disabled and the
     * progress view shows until the deprecation receiver answers.
     */
    private void saveCartDrugs() {
        if (cartDrugs.isEmpty())
            return;
        proceedButton.setEnabled(false);
        progressLayout.setVisibility(View.VISIBLE);
        cartContentLayout.setVisibility(View.GONE);
        ContentValues[] contentValues = new ContentValues[cartDrugs.size()];
        for (int i = 0; i < cartDrugs.size(); i++) {
            Drugs.Drug drug = cartDrugs.get(i);
            drug.isInCart = 1;
            drug.isInSearchHistory = 1;
            contentValues[i] = drug.getContenValues(Drugs.Drug.DrugColumns.DrugColumnsNames);
        }
        // The deprecation check starts only after the insert completes, so the service and the
        // cart loader see the new rows.
        AsyncInsertHandler asyncInsertHandler = new AsyncInsertHandler(getContext().getContentResolver()) {
            @Override
            protected void onBulkInsertComplete(int token, Object cookie, int result) {
                super.onBulkInsertComplete(token, cookie, result);
                if (hasOrderId)
                    fetchDeprecatedDrugs();
            }
        };
        asyncInsertHandler.startBulkInsert(1, null,
            Drugs.Drug.CONTENT_URI, contentValues);
    }

    /**
     * Results are dropped once the activity is gone or the fragment is detached, since the
     * handling touches views and the loader manager.
     */
    @SuppressLint("ParcelCreator")
    private class DeprecatedDrugsResultReceiver extends ResultReceiver {
        public DeprecatedDrugsResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (!AppUtils.isActivityAlive(getActivity()) || !isAdded())
                return;
            // On 345 the list is rebuilt from the cart table and the cart is shown again. Any
            // other code shows the network error and hides proceed.
            if (resultCode == 345) {
                // The order-row drugs lack the deprecated flag. Clearing allDrugs lets the cart
                // rows, which carry it, replace them rather than be skipped by the contains check.
                allDrugs.clear();
                getLoaderManager().a(LOADER_CART_DRUGS, null, DrugCartFragment.this);
                proceedButton.setEnabled(true);
                progressLayout.setVisibility(View.GONE);
                cartContentLayout.setVisibility(View.VISIBLE);
            }
            else {
                progressLayout.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.VISIBLE);
                proceedButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports failures of the order fetch started by loadOrder. Code 768 leaves the screen as it
     * is.
     */
    @SuppressLint("ParcelCreator")
    private class GetOrderResultReceiver extends ResultReceiver {
        GetOrderResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (!AppUtils.isActivityAlive(getActivity()))
                return;
            // The server's "error_message" is shown when present. A missing bundle, or a null or
            // empty message, falls back to the generic string.
            if (resultCode != 768) {
                String errorMessage = null;
                if (resultData != null) {
                    errorMessage = resultData.getString("error_message");
                }

                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = getString(R.string.something_went_wrong);
                }

                cartContentLayout.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                errorImage.setImageResource(R.drawable.ic_something_wrong);
                errorText.setText(errorMessage);
                proceedButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nothing here holds onto a cursor, because every value is copied into Drug objects, so there
     * is nothing to release.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * All three order-flow paths send the OTC and Rx drugs plus the instructions text. Proceed and
     * upload later start the flow at step 2, and upload now starts it at step 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_proceed:
                // When only deprecated drugs remain, both lists are empty, so a snackbar is shown
                // instead of moving on.
                if (rxDrugs.isEmpty() && otcDrugs.isEmpty()) {
                    AppUtils.showSnackbar(getString(R.string.all_deprecated_case_proceed),
                            getActivity().findViewById(android.R.id.content),
                            getActivity(), android.support.v4.app.a.c(getContext(),
                                    R.color.black_1), -1, false);
                }
                else {
                    trackProceedEvent();
                    Intent intent = new Intent(getActivity(), OrderFlowActivity.class);
                    intent.putExtra("bundle_step", 2);
                    Bundle bundle = new Bundle();
                    // Only proceed attaches an Order carrying the parent order id and the loaded
                    // prescription image ids. The two upload paths do not.
                    if (orderId != -999) {
                        Orders.Order order = new Orders.Order();
                        order.setParentOrderId(orderId);
                        order.setPrescriptionImagesIds(prescriptionImageIds);
                        bundle.putParcelable("parcel_order", order);
                    }
                    bundle.putParcelableArrayList("bundle_drugs", collectCartDrugs());
                    bundle.putString("bundle_instructions", instructionsInput.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.add_more_items_btn:
                // For an order, search is reopened with the order id and the original drug ids,
                // clearing the stack above it. Otherwise the button acts like back.
                if (orderId != -999) {
                    Intent intent = new Intent(getActivity(), DrugSearchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", orderId);
                    bundle.putIntegerArrayList("reorder_drug_id_list", reorderDrugIds);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else
                    getActivity().onBackPressed();
                break;
            case R.id.upload_now:
                trackProceedEvent();
                Intent uploadNowIntent = new Intent(getActivity(), OrderFlowActivity.class);
                uploadNowIntent.putExtra("bundle_step", 1);
                Bundle uploadNowBundle = new Bundle();
                uploadNowBundle.putParcelableArrayList("bundle_drugs", collectCartDrugs());
                uploadNowBundle.putString("bundle_instructions", instructionsInput.getText().toString());
                uploadNowIntent.putExtras(uploadNowBundle);
                startActivity(uploadNowIntent);
                break;
            case R.id.upload_later:
                trackProceedEvent();
                Intent uploadLaterIntent = new Intent(getActivity(), OrderFlowActivity.class);
                uploadLaterIntent.putExtra("bundle_step", 2);
                Bundle uploadLaterBundle = new Bundle();
                uploadLaterBundle.putParcelableArrayList("bundle_drugs", collectCartDrugs());
                uploadLaterBundle.putString("bundle_instructions", instructionsInput.getText().toString());
                uploadLaterIntent.putExtras(uploadLaterBundle);
                startActivity(uploadLaterIntent);
                break;
        }
    }

    /**
     * Reports the current tallies. The next screen is "address" when OrderAnalytics finds a saved
     * address, else "add-address".
     */
    private void trackProceedEvent() {
        EventParams eventParams = new EventParams();
        eventParams.put("order medicine count", drugCount);
        eventParams.put("order medicine names", medicineNames);
        eventParams.put("order medicine quantity", totalQuantity);
        eventParams.put("order cart value", (float) cartValue);
        eventParams.put("order cart has-rx-items", hasRxItems);
        if (OrderAnalytics.hasAddress(getContext()))
            eventParams.put("order cart next screen", "address");
        else
            eventParams.put("order cart next screen", "add-address");
        OrderAnalytics.trackEvent(getString(R.string.order_cart_next_tap), eventParams);
        AppUtils.trackInteraction(getActivity(), "Pharma_add-next");
        AppUtils.trackMetric(getActivity(), "Pharma_add-next", "89");
    }

    /**
     * Runs after each load or categorization and whenever a list fires a change. It returns early
     * once the fragment is detached, since it reads resources and views.
     */
    @Override
    public void onListChanged() {
        if (!isAdded()) return;
        // Rules apply in sequence and later ones win. An empty OTC list forces the upload layout
        // even when the Rx list is empty, and the both-empty check below then hides both.
        if (rxDrugs.isEmpty()) {
            rxDrugsLayout.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
            uploadRxLayout.setVisibility(View.GONE);
        }
        else {
            rxDrugsLayout.setVisibility(View.VISIBLE);
            proceedButton.setVisibility(View.GONE);
            uploadRxLayout.setVisibility(View.VISIBLE);
        }
        if (otcDrugs.isEmpty()) {
            otcDrugsLayout.setVisibility(View.GONE);
            proceedButton.setVisibility(View.GONE);
            uploadRxLayout.setVisibility(View.VISIBLE);
        }
        // For an order, this block overrides the choices above. For example, an Rx drug missing
        // from reorderDrugIds needs an upload, while one that is present needs an upload only if
        // no prescription image ids were loaded.
        if (orderId != -999) {
            // A prescription upload is needed for new Rx drugs, or reordered Rx drugs without stored prescriptions
            boolean isRxUploadNeeded = false;
            for (Drugs.Drug drug : rxDrugs) {
                boolean instock = reorderDrugIds.contains(drug.priridexId);
                boolean isRxRequired = "true".equalsIgnoreCase(drug.prescriptionRequired);
                if ((!instock && isRxRequired)
                        || (isRxRequired && prescriptionImageIds.isEmpty() && instock)) {
                    isRxUploadNeeded = true;
                    break;
                }
            }
            if (isRxUploadNeeded) {
                proceedButton.setVisibility(View.GONE);
                uploadRxLayout.setVisibility(View.VISIBLE);
            }
            else {
                proceedButton.setVisibility(View.VISIBLE);
                uploadRxLayout.setVisibility(View.GONE);
            }
        }
        if (rxDrugs.isEmpty() && otcDrugs.isEmpty()) {
            proceedButton.setVisibility(View.GONE);
            uploadRxLayout.setVisibility(View.GONE);
        }
        // totalItems keeps deprecated quantities, while the displayed count subtracts them.
        // Quantities 2 and 3 with the 3 deprecated give totalItems 5 and show 2 items.
        int itemsQuantity = 0;
        for (Drugs.Drug drug : allDrugs) {
            itemsQuantity += drug.quantity;
        }
        int totalItems = itemsQuantity;
        float totalCartValue = OrderAnalytics.getCartValue(allDrugs);
        if (!deprecatedDrugs.isEmpty()) {
            int deprecatedItems = 0;
            for (Drugs.Drug drug : deprecatedDrugs) {
                deprecatedItems += drug.quantity;
            }
            itemsQuantity -= deprecatedItems;
            totalCartValue -= OrderAnalytics.getCartValue(deprecatedDrugs);
        }
        estimatedAmount.setText(getResources().getString(R.string.drug_price,
                OrderAnalytics.formatPrice(totalCartValue)));
        itemsAdded.setText(getResources().getQuantityString(R.plurals.items,
                itemsQuantity, itemsQuantity));
        // Pop back to search if this is not from reorder and all items are deleted
        if ((orderId == -999 || (prescriptionLoaded && orderDrugsLoaded &&
                deprecatedLoaded)) && totalItems == 0
                && orderId == -999 && deprecatedDrugs.isEmpty()) {
            Intent intent = new Intent(getActivity(), DrugSearchActivity.class);
            intent.putParcelableArrayListExtra("bundle_drugs", allDrugs);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * The adapter and change listener are set up once. Later calls reattach the same adapter,
     * because categorizeDrugs refills this same list object in place.
     */
    private void setupRxList(ObservableArrayList<Drugs.Drug> rxDrugs) {
        if (rxDrugs.isEmpty()) {
            rxDrugsLayout.setVisibility(View.GONE);
            return;
        }
        if (rxAdapter == null) {
            rxDrugs.setOnChangeListener(this);
            rxAdapter = new DrugsAdapter(this, rxDrugs, getContext());
        }
        rxDrugsLayout.setVisibility(View.VISIBLE);
        rxDrugsList.setAdapter(rxAdapter);
    }

    /**
     * Same single-setup rule as the Rx list, applied to the OTC list and its layout.
     */
    private void setupOtcList(ObservableArrayList<Drugs.Drug> otcDrugs) {
        if (otcDrugs.isEmpty()) {
            otcDrugsLayout.setVisibility(View.GONE);
            return;
        }
        if (otcAdapter == null) {
            otcDrugs.setOnChangeListener(this);
            otcAdapter = new DrugsAdapter(this, otcDrugs, getContext());
        }
        otcDrugsLayout.setVisibility(View.VISIBLE);
        otcDrugsList.setAdapter(otcAdapter);
    }

    /**
     * Rebuilds all three lists from allDrugs. Deprecated drugs go to the deprecated list whatever
     * their prescription value. Others go to Rx or OTC only when prescriptionRequired is "true" or
     * "false", so a null value lands in neither.
     */
    private void categorizeDrugs() {
        rxDrugs.clear();
        otcDrugs.clear();
        deprecatedDrugs.clear();
        for (Drugs.Drug drug : allDrugs) {
            if (!drug.isDeprecated) {
                if ("true".equalsIgnoreCase(drug.prescriptionRequired)) {
                    if (!rxDrugs.contains(drug))
                        rxDrugs.add(drug);
                }
                else if ("false".equalsIgnoreCase(drug.prescriptionRequired)
                        && !otcDrugs.contains(drug))
                    otcDrugs.add(drug);
            }
            else
                deprecatedDrugs.add(drug);
        }
        setupRxList(rxDrugs);
        setupOtcList(otcDrugs);
        // The deprecated section is only updated when it has entries, and its header shows the
        // count as a plural.
        if (!deprecatedDrugs.isEmpty()) {
            if (deprecatedAdapter == null)
                deprecatedAdapter = new DeprecatedDrugsAdapter(getContext(), deprecatedDrugs);
            deprecatedHeaderTitle.setText(getResources().getQuantityString(R.plurals.deprecated_items,
                    deprecatedDrugs.size(), deprecatedDrugs.size()));
            deprecatedDrugsLayout.setVisibility(View.VISIBLE);
            deprecatedDrugsList.setAdapter(deprecatedAdapter);
        }
        onListChanged();
    }

    /**
     * Builds a new list with OTC drugs first, then Rx drugs, leaving out deprecated ones. This is
     * the list passed to the order flow.
     */
    private ArrayList<Drugs.Drug> collectCartDrugs() {
        ArrayList<Drugs.Drug> cartDrugs = new ArrayList<>();
        cartDrugs.addAll(otcDrugs);
        cartDrugs.addAll(rxDrugs);
        return cartDrugs;
    }

    /**
     * Without a network, the no-internet error is shown at once. Otherwise the order id is sent as
     * a string, and the reply arrives on GetOrderResultReceiver.
     */
    private void loadOrder() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            Bundle bundle = new Bundle();
            GetOrderResultReceiver getOrderResultReceiver =
                    new GetOrderResultReceiver(new Handler());
            bundle.putString("orderid", String.valueOf(orderId));
            bundle.putParcelable("get_order_result_receiver",
                    getOrderResultReceiver);
            FabricService.startGetOrder(getContext(), bundle);
        }
        else {
            cartContentLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            errorImage.setImageResource(R.drawable.ic_no_internet);
            errorText.setText(getString(R.string.check_internet));
            proceedButton.setVisibility(View.GONE);
        }
    }
}
