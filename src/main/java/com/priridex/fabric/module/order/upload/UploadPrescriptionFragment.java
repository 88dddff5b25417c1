/*
 * Drives the screen where a user adds prescriptions to an order, acting as the view side of a
 * presenter contract. onCreate reads the launch arguments and picks a presenter: upload type 1
 * wraps a parcelled order in an OrderFlowUploadStrategy, type 2 wraps an order UUID in an
 * ExtraUploadStrategy, and missing data sends the user back. onViewCreated binds the views and
 * restores saved images, and onActivityCreated then starts the presenter, which calls back into
 * methods such as addImagesToList, showError and setAddRxMode. Bottom-sheet choices launch camera,
 * gallery or health-drive pickers, and onActivityResult hands their results to the presenter.
 */
package com.priridex.fabric.module.order.upload;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.view.home.ActionRoutedClickListener;
import com.zenvania.droid.plus.view.home.DispatchClickListener;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.adapter.DrugNameAdapter;
import com.priridex.fabric.module.order.adapter.PrescriptionAdapter;
import com.priridex.fabric.module.order.data.OrderDbReader;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity;
import com.priridex.fabric.module.order.phr.client.upload.ExtraUploadStrategy;
import com.priridex.fabric.module.order.phr.client.upload.OrderFlowUploadStrategy;
import com.priridex.fabric.module.order.phr.client.upload.UploadPrescriptionContract;
import com.priridex.fabric.module.order.phr.client.upload.UploadPrescriptionPresenter;
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.module.order.view.customview.SpaceItemDecoration;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;
import com.priridex.fabric.ui.bottomsheet.BottomSheetType;
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet;
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheetInteraction;
import com.priridex.fabric.ui.bottomsheet.Option;
import com.priridex.fabric.ui.bottomsheet.SheetOption;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

