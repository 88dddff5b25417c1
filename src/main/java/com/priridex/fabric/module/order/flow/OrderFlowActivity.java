/*
 * Starts a drug order flow. onCreate copies the launching intent's extras into the shared order,
 * filling device, drug, prescription and status fields. It then routes by the bundle step to the
 * prescription upload fragment or to the address and split-order screens. Address-screen results
 * are captured in onActivityResult and acted on in onPostResume. Back presses pop fragments first,
 * then cancel the slot timer and close the flow.
 */
package com.priridex.fabric.module.order.flow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NotificationUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.delivery.SplitOrderActivity;
import com.priridex.fabric.module.order.location.SaveAddressActivity;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.DrugSummary;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity;
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@AndroidEntryPoint
public class OrderFlowActivity extends OrderFlowBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public MaterialProgressDialog progressDialog;
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * Set by onActivityResult, then consumed and cleared by onPostResume.
     */
    public ActivityResultObject activityResult;

    /**
     * Show ConfirmationDialog in Flow.
     *
     * @param responseCode    DialogActionButton Action to be taken accordingly.
     * @param message         ConfirmationDialog Message body.
     * @param positiveBtnText ConfirmationDialog Positive Button Text.
     */
    public final void showConfirmationDialog(int responseCode, String message, String positiveBtnText) {
        // Does nothing once the activity is no longer alive, so no fragment transaction is made on
        // a dying activity.
        if (CentralUtils.isActivityAlive(OrderFlowActivity.this)) {
            if (confirmationDialog != null) {
                // The previous dialog is dismissed so that only one confirmation dialog is
                // tracked. The click listener dismisses whatever this field holds.
                confirmationDialog.dismissAllowingStateLoss();
            }
            hideProgress();
            // The dialog cannot be cancelled, so it closes only through its button, which goes
            // through the listener with this response code.
            confirmationDialog = new ConfirmationDialogFragment.Builder()
                    .setMessage(message)
                    .setPositiveButtonText(positiveBtnText)
                    .setOnDialogActionButtonClickListener(
                            new DialogActionClickListener(OrderFlowActivity.this, responseCode))
                    .setCancellable(false)
                    .create();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(confirmationDialog, "ConfirmationDialogFragment");
            // Committing while allowing state loss avoids an IllegalStateException when this runs
            // after the activity has saved its state.
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public final void showSnackBar(String string) {
        OrderUtils.showSnackBarFromActivity(string, OrderFlowActivity.this);
    }

    @Override
    public final void showProgress(String messageToShow) {
        if (!CentralUtils.isActivityAlive(OrderFlowActivity.this)) {
            return;
        }

        // If a spinner is already showing, the call returns without updating its message.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        progressDialog = new MaterialProgressDialog(this);
        progressDialog.setMessage(messageToShow);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        if (!CentralUtils.isActivityAlive(OrderFlowActivity.this)) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showNoInternetDialog(boolean retryable) {
        // The handler binds to the calling thread's looper, so the caller needs a looper. Posting
        // defers the dialog to a later pass of that loop.
        Handler mHandler = new Handler();
        mHandler.post(new NoInternetDialogRunnable(this, retryable));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_flow);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable backDrawable =
                VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(backDrawable);

        // Extras are read only on a fresh start, so none of this order setup runs again after
        // recreation.
        if (savedInstanceState == null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                // A passed order replaces the stored one. Otherwise the order already held by the
                // base activity is filled in.
                Orders.Order order = b.getParcelable("parcel_order");
                if (order != null) {
                    setOrder(order);
                }

                String sourcePrescriptionId = b.getString("bundle_ray_prescription_id", "");
                String prescriptionSource = b.getString("bunlde_source", "");
                String prescriptionModifiedAt = b.getString("bundle_prescription_modified_at", "");

                Orders.Order sOrder = getOrder();
                sOrder.setDeviceType("Android");
                sOrder.setGcmRegId(NotificationUtils.getRegistrationId(OrderFlowActivity.this));

                List<Drugs.Drug> drugList = b.getParcelableArrayList("bundle_drugs");
                ArrayList healthRecordList = b.getParcelableArrayList("phr_health_record_list");
                if (healthRecordList != null && !healthRecordList.isEmpty()) {
                    sOrder.setHealthRecordList(healthRecordList);
                }

                ArrayList rayPrescriptionIds = b.getParcelableArrayList("ray_prescription_id_list");
                if (rayPrescriptionIds != null && !rayPrescriptionIds.isEmpty()) {
                    sOrder.setRayPrescriptionIdList(rayPrescriptionIds);
                }

                // Passed drugs take precedence. Existing drug orders are cleared, or a new list is
                // created, and one DrugOrder is added per drug. The source prescription fields are
                // then ignored even if present.
                if (drugList != null && drugList.size() > 0) {
                    if (sOrder.getDrugOrders() != null) {
                        sOrder.getDrugOrders().clear();
                    } else {
                        ArrayList<DrugOrder> drugOrderList = new ArrayList<>();
                        sOrder.setDrugOrders(drugOrderList);
                    }
                    for (Drugs.Drug d : drugList) {
                        sOrder.getDrugOrders().add(new DrugOrder(d));
                    }
                } else if (!TextUtils.isEmpty(sourcePrescriptionId)) {
                    // For Prescription which have
                    // Source Prescription Id
                    sOrder.setSourcePrescriptionId(sourcePrescriptionId);
                    sOrder.setPrescriptionSource(prescriptionSource);
                    sOrder.setPrescriptionModifiedAt(prescriptionModifiedAt);
                }

                // Status starts as NASCENT and becomes INITIATED when a non-empty order_source or
                // prescription path list is passed. For example, an order_source with no paths
                // still yields INITIATED.
                sOrder.setOrderStatus("NASCENT");
                sOrder.setUuid(UUID.randomUUID().toString());

                String orderSource = b.getString("order_source");
                if (!TextUtils.isEmpty(orderSource)) {
                    sOrder.setOrderSource(orderSource);
                    sOrder.setOrderStatus("INITIATED");
                }

                ArrayList<String> prescriptionPathList =
                        b.getStringArrayList("bundle_prescription_path_list");
                if (prescriptionPathList != null && !prescriptionPathList.isEmpty()) {
                    sOrder.setPrescriptionPathList(prescriptionPathList);
                    sOrder.setOrderStatus("INITIATED");
                }

                // Each summary entry holds a drug id and quantity. With no drug orders, the
                // summary is set as an empty list, not null.
                ArrayList<DrugSummary> drugsSummary = new ArrayList<>();
                if (sOrder.getDrugOrders() != null) {
                    for (DrugOrder drug : sOrder.getDrugOrders()) {
                        DrugSummary dS = new DrugSummary();
                        dS.setDrugId(drug.drug.priridexId);
                        dS.setQuantity(drug.quantity);
                        drugsSummary.add(dS);
                    }
                }
                sOrder.setDrugsSummary(drugsSummary);
                // The filled-in order is written back into this bundle, which is the one handed to
                // the upload fragment below.
                b.putParcelable("parcel_order", sOrder);
                // -9 is the fallback for an absent upload_type, so a missing value becomes 1; any
                // other supplied value is kept.
                if (b.getInt("upload_type", -9) == -9) {
                    b.putInt("upload_type", 1);
                }
                // A missing bundle_step gives -1, which matches neither branch, so no screen is
                // opened.
                Integer step = b.getInt("bundle_step", -1);
                if (step == 1) {
                    UploadPrescriptionFragment.show(getSupportFragmentManager(), false, b);
                } else if (step == 2) {
                    // Without a saved address, the save-address screen opens with request code
                    // 12412, handled in onPostResume. With an address, split order starts and this
                    // activity finishes.
                    if (!OrderUtils.isAddressAvailable(OrderFlowActivity.this)) {
                        if (CentralUtils.isActivityAlive(OrderFlowActivity.this)) {
                            SaveAddressActivity.start(OrderFlowActivity.this,
                                    12412, false);
                        }
                    } else {
                        SplitOrderActivity.Companion.start(OrderFlowActivity.this,
                                sOrder);
                        finish();
                    }
                }
            } else {
                // Finish case or we won't know what to do here !
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Ignored while finishing, so a repeated press cannot run the cleanup twice.
        if (isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments on the back stack are popped first. If popping throws IllegalStateException,
        // for example after state is saved, it is logged instead of crashing.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            try {
                fragmentManager.popBackStackImmediate();
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                LogUtils.logException(e);
            }
        } else {
            // At the root, the order slot timer is cancelled and delivery timings are cleared
            // before the flow closes.
            OrderApplication.Instance.getInstance().cancelOrderSlotTimer();
            clearDeliveryTimings();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The toolbar home item triggers the same back handling, and the superclass result is
        // still returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDeliveryDetailsAdded() {
        Orders.Order rOrder = getOrder();
        PaymentDetailsActivity.start(OrderFlowActivity.this, rOrder);
    }

    @Override
    public final void onPrescriptionAdded() {
        // This is the same address check as step 2 in onCreate, but with request code 2421, whose
        // non-OK result keeps this activity open instead of finishing it.
        if (!OrderUtils.isAddressAvailable(OrderFlowActivity.this)) {
            if (CentralUtils.isActivityAlive(OrderFlowActivity.this)) {
                SaveAddressActivity.start(OrderFlowActivity.this,
                        2421, false);
            }
        } else {
            SplitOrderActivity.Companion.start(OrderFlowActivity.this,
                    getOrder());
        }
    }

    @Override
    public final void onPause() {
        // The dialog is dismissed on pause, so it is not showing when the activity resumes.
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Results are handled here, after the activity has fully resumed, so starting another
        // screen or finishing happens in a resumed state.
        if (activityResult != null) {
            switch (activityResult.requestCode) {
                // 12412 comes from onCreate step 2. RESULT_OK continues to split order, and any
                // other result closes the flow.
                case 12412:
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        SplitOrderActivity.Companion.start(OrderFlowActivity.this,
                                getOrder());
                    } else { // close order flow
                        finish();
                    }
                    break;
                // 2421 comes from onPrescriptionAdded. Only RESULT_OK continues; otherwise the
                // activity stays as it is.
                case 2421:
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        SplitOrderActivity.Companion.start(OrderFlowActivity.this,
                                getOrder());
                    }
                    break;
            }
            // Cleared so the same result is not acted on again at a later resume.
            activityResult = null;
        }
    }

    public static final class ActivityResultObject {
        public int requestCode;
        public int resultCode;

        public ActivityResultObject(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityResult = new ActivityResultObject(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
