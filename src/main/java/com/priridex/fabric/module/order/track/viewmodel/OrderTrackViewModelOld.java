/*
 * Drives the order tracking screen. It loads one order through the repository, turns it into row
 * view models in itemList, and fills the shared header and state helpers. Each successful load
 * clears and rebuilds the list. Running orders, and orders awaiting confirmation, get one row per
 * tracking step; other orders get a closing track-end row followed by detail rows. Expanding the
 * header inserts the detail rows at the top, and collapsing removes them, reusing the same
 * injected row instances. Confirmation, cash-on-delivery and cancellation calls go through the
 * repository and clear the progress dialog when they finish; several of them then reload the
 * order, which reruns the whole rebuild.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.DisposableViewModel;
import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentDetails;
import com.priridex.fabric.module.order.track.EventTracker;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.track.data.model.DrugModifications;
import com.priridex.fabric.module.order.track.data.model.DrugOrder;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.Prescription;
import com.priridex.fabric.module.order.track.data.model.TrackOrder;
import com.priridex.fabric.module.order.track.data.model.TrackPaymentDetails;
import com.priridex.fabric.module.order.view.customview.EmSpanner;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Screen view model that also acts as the listener for prescription row taps, cancellation results
 * and order confirmation prompts. applyLoadedOrder and addDetailItems register it with those
 * collaborators so they call back into it.
 */
@SuppressWarnings("CheckResult")
public class OrderTrackViewModelOld extends DisposableViewModel implements PrescriptionItemViewModel.PrescriptionActionListener, OrderCancellationViewModel.CancellationListener, OrderActionHandler.OrderConfirmationListener {
    /**
     * Header state shared with the layout; applyLoadedOrder rewrites it on each load and
     * setExpansion changes its expanded flag.
     */
    public final TrackHeaderViewModel trackHeaderViewModel;

    /**
     * Tells the view to scroll to the top; set true once detail rows are inserted and false when
     * they are removed.
     */
    public final ObservableBoolean scrollTop = new ObservableBoolean();
    /**
     * Rows shown by the recycler in display order; cleared on every successful load and then
     * filled by addSteps, or by addTrackEndStep plus addDetailItems.
     */
    public final ObservableList<ItemViewModel> itemList = new ObservableArrayList<>();
    public final OrderActionHandler orderActionHandler;
    /**
     * Field-injected, so it is still null inside the constructor; applyLoadedOrder points it at
     * the current order and at this listener.
     */
    @Inject
    public OrderCancellationViewModel orderCancellationViewModel;
    public final OrderStateHelper orderStateHelper;
    /**
     * True while a pull-to-refresh reload runs; refresh sets it and applyLoadedOrder clears it.
     */
    public ObservableField<Boolean> isRefreshing = new ObservableField<>();
    /**
     * Turned off at the start of each load; applyLoadedOrder turns it back on only for orders that
     * still show the step track.
     */
    public ObservableField<Boolean> isRefreshEnabled = new ObservableField<>(true);
    /**
     * Photo list plus the tapped index, posted when a prescription image is tapped.
     */
    public MutableLiveData<Pair<ArrayList<PracticePhoto>, Integer>> openImages = new MutableLiveData<>();
    /**
     * Non-null text shows a progress dialog with that text and null dismisses it; every result
     * handler here ends by clearing it.
     */
    public MutableLiveData<String> showProgressDialog = new MutableLiveData<>();
    /**
     * Set true after a cancellation completes so the reasons prompt appears, and false once a
     * reason is submitted.
     */
    public MutableLiveData<Boolean> showCancellationReasons = new MutableLiveData<>();
    @Inject
    EventTracker eventTracker;
    private final DeviceServiceManager mDeviceServiceManager;
    private final PrescriptionItemViewModel mPrescriptionItemViewModel;
    private final DeliveryDetailsItemViewModel mDeliveryDetailsItemViewModel;
    private final DrugModificationsItemViewModel mDrugModificationsItemViewModel;
    private final DrugItemViewModel mDrugItemViewModel;
    private final TrackEndViewModel mTrackEndViewModel;
    private final OrderRepo mOrderRepo;
    private final Provider<CancelItemViewModel> mCancelItemViewModelProvider;
    private final Provider<StepItemViewModel> mStepItemViewModelProvider;
    private final Provider<PaymentDetailItemViewModel> mPaymentDetailItemViewModelProvider;
    /**
     * Every payment row created so far, kept so removeDetailItems can take them back out of
     * itemList.
     */
    private List<PaymentDetailItemViewModel> mPaymentDetailItemViewModelList = new ArrayList<>();
    /**
     * Whether detail rows are shown under the track steps; reset to false on each load.
     */
    private boolean mIsInExpandedState;
    @Nullable
    private Order mOrder;
    /**
     * Replaced on each addDetailItems call even when the row stays hidden, so onCleared and
     * removeDetailItems refer to the latest instance.
     */
    private CancelItemViewModel mCancelItemViewModel;

