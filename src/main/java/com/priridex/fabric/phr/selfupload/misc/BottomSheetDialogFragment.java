/*
 * Shows a bottom sheet with three upload choices. On a tap it logs the same analytics event to two
 * trackers, maps the button to an upload type, asks the hosting CompatActivity for the permissions
 * that type needs, and on a grant launches SelfUploadControllerActivity through the parent
 * fragment. setupDialog must run first: it inflates the sheet, wires the buttons to onClick and
 * attaches the callback that dismisses the fragment when the sheet is swiped hidden. The upload
 * type travels in the fragment's argument bundle under "arg_selfupload_type" into the new
 * activity's extras, and the sheet dismisses itself once the permission request completes, granted
 * or not.
 */
package com.priridex.fabric.phr.selfupload.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.phr.selfupload.controller.SelfUploadControllerActivity;

import java.util.ArrayList;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
        implements View.OnClickListener {

    public static final int DEFAULT_UPLOAD_TYPE = 0;

    public View addPhotoButton;
    public View uploadPhotosButton;
    public View uploadFileButton;

    /**
     * A single callback instance, attached to the sheet's BottomSheetBehavior in setupDialog, that
     * turns the hidden state into a dismiss.
     */
    public final HiddenStateCallback sheetCallback = new HiddenStateCallback();

    /**
     * Type codes: 1 is camera capture (the add photo button and any other view), 2 is picking
     * photos and 3 is picking a file. If the host activity is not a CompatActivity, no permission
     * is requested, nothing is launched and the sheet stays open.
     */
    @Override
    public final void onClick(View v) {
        int uploadType;
        // A new Firebase tracker wrapper is built on each click. Every branch sends the identical
        // "Record"/"Add Initiated" event to both PelManager and Firebase, so the event does not
        // show which button was tapped.
        FirebaseAnalyticsManager homeAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext()));
        switch (v.getId()) {
            case R.id.btn_add_photo:
                PelManager.instance.trackEvent("Record", "Add Initiated",
                        null, null, null);
                homeAnalyticsManager.trackEvent("Record", "Add Initiated", null);
                uploadType = 1;
                break;
            case R.id.btn_upload_file:
                PelManager.instance.trackEvent("Record", "Add Initiated",
                        null, null, null);
                homeAnalyticsManager.trackEvent("Record", "Add Initiated", null);
                uploadType = 3;
                break;
            case R.id.btn_upload_photos:
                PelManager.instance.trackEvent("Record", "Add Initiated",
                        null, null, null);
                homeAnalyticsManager.trackEvent("Record", "Add Initiated", null);
                uploadType = 2;
                break;
            default:
                PelManager.instance.trackEvent("Record", "Add Initiated",
                        null, null, null);
                homeAnalyticsManager.trackEvent("Record", "Add Initiated", null);
                uploadType = 1;
                break;
        }

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof CompatActivity) {
            // Effectively final copy so the anonymous listener can capture the chosen type.
            int selectedType = uploadType;
            final CompatActivity.OnPermissionChangedListener permissionChangeListener =
                    new CompatActivity.OnPermissionChangedListener() {
                        @Override
                        public void onRequestComplete(boolean status, ArrayList<String> granted,
                                ArrayList<String> denied) {
                            // Only a positive status starts the upload, but the dismiss below runs
                            // after every completed request, so a denial just closes the sheet.
                            if (status) {
                                startUploadFlow(fragmentActivity, selectedType);
                            }
                            BottomSheetDialogFragment.this.dismiss();
                        }

                        @Override
                        public void onPermissionChange(boolean selected, boolean shouldDisplay,
                                String permission) {
                        }
                    };

            // Camera capture needs the camera permission; picking photos or files needs read access
            if (uploadType == 1) {
                // When DeviceUtils.hasQ() is false, WRITE_EXTERNAL_STORAGE is requested together
                // with CAMERA through the same listener, which receives a single combined status.
                if (DeviceUtils.hasQ()) {
                    ((CompatActivity) getActivity()).requestPermission(
                            permissionChangeListener,
                            android.Manifest.permission.CAMERA);
                } else {
                    ((CompatActivity) getActivity()).requestPermission(
                            permissionChangeListener,
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                }
            } else {
                // Both picker types, 2 and 3, request READ_MEDIA_IMAGES when DeviceUtils.hasT() is
                // true and READ_EXTERNAL_STORAGE otherwise.
                if (DeviceUtils.hasT()) {
                    ((CompatActivity) getActivity()).requestPermission(
                            permissionChangeListener,
                            android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    ((CompatActivity) getActivity()).requestPermission(
                            permissionChangeListener,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    );
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        addPhotoButton = contentView.findViewById(R.id.btn_add_photo);
        addPhotoButton.setOnClickListener(this);
        uploadPhotosButton = contentView.findViewById(R.id.btn_upload_photos);
        uploadPhotosButton.setOnClickListener(this);
        uploadFileButton = contentView.findViewById(R.id.btn_upload_file);
        uploadFileButton.setOnClickListener(this);

        dialog.setContentView(contentView);

        // The inflated view's parent is the sheet container that the material BottomSheetDialog
        // builds, and its CoordinatorLayout params hold the BottomSheetBehavior. This lookup only
        // works after setContentView has attached the view.
        final CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
    }

    /**
     * Returns without launching anything if the activity is no longer alive when the permission
     * result arrives.
     */
    private void startUploadFlow(FragmentActivity fragmentActivity, int type) {
        Activity activity = (Activity) fragmentActivity;
        if (!CentralUtils.isActivityAlive(activity)) {
            return;
        }
        Intent intent = new Intent(activity, SelfUploadControllerActivity.class);
        Bundle bundle;
        // When arguments exist, the type is written into the fragment's own argument bundle, so it
        // stays there, and any caller-supplied extras travel along into the intent.
        if (getArguments() != null) {
            bundle = getArguments();
        } else {
            bundle = new Bundle();
        }
        bundle.putInt("arg_selfupload_type", type);
        intent.putExtras(bundle);
        // Launching from the parent fragment delivers the result, with request code 15820, to that
        // fragment's onActivityResult rather than to this sheet.
        Fragment fragment = getParentFragment();
        fragment.startActivityForResult(intent, 15820);
    }

    private final class HiddenStateCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public final void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only the hidden state matters: dismissing here removes the fragment once the user
            // swipes the sheet fully down.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }
}
