/*
 * Shows a drug information page in a WebView loaded from the intent's URI, after setting the
 * page's cookies and request headers. It keeps a stack of MedicineInfoViewModel objects whose top
 * entry drives the data-bound drug card and cart. Back presses pop that stack and rebind the new
 * top model, and onResume re-syncs its cart quantities. showLoading and showError swap the WebView
 * for a progress or error layout. As a DrugItemTracker it sends analytics events when a drug's
 * quantity changes or a drug is added.
 */
package com.priridex.fabric.module.order.medicineinfo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.zenvania.droid.plus.view.members.MembersCardClickListener;
import com.zenvania.droid.plus.view.members.MembersNavClickListener;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel;
import com.priridex.fabric.module.order.view.customview.ItemTypeDecoration;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityMedicineInfoBinding;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.PelTracker;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

@AndroidEntryPoint
public class MedicineInfoActivity extends BaseMedicineInfoActivity implements MedicineInfoContract,
        BaseDrugItemViewModel.DrugItemTracker {

    @Inject
    public PreferenceUtils preferenceUtils;

    @Inject
    @Named("client_base_health_api")
    public Retrofit retrofit;
    public DrugDbWriter drugDbWriter;
    public DrugDbReader drugDbReader;
    /**
     * Assigned in onCreate; every view method here reads it, so none of them may run before
     * onCreate.
     */
    public ActivityMedicineInfoBinding binding;
    public MedicineInfoService medicineInfoService;

    /**
     * Set to true on each back press; nothing in this class clears it.
     */
    public boolean backPressed;
    /**
     * Navigation history of page models; the last element is the current page, read through
     * getTopModel.
     */
    public final ArrayList<MedicineInfoViewModel> modelStack = new ArrayList<>();

    /**
     * Returns the last model in the stack, or null when the stack is empty, so callers must
     * null-check the result.
     */
    public MedicineInfoViewModel getTopModel() {
        if (modelStack.isEmpty()) {
            return null;
        }
        return modelStack.get(modelStack.size() - 1);
    }

    /**
     * Index of the drug shown on the single drug card, which is the first entry of the top model's
     * drug list.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * With true, shows the progress layout and hides both the WebView (INVISIBLE, so it keeps its
     * layout space) and the error layout. With false, only the progress layout is hidden and the
     * WebView is not made visible again.
     */
    public void showLoading(boolean show) {
        if (show) {
            binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.INVISIBLE);
            binding.errorLayout.errorLayout.setVisibility(View.GONE);
        } else {
            binding.progressLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Binds entry 0 of the top model's drug list to the card, so that list must hold at least one
     * drug when this is called.
     */
    @Override public void onSingleMedicineInfoFetched() {
        if (getTopModel() != null) {
            binding.itemDrugCard.setDrug(getTopModel().medicineInfoDrugViewModels.get(DEFAULT_STATE));
        }
    }

    /**
     * With two or more models, the WebView goes back, the top model is popped, and the new top
     * model is refreshed and rebound. With one model or none, the default back handling runs.
     */
    @Override public void onBackPressed() {

        backPressed = true;
        if (modelStack.size() > 1) {
            binding.webView.onBackPressed();
            modelStack.remove(modelStack.size() - 1);

            if (getTopModel() == null) {
                super.onBackPressed();
                return;
            }
            MedicineInfoViewModel model = getTopModel();
            // Refreshes this model's in-cart drugs from the database reader before it is rebound
            // to the layout.
            model.drugDbReader.getInCartDrugs(model);
            binding.setModel(model);
            if (!CollectionUtils.isEmptyList(model.medicineInfoDrugViewModels)) {
                binding.itemDrugCard.setDrug(model.medicineInfoDrugViewModels.get(DEFAULT_STATE));
            }
            // Applies the new model and card binding at once rather than waiting for the next
            // frame.
            binding.executePendingBindings();
        } else {
            super.onBackPressed();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_info);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_back_system_white, null));
        binding.toolbar.setNavigationOnClickListener(new MembersNavClickListener(this, 6));
        binding.toolbar.setTitle("");
        // Starts in the loading state; the branches below either load the page or call showError,
        // which hides the progress layout.
        showLoading(true);

        if (DeviceUtils.isNetConnected(this)) {
            // Cookies for the page's site are set before loadUrl so they are present for the first
            // request; the same three values also go out as request headers.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie("https://www.medshop.example", "context=order");
            String platform_id = "1";
            cookieManager.setCookie("https://www.medshop.example", "platform=" + platform_id);
            String version_code = "795";
            cookieManager.setCookie("https://www.medshop.example", "X-DROID-VERSION-CODE=" + version_code);
            Uri uri = getIntent().getData();

            // A null or empty URI leaves nothing to load, so the generic error (type 2) is shown
            // instead.
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                ArrayMap<String, String> headers = new ArrayMap<>();
                headers.put("X-DROID-VERSION-CODE", String.valueOf(795));
                headers.put("platform", "1");
                headers.put("context", "order");
                // The client is set before loadUrl so that it also handles the first page load.
                binding.webView.setWebViewClient(new MedicineInfoWebViewClient(this));
                binding.webView.loadUrl(uri.toString(), headers);
            } else {
                // generic error
                showError(2);
            }
        } else {
            // no internet
            showError(1);
        }

        // Attached on every path through onCreate, including the two error paths.
        binding.cartLayout.setOnClickListener(new MembersCardClickListener(this, 7));
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_medicine_info, menu);
        return true;
    }

    @Override public void onDestroy() {
        // The WebView is torn down before the activity's own destruction runs.
        binding.webView.onDestroy();
        super.onDestroy();
    }

    /**
     * Opens a bottom sheet listing the top model's drug choices, copied into an
     * ObservableArrayList for the bindable adapter. Dismissal is handled by
     * MedicineInfoDismissListener.
     */
    @Override public void onMultiDrugClicked(ArrayList<MedicineInfoDrugViewModel> medicineListInfoDrugViewModel) {
        BottomSheetDialog dialog = new BottomSheetDialog(MedicineInfoActivity.this);
        dialog.setOnDismissListener(new MedicineInfoDismissListener(this));
        dialog.getRecyclerView().addItemDecoration(new ItemTypeDecoration(
                ContextCompat.getDrawable(MedicineInfoActivity.this, R.drawable.divider),
                R.layout.item_drug_card_medicine_info));
        // The dialog is filled and shown only when a page model exists; otherwise it is built but
        // never shown.
        if (getTopModel() != null) {
            MedicineInfoViewModel model = getTopModel();
            ObservableArrayList<MedicineInfoDrugViewModel> drugList = new ObservableArrayList<>();
            drugList.addAll(model.medicineInfoDrugViewModels);
            dialog.setAdapter(new BindableRecyclerViewAdapter<>(drugList));
            dialog.setTitle(R.string.available_choices);
            dialog.setDoneButtonVisibility(View.VISIBLE);
            dialog.show();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Search closes this screen, and the item is still passed on to super.
        if (item.getItemId() == R.id.search) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        binding.webView.onResume();
        // Re-syncs the current page's cart quantities each time the screen comes back to the
        // foreground.
        if (getTopModel() != null) {
            getTopModel().syncCartQuantities();
        }
    }

    /**
     * Sends an "Order SKU Interacted" event carrying the drug's current quantity and SKU, with "In
     * Cart" always false.
     */
    @Override public void sendSkuInteracted(Drugs.Drug drug, int quantityScheme) {
        Event event = new Event();
        event.setObject("Order SKU");
        event.setAction("Interacted");
        JsonBuilder sourceJson = new JsonBuilder();
        sourceJson.put("In Cart", Boolean.FALSE);
        sourceJson.put("Current Quantity", drug.quantity);
        sourceJson.put("SKU", drug.sku);
        sourceJson.put("SKU ID", drug.priridexId);
        event.setObjectContext(sourceJson);
        JsonBuilder jsonBuilder = new JsonBuilder();
        // Example: drug.quantity 2 and quantityScheme 3 give "quantity increased". An equal value,
        // such as 2, falls to "quantity decreased".
        if (quantityScheme > drug.quantity) {
            jsonBuilder.put("Action Type", "quantity increased");
        } else {
            jsonBuilder.put("Action Type", "quantity decreased");
        }
        jsonBuilder.put("Action Source", "read");
        event.setActionContext(jsonBuilder);
        PelManager.instance.trackEvent(event);
    }

    /**
     * Card clicks send no event from this screen.
     */
    @Override public void sendSkuCardClickInteracted(Drugs.Drug drug) {

    }

    /**
     * Sends an "Order SKU Added" event through PelTracker, unlike sendSkuInteracted, which goes
     * through PelManager.
     */
    @Override public void sendSkuAdded(Drugs.Drug drug) {
        Event event = new Event();
        event.setObject("Order SKU");
        event.setAction("Added");
        JsonBuilder sourceJson = new JsonBuilder();
        sourceJson.put("Selected Search Result SKU", drug.sku);
        sourceJson.put("Selected Search Result SKU Id", drug.priridexId);
        event.setObjectContext(sourceJson);
        JsonBuilder metaJson = new JsonBuilder();
        metaJson.put("Action Source", "read");
        if (getTopModel() != null) {
            // Cart Items Count is the number of cart drug entries, or 0 when that list is null.
            // Cart Drugs Count is the model's cartQuantity value. Both counts are left out when
            // there is no page model.
            int cartItemsCount = getTopModel().cartDrugs == null ? 0 : getTopModel().cartDrugs.size();
            metaJson.put("Cart Items Count", cartItemsCount);
            int cartDrugsCount = getTopModel().cartQuantity.get();
            metaJson.put("Cart Drugs Count", cartDrugsCount);
        }
        event.setObjectContext(sourceJson);
        event.setActionContext(metaJson);
        PelTracker.INSTANCE.track(event);
    }

    /**
     * Type 1 means no internet, 2 a generic error and 3 a server error. Each type hides the
     * progress layout and the WebView, then shows the error layout.
     */
    public void showError(int type) {

        showLoading(false);
        binding.webView.setVisibility(View.INVISIBLE);
        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);

        // Any other type still shows the error layout but leaves its image and text as they were.
        switch (type) {

            case 3: // server error
                binding.errorLayout.errorImage.setImageResource(R.drawable.ic_error_500);
                binding.errorLayout.errorText.setText(R.string.something_broke_msg);
                break;
            case 2: // generic error
                binding.errorLayout.errorImage.setImageResource(R.drawable.ic_error_generic);
                binding.errorLayout.errorText.setText(R.string.something_went_wrong);
                break;
            case 1: // no internet
                binding.errorLayout.errorImage.setImageResource(R.drawable.ic_no_internet);
                binding.errorLayout.errorText.setText(R.string.check_internet);
                break;
        }

    }
}