    /**
     * Row view models that appear once are injected directly and refilled on every rebuild; rows
     * that can repeat come through providers and are fetched one per row.
     */
    @Inject
    public OrderTrackViewModelOld(OrderStateHelper orderStateHelper, TrackHeaderViewModel trackHeaderView, DeliveryDetailsItemViewModel deliveryDetailsItemViewModel, DrugModificationsItemViewModel drugModificationsItemViewModel, DrugItemViewModel drugItemViewModel, PrescriptionItemViewModel prescriptionItemViewModel, Provider<PaymentDetailItemViewModel> paymentDetailItemViewModelProvider, Provider<StepItemViewModel> stepItemViewModelProvider, TrackEndViewModel trackEndViewModel, OrderActionHandler orderActionHandler, DeviceServiceManager deviceServiceManager, OrderRepo orderRepo, Provider<CancelItemViewModel> cancelItemViewModelProvider) {
        this.orderStateHelper = orderStateHelper;
        trackHeaderViewModel = trackHeaderView;
        mDeliveryDetailsItemViewModel = deliveryDetailsItemViewModel;
        mDrugModificationsItemViewModel = drugModificationsItemViewModel;
        mDrugItemViewModel = drugItemViewModel;
        mPrescriptionItemViewModel = prescriptionItemViewModel;
        mPaymentDetailItemViewModelProvider = paymentDetailItemViewModelProvider;
        mStepItemViewModelProvider = stepItemViewModelProvider;
        mTrackEndViewModel = trackEndViewModel;
        this.orderActionHandler = orderActionHandler;
        mDeviceServiceManager = deviceServiceManager;
        mOrderRepo = orderRepo;
        mCancelItemViewModelProvider = cancelItemViewModelProvider;
    }

    /**
     * Always creates a new cancel row and hands it the cancellation view model, but inserts it
     * only when show is true; inserting at index puts it above anything already at that position.
     */
    private void addCancelItemViewModel(boolean show, int index) {
        mCancelItemViewModel = mCancelItemViewModelProvider.get();
        mCancelItemViewModel.setData(show, orderCancellationViewModel);
        if (show) {
            itemList.add(index, mCancelItemViewModel);
        }
    }