@AndroidEntryPoint
public class UploadPrescriptionFragment extends HiltInjectedFragment implements UploadPrescriptionContract.UploadView,
    GenericBottomSheetInteraction {

    public static final String TAG = "UploadPrescriptionFragment";
    /**
     * Argument key read in onCreate: 1 selects the order-flow presenter and 2 the extra-upload
     * presenter. Any other value leaves presenter null.
     */
    public static final String UPLOAD_TYPE = "upload_type";

    public Button uploadButton;
    public PrescriptionAdapter prescriptionAdapter;
    /**
     * Stays null when the arguments are missing or the upload type is neither 1 nor 2.
     * onActivityCreated, onStop and onDestroy check for null before using it.
     */
    public UploadPrescriptionPresenter presenter;
    public MaterialProgressDialog progressDialog;
    public DrugNameAdapter drugNameAdapter;
    /**
     * Kept so that a new no-internet dialog replaces the previous one and onPause can dismiss
     * whichever is open.
     */
    public ConfirmationDialogFragment confirmationDialog;
    public View contentView, progressLayout, errorLayout;
    public ImageView errorImage;
    public TextView errorText, rxCountText;
    public View confirmationLayout, addRxLayout;
    public CardView bottomCardView;
    /**
     * Set once the bottom card's slide-in has started, so later setAddRxMode(false) calls do not
     * replay the animation for this instance.
     */
    public boolean bottomCardAnimated;
    public boolean isPrescriptionUploadOrder;

    /**
     * Both fields are filled during onAttach, so they are available from onCreate onward.
     */
    @Inject public BottomSheetOptionsFactory uploadOptionsFactory;
    @Inject public OrderFileHelper orderFileHelper;

    /**
     * Replaces whatever is in R.id.container with a new instance tagged TAG, optionally adds it to
     * the back stack, and runs the transaction right away so the fragment is attached when this
     * returns.
     */
    public static void show(
        @NonNull FragmentManager fragmentManager,
        boolean addToBack,
        @NonNull Bundle bundle) {

        Fragment fragment = new UploadPrescriptionFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, fragment, TAG);
        if (addToBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void addImagesToList(@NonNull List<PrescriptionIdentifier> imagePath, boolean restoreFromState) {
        // With restoreFromState the adapter is emptied first so the passed list replaces it;
        // otherwise the items are appended.
        if (restoreFromState) prescriptionAdapter.clear();

        // The count text reflects only the list passed in. For example, three items format the
        // rx_count_msg plural with 3, whatever the adapter held before.
        rxCountText.setText(
                String.format(
                        getResources().getQuantityString(
                                R.plurals.rx_count_msg, imagePath.size()), imagePath.size()));

        // The upload button is enabled or disabled by this call's list alone, not by what the
        // adapter already holds.
        if (!imagePath.isEmpty()) {
            prescriptionAdapter.addAll(imagePath);
            uploadButton.setEnabled(true);
        } else {
            uploadButton.setEnabled(false);
        }
    }

    @Override
    public void fetchOrder(@NonNull Bundle bundle) {
        OrderService.getOrder(getContext(), bundle);
    }

    @Override
    public String getOutputMediaFilePath() {
        // Once the fragment is detached it returns an empty string instead of asking the PHR
        // helper for a file.
        if (isActive()) {
            return OrderApplication.getInstance().getPhrHelper().getOutputMediaFile(getContext()).toString();
        } else {
            return "";
        }
    }

    @Override
    public void goToDeliveryDetailsScreen(@NonNull ArrayList<HealthDriveFileRecord> fileRecords, @NonNull ArrayList<HealthDriveRayRecord> rayRecords, @NonNull ArrayList<PrescriptionIdentifier> prescriptionIdentifiers) {
        // Changes the order held by the flow callback in place. An empty list leaves the matching
        // order field as it was instead of clearing it.
        Orders.Order order = orderFlowCallback.getOrder();

        if (!fileRecords.isEmpty()) order.setFileRecordList(fileRecords);
        if (!rayRecords.isEmpty()) order.setRayRecordList(rayRecords);
        if (!prescriptionIdentifiers.isEmpty()) {
            // Only type-0 identifiers pass PrescriptionTypeFilter, and their identifier strings
            // form the path list. For example, types 0, 1, 0 give a two-element list.
            ArrayList<String> fileIdList = prescriptionIdentifiers.stream()
                    .filter(new PrescriptionTypeFilter())
                    .map(identifier -> identifier.identifier)
                    .collect(Collectors.toCollection(ArrayList::new));
            order.setPrescriptionPathList(fileIdList);
        }

        // Called only after the order has been updated, so the next step reads the new lists.
        orderFlowCallback.onPrescriptionAdded();
    }

    @Override
    public void hideDialog() {
        // Does nothing when no dialog was created or it is no longer showing, so it can be called
        // repeatedly.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        // isAdded() is false both before attach and after removal.
        return isAdded();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here, after onViewCreated has bound the views that the view callbacks write to.
        if (presenter != null) presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code; results without an
        // Intent are ignored inside each case.
        if (resultCode != Activity.RESULT_OK) return;

        // 44: camera, 45: image picker, 67: health drive picker, 46: gallery view, 56: rx view
        switch (requestCode) {
            case 44: {
                if (data != null) {
                    presenter.handleCameraResult(data);
                    // The analytics event is posted only after the presenter has received a
                    // non-null result.
                    PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from cam", null);
                }
                break;
            }
            case 45: {
                if (data != null) {
                    presenter.handleImagePickerResult(data, orderFileHelper, requireActivity().getApplicationContext());
                    PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from gallery", null);
                }
                break;
            }
            case 67: {
                if (data != null) {
                    presenter.onRecordPickResult(data);
                    PrescriptionUploadHelper.postUploadBottomSheetInteractionEvent("add image from phr", null);
                }
                break;
            }
            case 46: {
                if (data != null) presenter.onGalleryViewResult(data);
                break;
            }
            case 56: {
                if (data != null) presenter.onRxViewResult(data);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, a sheet restored under the same tag gets this new fragment as its
        // listener, so option clicks and dismissals reach the current instance.
        if (savedInstanceState != null) {
            GenericBottomSheet bottomSheetDialog = GenericBottomSheet.get(
                    getChildFragmentManager(), "upload_prescription_bottom_sheet"
            );
            if (bottomSheetDialog != null) bottomSheetDialog.setListener(this);
        }

        Bundle bundle = getArguments();
        // Without arguments, presenter stays null and the rest of the setup is skipped.
        if (bundle == null) return;

        isPrescriptionUploadOrder = bundle.getBoolean("is_prescription_upload_order", false);

        int uploadType = bundle.getInt(UPLOAD_TYPE);
        if (uploadType == 1) {
            Orders.Order order = bundle.getParcelable("parcel_order");
            RxUploadStateRetentionHelper rxUploadRetentionHelper =
                    new RxUploadStateRetentionHelper(new PreferenceUtils(getContext()));
            // A missing parcelled order sends the user back instead of building a presenter.
            if (order == null) {
                getActivity().onBackPressed();
            } else {
                presenter = new OrderFlowUploadStrategy(this, order, new DeviceServiceManager(getContext()), rxUploadRetentionHelper);
            }
        } else if (uploadType == 2) {
            String orderUUID = bundle.getString("order_uuid");
            // A null or empty order UUID also sends the user back.
            if (!TextUtils.isEmpty(orderUUID)) {
                presenter = new ExtraUploadStrategy(this, orderUUID, new OrderDbReader(getContext(), getLoaderManager()),
                        new DeviceServiceManager(getContext()));
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_prescription, container, false);
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy() so that the presenter lets go of this view as it is
        // torn down.
        if (presenter != null) presenter.unBindView();
        super.onDestroy();
    }

    @Override
    public void onDismissed() {
        // Called by the bottom sheet and passed straight to the presenter, which must have been
        // created in onCreate.
        presenter.onPickerDismissed();
    }

    @Override
    public void onOptionClicked(@NonNull SheetOption sheetOption) {
        // Dismisses the sheet by its tag before acting on any choice; an option that is not
        // camera, gallery or PHR only closes the sheet.
        GenericBottomSheet.dismiss(getChildFragmentManager(), "upload_prescription_bottom_sheet");

        if (sheetOption.getId() instanceof Option.Camera) {
            FragmentActivity activity = getActivity();
            // When DeviceUtils.hasQ() is true, only the camera permission is requested; otherwise
            // write access to external storage is requested too, with a retry listener. Nothing
            // happens if the host is not a CompatActivity.
            if (DeviceUtils.hasQ()) {
                if (activity != null && activity instanceof CompatActivity) {
                    ((CompatActivity) activity).requestPermission(
                            new CameraPermissionListener(this), Manifest.permission.CAMERA
                    );
                }
            } else {
                if (activity != null && activity instanceof CompatActivity) {
                    ((CompatActivity) activity).requestPermission(
                            new CameraPermissionRetryListener(this),
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                }
            }
        } else if (sheetOption.getId() instanceof Option.Gallery) {
            OrderApplication.getInstance().getHomeNavigator().
                    startImagePickerActivityForResult(UploadPrescriptionFragment.this, true, 45);
        } else if (sheetOption.getId() instanceof Option.Phr) {
            Intent intent = new Intent(getActivity(), HealthDrivePickerActivity.class);
            // The result comes back under request code 67 and goes to
            // presenter.onRecordPickResult.
            intent.putExtra("selected_filter", 1);
            startActivityForResult(intent, 67);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on every pause; showNoInternetDialog builds a new dialog the next time one is
        // needed.
        if (confirmationDialog != null) confirmationDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super under "image_items", the same key onViewCreated reads to refill the
        // new adapter.
        if (prescriptionAdapter != null) outState.putParcelableArrayList("image_items", prescriptionAdapter.getItems());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (presenter != null) presenter.onViewStopped();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.add_prescriptions));

        uploadButton = view.findViewById(R.id.upload_button);
        errorImage = view.findViewById(R.id.error_image);
        errorText = view.findViewById(R.id.error_text);
        contentView = view.findViewById(R.id.content_view);
        progressLayout = view.findViewById(R.id.progress_layout);
        errorLayout = view.findViewById(R.id.error_layout);
        uploadButton.setOnClickListener(new DispatchClickListener(this, 5));
        bottomCardView = view.findViewById(R.id.bottom_card_view);
        confirmationLayout = view.findViewById(R.id.layout_confirmation);
        addRxLayout = view.findViewById(R.id.layout_add_rx);
        rxCountText = view.findViewById(R.id.rx_count_text);
        // Shows the zero-count message until addImagesToList sets the real count.
        rxCountText.setText(String.format(getResources().getQuantityString(R.plurals.rx_count_msg, 0), 0));
        View notNowButton = view.findViewById(R.id.not_now_button);
        View yesButton = view.findViewById(R.id.yes_button);
        notNowButton.setOnClickListener(new ActionRoutedClickListener(this, 7));
        // The yes button calls the presenter directly, so it relies on onCreate having created
        // one.
        yesButton.setOnClickListener(v -> presenter.onAddYesClicked());

        RecyclerView recyclerView = view.findViewById(R.id.drugs_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        drugNameAdapter = new DrugNameAdapter();
        recyclerView.setAdapter(drugNameAdapter);

        RecyclerView rxRecyclerView = view.findViewById(R.id.rx_recycler_view);
        rxRecyclerView.setHasFixedSize(true);
        rxRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_16));
        // Turns off the first item's top space; the gap size comes from the dimen_16 resource.
        itemDecoration.topSpaceForFirstItem = false;
        rxRecyclerView.addItemDecoration(itemDecoration);
        prescriptionAdapter = new PrescriptionAdapter();
        rxRecyclerView.setAdapter(prescriptionAdapter);
        rxRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(
                        getContext(),
                        new PrescriptionImageClickListener(this)
                )
        );

        // Restored items are appended with restoreFromState false because this adapter was just
        // created. A null or empty list leaves the zero count shown.
        if (savedInstanceState != null) {
            ArrayList<PrescriptionIdentifier> imagePathList = savedInstanceState.getParcelableArrayList("image_items");
            if (imagePathList != null && !imagePathList.isEmpty()) addImagesToList(imagePathList, false);
        }
    }

    @Override
    public void openGalleryView(@NonNull Bundle deviceGalleryBundle) {
        OrderApplication application = OrderApplication.getInstance();
        application.getHomeNavigator().
                startGalleryActivityForResult(UploadPrescriptionFragment.this, deviceGalleryBundle, 46);
    }

    @Override
    public void openRxActivity(String rayId, String rayName) {
        OrderApplication application = OrderApplication.getInstance();
        application.getHomeNavigator().
                startRayPrescriptionActivityForResult(UploadPrescriptionFragment.this, rayId, rayName, true, 56);
    }

    @Override
    public void setAddRxMode(boolean addRx) {
        if (addRx) {
            confirmationLayout.setVisibility(View.GONE);
            addRxLayout.setVisibility(View.VISIBLE);
        } else {
            confirmationLayout.setVisibility(View.VISIBLE);
            addRxLayout.setVisibility(View.GONE);
            if (!bottomCardAnimated) {
                // Posted so that the card has been laid out and getHeight() returns its measured
                // size rather than 0.
                bottomCardView.post(new Runnable() {
                    @Override
                    public void run() {
                        bottomCardView.setTranslationY(-bottomCardView.getHeight());

                        // The animator runs from +height to 0 with acceleration over 600 ms. For
                        // example, a 240 px card moves from 240 to 0 once started.
                        ObjectAnimator animator =
                                ObjectAnimator.ofFloat(bottomCardView, "translationY", bottomCardView.getHeight(), 0f);
                        animator.setInterpolator(new AccelerateInterpolator());
                        animator.setDuration(600);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                // A cancelled animation puts the card straight at its resting
                                // position so it is not left partly moved.
                                bottomCardView.setTranslationY(0);
                            }
                        });
                        animator.start();
                        bottomCardAnimated = true;
                    }
                });
            }
        }
    }

    @Override
    public void showContent() {
        progressLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(@NonNull String message) {
        // A dialog is built only when none is showing, so repeated calls while one is visible keep
        // the first message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new MaterialProgressDialog(getActivity());
            progressDialog.setMessage(message);
            progressDialog.progressIndeterminateCircleColor = getResources().getColor(R.color.azure);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void showDrugList(@NonNull List<String> drugNameList) {
        drugNameAdapter.addAll(drugNameList);
    }

    @Override
    public void showError(int errorCode, @NonNull String message) {
        progressLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        // Error code 4 always shows the no-internet text and image and ignores message. Any other
        // code shows message, or the generic text when message is null or empty.
        if (errorCode == 4) {
            errorText.setText(getString(R.string.check_internet));
            errorImage.setImageResource(R.drawable.ic_no_internet);
        } else {
            String msg = TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message;
            errorText.setText(msg);
            errorImage.setImageResource(R.drawable.ic_error_generic);
        }
    }

    @Override
    public void showNoInternetDialog(String title, String message, String positiveButton, String negativeButton) {
        // Both handled button codes only dismiss the dialog; any other code does nothing.
        ConfirmationDialogFragment.OnDialogActionButtonClickListener unableToReachDialogClickListener =
                (buttonClicked, dialog) -> {
                    switch (buttonClicked) {
                        case 418:
                            confirmationDialog.dismiss();
                            break;

                        case 663:
                            confirmationDialog.dismiss();
                            break;
                    }
                };


        // Returns before using the fragment manager if the fragment is detached, and the listener
        // built above is then dropped.
        if (!isActive()) return;
        // Closes any earlier dialog so that only one is shown at a time.
        if (confirmationDialog != null) confirmationDialog.dismiss();

        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        builder.title = title;
        builder.message = message;
        builder.positiveButtonText = positiveButton;
        builder.negativeButtonText = negativeButton;
        builder.onDialogActionButtonClickListener = unableToReachDialogClickListener;
        confirmationDialog = builder.create();
        // Shown through getFragmentManager(), not the child manager that holds the bottom sheet.
        confirmationDialog.show(getFragmentManager(), "ConfirmationDialogFragment");
    }

    @Override
    public void showPickerSheet() {
        // Options come from the injected factory for the order-flow sheet type. The tag matches
        // the one used in onCreate and onOptionClicked to find and dismiss the sheet.
        GenericBottomSheet sheet = GenericBottomSheet.newInstance(
                uploadOptionsFactory.getUploadOptions(BottomSheetType.OrderFlow.INSTANCE),
                requireActivity().getString(R.string.upload_prescription)
        );
        sheet.setListener(this);
        sheet.show(getChildFragmentManager(), "upload_prescription_bottom_sheet");
    }

    @Override
    public void startServiceAndGoBack(@NonNull Bundle imageBundle, @NonNull Bundle recordBundle) {
        // When the fragment is attached, it starts the record upload and then the image upload
        // through OrderService and leaves the screen; when detached it does nothing.
        if (isActive()) {
            OrderService.uploadRecordDirect(getContext(), recordBundle);
            OrderService.uploadImages(getContext(), imageBundle);
            getActivity().onBackPressed();
        }
    }

}