    /**
     * Inserts every detail row at the same index, so each later insert lands above the earlier
     * ones. The resulting order from index downward is: delivery details (only when the track
     * applies), drug modifications, drugs, payment rows in their list order, prescriptions, then
     * the cancel row.
     */
    private void addDetailItems(@NonNull Order order, int index) {
        /**
         * Decide whether to show cancel button or not
         * it shows only when cancellability is true
         */
        addCancelItemViewModel(order.isOrderCancellable, index);

        // The prescription row shows when uploads are allowed or the order carries a prescription
        // list, even an empty one.
        if (order.canUserUploadImages || order.prescriptions != null) {
            itemList.add(index, mPrescriptionItemViewModel);
            List<Prescription> prescriptions = order.prescriptions;
            mPrescriptionItemViewModel.showAdd = order.canUserUploadImages;
            mPrescriptionItemViewModel.prescriptions = prescriptions;
            mPrescriptionItemViewModel.actionListener = this;
            // The shared row still holds the previous order's values, so the preview fields are
            // reset before being filled.
            mPrescriptionItemViewModel.firstImageUrl = null;
            mPrescriptionItemViewModel.secondImageUrl = null;
            mPrescriptionItemViewModel.moreImages = null;
            if (prescriptions != null) {
                if (!prescriptions.isEmpty()) {
                    mPrescriptionItemViewModel.firstImageUrl = prescriptions.get(0).getUrl();
                }
                if (prescriptions.size() > 1) {
                    mPrescriptionItemViewModel.secondImageUrl = prescriptions.get(1).getUrl();
                }
                // Beyond two images a count label covers the rest; with five prescriptions the
                // first two URLs are shown and the plural message gets 3.
                if (prescriptions.size() > 2) {
                    mPrescriptionItemViewModel.moreImages = mPrescriptionItemViewModel.resourceProvider.getQuantityString(
                            R.plurals.more_images_msg, prescriptions.size() - 2, prescriptions.size() - 2);
                }
            }
        }
        // The order of these calls fixes the final top-to-bottom order, since each inserts at the
        // same index above what came before.
        addPaymentDetails(order.trackPaymentDetails, index);
        addDrugDetails(order, index);
        if (shouldShowTrack(order)) {
            mDeliveryDetailsItemViewModel.setDeliveryDetails(order.address, order.deliveryDate);
            itemList.add(index, mDeliveryDetailsItemViewModel);
        }
        scrollTop.set(true);
    }

    /**
     * Splits the order's modifications into entries with an action type, which fill the
     * modifications row, and plain entries, which pick drugs from order.drugs by drugId for the
     * drugs row. The modifications row is always inserted; the drugs row is inserted only when a
     * plain entry matched a drug.
     */
    private void addDrugDetails(@NonNull Order order, int index) {
        // Indexes drugs by id; a repeated drugId keeps the last drug with that id.
        SparseArray<DrugOrder> drugsSparseArray = new SparseArray<>();
        List<DrugOrder> drugOrders = order.drugs;
        if (drugOrders != null) {
            for (DrugOrder drug : drugOrders) {
                drugsSparseArray.put(drug.drugId, drug);
            }
        }
        ArrayList<DrugOrder> drugs = new ArrayList<>();
        ArrayList<DrugModifications.DrugModification> actions = new ArrayList<>();
        for (DrugModifications.DrugModification drugModification : order.drugModifications.drugModifications) {
            if (!TextUtils.isEmpty(drugModification.actionType)) {
                actions.add(drugModification);
            } else {
                // Plain entries whose drugId is not among the order's drugs are dropped.
                if (drugsSparseArray.indexOfKey(drugModification.drugId) >= 0) {
                    drugs.add(drugsSparseArray.get(drugModification.drugId));
                }
            }
        }
        // The shared row is reused across loads, so its old child models are cleared first;
        // positions start at 1, in the order the actions appear.
        mDrugModificationsItemViewModel.drugModificationViewModels.clear();
        mDrugModificationsItemViewModel.drugModificationsHeader = order.drugModifications.title;
        int modificationPosition = 1;
        for (DrugModifications.DrugModification action : actions) {
            DrugModificationViewModel drugModificationViewModel = mDrugModificationsItemViewModel.drugModificationViewModelProvider.get();
            drugModificationViewModel.setDrugModification(action, modificationPosition);
            mDrugModificationsItemViewModel.drugModificationViewModels.add(drugModificationViewModel);
            modificationPosition++;
        }
        itemList.add(index, mDrugModificationsItemViewModel);
        // Moving one slot down keeps the drugs row below the modifications row just inserted at
        // the original index.
        index++;
        if (!drugs.isEmpty()) {
            // numbering continues after the drugs that are not listed here
            int drugPosition = order.drugs.size() - drugs.size();
            mDrugItemViewModel.drugViewModelArrayList.clear();
            for (DrugOrder drug : drugs) {
                DrugViewModel drugViewModel = mDrugItemViewModel.drugViewModelProvider.get();
                // Incremented before use. With four drugs in the order and two matched here, the
                // count starts at 2, so the listed drugs are numbered 3 and 4.
                drugPosition++;
                drugViewModel.setDrug(drug, drugPosition);
                mDrugItemViewModel.drugViewModelArrayList.add(drugViewModel);
            }
            itemList.add(index, mDrugItemViewModel);
        }
    }

    /**
     * Walks the payment list backwards while inserting each row at the same index, which leaves
     * the rows in their original order. For entries A, B, C: C goes in first, then B above it,
     * then A on top. Nothing is added when the details or their list are null or empty.
     */
    private void addPaymentDetails(@Nullable TrackPaymentDetails trackPaymentDetails, int index) {
        if (trackPaymentDetails != null && trackPaymentDetails.paymentDetailsList != null && !trackPaymentDetails.paymentDetailsList.isEmpty()) {
            for (int i = trackPaymentDetails.paymentDetailsList.size() - 1; i >= 0; i--) {
                PaymentDetails paymentDetails = trackPaymentDetails.paymentDetailsList.get(i);
                PaymentDetailItemViewModel paymentDetailItemViewModel = mPaymentDetailItemViewModelProvider.get();
                mPaymentDetailItemViewModelList.add(paymentDetailItemViewModel);
                paymentDetailItemViewModel.label = paymentDetails.label;
                paymentDetailItemViewModel.value = paymentDetails.value;
                // The description is run through EmSpanner only when it is non-empty.
                if (!TextUtils.isEmpty(paymentDetails.description)) {
                    paymentDetailItemViewModel.description = EmSpanner.generateEmSpan(paymentDetailItemViewModel.context, paymentDetails.description);
                }
                // Emphasized entries use the heading style; all others use the small text style.
                if (paymentDetails.emphasize) {
                    paymentDetailItemViewModel.textAppearance = R.style.AppTheme_Text_Heading2;
                } else {
                    paymentDetailItemViewModel.textAppearance = R.style.AppTheme_Text_Small;
                }
                itemList.add(index, paymentDetailItemViewModel);
            }
        }
    }

    /**
     * Appends one row per step to the end of itemList, telling each row whether it is first and
     * whether it is last. One step is both; two steps are first, then last. With three steps the
     * flags are (true, false), (false, false), (false, true).
     */
    private void addSteps(Order order) {
        if (order.trackOrder == null || order.trackOrder.steps == null || order.trackOrder.steps.isEmpty()) {
            return;
        }
        int count = order.trackOrder.steps.size();
        if (count > 0) {
            StepItemViewModel stepItemViewModel = mStepItemViewModelProvider.get();
            stepItemViewModel.bindStep(order.trackOrder.steps.get(0), orderActionHandler, true, count == 1);
            itemList.add(stepItemViewModel);
        }
        // A single step has already been marked as both first and last.
        if (count == 1) {
            return;
        }

        if (count == 2) {
            StepItemViewModel stepItemViewModel = mStepItemViewModelProvider.get();
            stepItemViewModel.bindStep(order.trackOrder.steps.get(1), orderActionHandler, false, true);
            itemList.add(stepItemViewModel);
            return;
        }
        // Middle steps are neither first nor last.
        for (int i = 1; i < count - 1; i++) {
            StepItemViewModel stepItemViewModel = mStepItemViewModelProvider.get();
            stepItemViewModel.bindStep(order.trackOrder.steps.get(i), orderActionHandler, false, false);
            itemList.add(stepItemViewModel);
        }

        // The final step closes the list with the last flag set.
        StepItemViewModel stepItemViewModel = mStepItemViewModelProvider.get();
        stepItemViewModel.bindStep(order.trackOrder.steps.get(count - 1), orderActionHandler, false, true);
        itemList.add(stepItemViewModel);
    }

    /**
     * Fills the shared track-end row from the last step only and appends it. Orders without steps
     * get no track-end row, which moves the detail rows to the top of the list.
     */
    private void addTrackEndStep(@NonNull Order order) {
        if (order.trackOrder == null || order.trackOrder.steps == null || order.trackOrder.steps.isEmpty()) {
            return;
        }
        List<TrackOrder.Step> trackEndSteps = order.trackOrder.steps;
        TrackOrder.Step step = trackEndSteps.get(trackEndSteps.size() - 1);
        mTrackEndViewModel.title = step.title;
        mTrackEndViewModel.description = step.description;
        // The title style comes from the step status through the row's text style helper.
        mTrackEndViewModel.titleStyle = mTrackEndViewModel.textStyleHelper.getTextStyle(step.status);
        mTrackEndViewModel.subDescription = step.subDescription;
        mTrackEndViewModel.actionHandler = orderActionHandler;
        // Buttons are cleared before refilling so a previous order's actions are not shown with
        // this one.
        if (step.actions != null && !step.actions.isEmpty()) {
            mTrackEndViewModel.firstActionText = null;
            mTrackEndViewModel.secondActionText = null;
            mTrackEndViewModel.firstAction = null;
            mTrackEndViewModel.secondAction = null;
            // the first two supported actions become the first and second buttons
            for (TrackOrder.Action action : step.actions) {
                // Unsupported actions are skipped and do not use up a slot; the loop stops once
                // the second slot is filled.
                if (mTrackEndViewModel.actionHandler.isActionTypeSupported(action)) {
                    if (mTrackEndViewModel.firstAction == null) {
                        mTrackEndViewModel.firstActionText = action.actionText;
                        mTrackEndViewModel.firstAction = action;
                        continue;
                    }
                    mTrackEndViewModel.secondActionText = action.actionText;
                    mTrackEndViewModel.secondAction = action;
                    break;
                }
            }
        }
        itemList.add(mTrackEndViewModel);
    }

    /**
     * The reload and confirm event come from onOrderConfirmedForPU; the dialog is then dismissed
     * with postValue, which LiveData accepts from any thread.
     */
    private void confirmOrderSuccess(Orders.Order orderType) {
        onOrderConfirmedForPU();
        showProgressDialog.postValue(null);
    }

    /**
     * Runs the caller's fallback first, then dismisses the dialog and logs the failure.
     */
    private void confirmOrderError(Function0<Object> openReviewOnFailure, Throwable throwable) throws Exception {
        openReviewOnFailure.invoke();
        showProgressDialog.postValue(null);
        LogUtils.logException(throwable);
    }

    /**
     * After the confirmation prompt is answered, the order is reloaded. A yes answer then sends
     * the order id to the feedback stream; a no answer sends an empty string to the chat stream.
     */
    private void handleConfirmationSuccess(boolean yesPressed, Orders.Order orderType) throws Exception {
        showProgressDialog.setValue(null);
        loadOrder(mOrder.orderUuid);
        if (yesPressed) {
            orderActionHandler.feedback.setValue(mOrder.orderUuid);
        } else {
            orderActionHandler.chat.setValue("");
        }
    }

    /**
     * Shows the helper's error message, passing null, and dismisses the dialog.
     */
    private void confirmationFailed(Throwable throwable) throws Exception {
        orderStateHelper.showErrorMessage(null);
        showProgressDialog.setValue(null);
    }

    /**
     * Success path of loadOrder. It stores the order, resets refresh, progress, error and snackbar
     * state, and rewires the cancellation model and action handler to this order. It then
     * collapses the header, recomputes the header texts, rebuilds itemList from scratch, and shows
     * the upload snackbar if an upload is running.
     */
    private void applyLoadedOrder(Order order) throws Exception {
        this.mOrder = order;
        eventTracker.sendViewEvent(order);
        isRefreshing.set(false);
        isRefreshEnabled.set(shouldShowTrack(order));
        showProgressDialog.setValue(null);
        // Clearing here means every row below is rebuilt; shared row instances are refilled rather
        // than recreated.
        itemList.clear();
        orderStateHelper.order = order;
        orderStateHelper.showContent.set(true);
        orderStateHelper.progressViewModel.hideProgress();
        orderStateHelper.errorViewModel.isError.set(false);
        orderStateHelper.showSnackBar.setValue(null);
        orderCancellationViewModel.order = order;
        orderCancellationViewModel.listener = this;
        orderActionHandler.setOrder(order);
        orderActionHandler.setOrderConfirmationListener(this);
        // Each load starts collapsed, matching the header state set next.
        mIsInExpandedState = false;
        trackHeaderViewModel.setExpanded(false);
        trackHeaderViewModel.orderActionHandler = orderActionHandler;
        Resources resources = trackHeaderViewModel.resources;
        trackHeaderViewModel.displayText.set(resources.getString(R.string.order_display_text, order.orderDisplayText));
        trackHeaderViewModel.isCancellable.set(order.isOrderCancellable);
        // Finished orders that need no confirmation hide the header's detail line and divider
        // entirely.
        if (!order.isOrderRunning && !order.orderConfirmationRequired) {
            trackHeaderViewModel.showDetails.set(false);
            trackHeaderViewModel.showDivider.set(false);
        } else {
            trackHeaderViewModel.showDetails.set(true);
            if (order.drugs != null) {
                // getQuantityString picks the plural form by count; an empty drug list then
                // overrides it with an empty string, as a missing list does.
                trackHeaderViewModel.itemCountText.set(resources.getQuantityString(R.plurals.items, order.drugs.size(), order.drugs.size()));
                if (order.drugs.isEmpty()) {
                    trackHeaderViewModel.itemCountText.set("");
                }
            } else {
                trackHeaderViewModel.itemCountText.set("");
            }
            trackHeaderViewModel.payableAmountText.set(resources.getString(R.string.price_text, order.payableAmount));
            // A payable amount of exactly 0.0 hides the price, leaving an empty string instead of
            // a formatted amount.
            if (order.payableAmount == 0.0F) {
                trackHeaderViewModel.payableAmountText.set("");
            }
            // The divider shows if either text is non-empty; both were set just above, so get()
            // returns non-null here.
            if (trackHeaderViewModel.payableAmountText.get().isEmpty()
                    && trackHeaderViewModel.itemCountText.get().isEmpty()) {
                trackHeaderViewModel.showDivider.set(false);
            } else {
                trackHeaderViewModel.showDivider.set(true);
            }
        }
        TrackOrder trackOrder = order.trackOrder;
        if (trackOrder != null) {
            trackHeaderViewModel.headTitle.set(trackOrder.title);
            trackHeaderViewModel.messageType.set(trackOrder.dataType);
            if (trackOrder.actions != null && !trackOrder.actions.isEmpty()) {
                // the header shows the first supported action
                for (TrackOrder.Action action : trackOrder.actions) {
                    if (trackHeaderViewModel.orderActionHandler.isActionTypeSupported(action)) {
                        trackHeaderViewModel.actionText.set(action.actionText);
                        trackHeaderViewModel.headerAction = action;
                        break;
                    }
                }
            }
        }

        // Active orders list only the steps, and their details appear on expansion through
        // setExpansion; inactive orders get the track-end row with the details already inserted.
        if (shouldShowTrack(order)) {
            addSteps(order);
        } else {
            addTrackEndStep(order);
            // The list was just cleared, so its size puts the details directly under the track-end
            // row at 0, or at the top when no track-end row was added.
            addDetailItems(order, itemList.size());
        }
        // Runs last so its upload snackbar is not overwritten by the snackbar reset above.
        showImageUpload();
    }

    /**
     * Load failure: dismisses the dialog, shows the helper's error message and logs the throwable.
     */
    private void applyLoadOrderError(Throwable throwable) throws Exception {
        showProgressDialog.setValue(null);
        orderStateHelper.showErrorMessage(null);
        LogUtils.logException(throwable);
    }

    /**
     * Reloads the current order after the payment mode change succeeds.
     */
    private void makeOrderCodSucceeded(Orders.Order order) throws Exception {
        showProgressDialog.setValue(null);
        loadOrder(mOrder.orderUuid);
    }

    private void makeOrderCodFailed(Throwable throwable) throws Exception {
        showProgressDialog.setValue(null);
        orderStateHelper.showErrorMessage(null);
    }

    /**
     * Submitting a reason only dismisses the dialog; the reload already ran in
     * onCancellationComplete.
     */
    private void cancellationReasonSucceeded(Orders.Order order) throws Exception {
        showProgressDialog.setValue(null);
    }

    private void cancellationReasonFailed(Throwable throwable) throws Exception {
        showProgressDialog.setValue(null);
    }

    /**
     * Removes each detail row from itemList where present. Rows not in the list are ignored, so
     * calling this while collapsed changes only scrollTop.
     */
    private void removeDetailItems() {
        itemList.remove(mDeliveryDetailsItemViewModel);
        itemList.remove(mDrugModificationsItemViewModel);
        itemList.remove(mDrugItemViewModel);
        for (ItemViewModel itemViewModel : mPaymentDetailItemViewModelList) {
            itemList.remove(itemViewModel);
        }
        itemList.remove(mPrescriptionItemViewModel);
        // this is to ensure that cancel view model is removed
        itemList.remove(mCancelItemViewModel);
        scrollTop.set(false);
    }

    /**
     * The step track is used while the order runs or awaits confirmation; refresh, expansion and
     * the delivery row all depend on this check.
     */
    private boolean shouldShowTrack(@NonNull Order order) {
        return order.orderConfirmationRequired || order.isOrderRunning;
    }

    /**
     * Confirms a pickup order with a fixed dialog text; openReviewOnFailure runs only on error.
     */
    public void confirmOrder(Function0<Object> openReviewOnFailure) {
        showProgressDialog.postValue("Confirming order...");
        addDisposable(mOrderRepo.confirmOrderForPU(mOrder.orderUuid).subscribe(this::confirmOrderSuccess, throwable -> confirmOrderError(openReviewOnFailure, throwable)));
    }

    /**
     * Ignored before any order has loaded; yesAction becomes the dialog text while the request
     * runs.
     */
    @Override
    public void handleConfirmation(boolean yesPressed, String yesAction) {
        if (mOrder == null) {
            return;
        }
        showProgressDialog.setValue(yesAction);
        addDisposable(mOrderRepo.confirmOrder(mOrder.orderUuid, yesPressed).subscribe(orderType -> handleConfirmationSuccess(yesPressed, orderType), throwable -> confirmationFailed(throwable)));
    }

    /**
     * Updates the loading UI, then starts a fetch. A first load hides the content behind a full
     * progress view, while a reload keeps the content and shows the refresh snackbar. A failed
     * device service check or a missing id stops before any request and reports through
     * showErrorCode.
     */
    public void loadOrder(@Nullable String orderUuid) {
        // Refresh stays off until applyLoadedOrder decides whether this order allows it.
        isRefreshEnabled.set(false);
        orderStateHelper.errorViewModel.isError.set(false);
        Context context = orderStateHelper.context;
        if (orderStateHelper.order == null) {
            orderStateHelper.showContent.set(false);
            orderStateHelper.progressViewModel.showProgress(context.getString(R.string.loading_order));
        } else if (TextUtils.isEmpty(null)) {
            orderStateHelper.showSnackBar.setValue(context.getString(R.string.refresh_order_msg));
        } else {
            orderStateHelper.showSnackBar.setValue(null);
        }
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            orderStateHelper.showErrorCode(1);
            return;
        }
        if (TextUtils.isEmpty(orderUuid)) {
            orderStateHelper.showErrorCode(2);
            return;
        }
        // Each subscription is handed to addDisposable so the base view model holds it.
        addDisposable(mOrderRepo.getOrder(orderUuid)
                .subscribe(this::applyLoadedOrder, throwable -> applyLoadOrderError(throwable)));
    }

    /**
     * Requests cash on delivery for the loaded order; the result handlers reload on success or
     * show an error.
     */
    public void makeOrderCod() {
        addDisposable(mOrderRepo.makePaymentModeCod(mOrder.orderUuid)
                .subscribe(order -> makeOrderCodSucceeded(order), throwable -> makeOrderCodFailed(throwable)));
    }

    /**
     * Posts the loaded order to the handler's addRx stream; ignored before the first load.
     */
    @Override
    public void onAddImageClicked() {
        if (mOrder != null) {
            orderActionHandler.addRx.postValue(mOrder);
        }
    }

    /**
     * Reloads the order and asks for a cancellation reason. It also turns off the header's cancel
     * option right away instead of waiting for the reload.
     */
    @Override
    public void onCancellationComplete() {
        if (mOrder != null) {
            loadOrder(mOrder.orderUuid);
            showCancellationReasons.setValue(true);
            trackHeaderViewModel.isCancellable.set(false);
            eventTracker.sendCancelEvent(mOrder);
        }
    }

    /**
     * Needs a loaded order and a passing device service check. It posts the given message as
     * dialog text and hides the reasons prompt before sending the reason.
     */
    public void onCancellationReasonSubmitted(String cancellationReason, String msg) {
        if (mOrder == null) {
            return;
        }
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            orderStateHelper.showErrorCode(1);
            return;
        }
        showProgressDialog.postValue(msg);
        showCancellationReasons.postValue(false);
        addDisposable(mOrderRepo.submitCancellationReason(mOrder.orderUuid, cancellationReason)
                .subscribe(orderType -> cancellationReasonSucceeded(orderType), throwable -> cancellationReasonFailed(throwable)));
    }

    /**
     * The cancel row does not exist until detail rows have been built once, hence the null check.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        orderCancellationViewModel.onClear();
        if (mCancelItemViewModel != null) {
            mCancelItemViewModel.onClear();
        }
    }

    @Override
    public void onImageClicked(ArrayList<PracticePhoto> previousImages, int position) {
        openImages.postValue(new Pair<>(previousImages, position));
    }

    /**
     * Reloads the order and records the confirm event; does nothing before the first load.
     */
    public void onOrderConfirmedForPU() {
        if (mOrder != null) {
            loadOrder(mOrder.orderUuid);
            eventTracker.sendConfirmEvent(mOrder);
        }
    }

    /**
     * Pull-to-refresh reloads only orders still on the step track; for other orders isRefreshing
     * is left untouched.
     */
    public void refresh() {
        if (mOrder != null) {
            if (shouldShowTrack(mOrder)) {
                isRefreshing.set(true);
                loadOrder(mOrder.orderUuid);
            }
        }
    }

    /**
     * With shouldExpand true the state flips either way; with false it only moves from collapsed
     * to expanded. Example: collapsed with shouldExpand false, the state becomes true, old detail
     * rows are removed, and fresh ones are inserted at 0 above the steps.
     */
    public void setExpansion(boolean shouldExpand) {
        if (mOrder == null) {
            return;
        }
        if (shouldExpand || !mIsInExpandedState) {
            mIsInExpandedState = !mIsInExpandedState;
            trackHeaderViewModel.setExpanded(mIsInExpandedState);
            removeDetailItems();
            if (mIsInExpandedState) {
                addDetailItems(mOrder, 0);
            }
        }
    }

    /**
     * Dismisses the dialog, then shows the handler's error text through the helper.
     */
    @Override
    public void showError(@NonNull String error) {
        showProgressDialog.setValue(null);
        orderStateHelper.showErrorMessage(error);
    }

    /**
     * Shows the upload status snackbar while the upload service is working on this order.
     */
    public void showImageUpload() {
        if (mOrder != null && OrderService.isUploadServiceRunningFor(mOrder.orderUuid)) {
            orderStateHelper.showSnackBar.setValue(orderStateHelper.context.getString(R.string.upload_status_message));
        }
    }

    @Override
    public void showInProgress(@NonNull String progressMessage) {
        showProgressDialog.setValue(progressMessage);
    }

    /**
     * An empty value dismisses the progress dialog the activity shows for showInProgress.
     */
    @Override
    public void hideLoader() {
        showProgressDialog.setValue(null);
    }

    /**
     * Success text from the handler goes to the snackbar rather than to a dialog.
     */
    @Override
    public void showSuccess(String message) {
        orderStateHelper.showSnackBar.setValue(message);
    }


}
