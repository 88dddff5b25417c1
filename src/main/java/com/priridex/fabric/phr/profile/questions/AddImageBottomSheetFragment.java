/*
 * Shows a bottom sheet with two choices for a profile picture, taking a photo or picking one from
 * the gallery, and hands the result to its host. The host must be an AddImageSheetActivity, since
 * the click and camera paths cast to it. A click dismisses the sheet, asks the host for the needed
 * permissions, then starts the camera with request code 301 or a picker with 302, and the host's
 * onActivityResult reads those codes. The file paths are stored on the host before the camera
 * starts. Cancelling, pressing back, swiping the sheet away or refusing a permission finishes the
 * host.
 */
package com.priridex.fabric.phr.profile.questions;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;

public class AddImageBottomSheetFragment extends BottomSheetDialogFragment
        implements View.OnClickListener {

    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetStateCallback();
    public Activity hostActivity;
    public View btnAddPhoto, btnUploadFile, btnUploadPhotos;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling the sheet, including the swipe-to-hide path in BottomSheetStateCallback, also
        // finishes the host activity.
        hostActivity.finish();
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed first when the host is alive, but the switch runs either way, so
        // permission requests and launches go through the host after the sheet is gone.
        if (CentralUtils.isActivityAlive(hostActivity)){
            getDialog().dismiss();
        }
        switch (v.getId()){
            case R.id.btn_add_photo:
                CompatActivity.OnPermissionChangedListener permissionChangedListener=new CompatActivity.OnPermissionChangedListener() {
                    @Override
                    public void onPermissionChange(boolean isGranted, boolean neverAskAgain,String permissionManifestName) { }
                    @Override
                    public void onRequestComplete(boolean allPermissionGranted,ArrayList<String> permissionsGranted,ArrayList<String> permissionsDenied) {
                        // The camera starts only when every requested permission is granted; any
                        // denial finishes the host instead.
                        if (allPermissionGranted)
                            changeProfileImage();
                        else
                            hostActivity.finish();
                    }
                };
                // When DeviceUtils.hasQ() is true only CAMERA is requested; otherwise
                // WRITE_EXTERNAL_STORAGE is asked for as well, and both must be granted.
                if (DeviceUtils.hasQ()){
                    ((AddImageSheetActivity) hostActivity).requestPermission(permissionChangedListener,Manifest.permission.CAMERA);
                }else {
                    ((AddImageSheetActivity) hostActivity).requestPermission(permissionChangedListener,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA);
                }
                break;
            case R.id.btn_upload_photos:
                // When hasQ() is true the gallery opens with no permission request; otherwise
                // WRITE_EXTERNAL_STORAGE must be granted first, and refusal finishes the host.
                if (DeviceUtils.hasQ()){
                    openGallery();
                }else {
                    CompatActivity.OnPermissionChangedListener permissionChangedListener1=new CompatActivity.OnPermissionChangedListener() {
                        @Override
                        public void onPermissionChange(boolean isGranted, boolean neverAskAgain,
                                String permissionManifestName) { }
                        @Override
                        public void onRequestComplete(boolean allPermissionGranted,
                                ArrayList<String> permissionsGranted, ArrayList<String> permissionsDenied) {
                            if (allPermissionGranted){
                                openGallery();
                            }else {
                                hostActivity.finish();
                            }
                        }
                    };
                    ((AddImageSheetActivity) hostActivity).requestPermission(
                            permissionChangedListener1,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        btnAddPhoto = contentView.findViewById(R.id.btn_add_photo);
        btnAddPhoto.setOnClickListener(this);
        btnUploadPhotos = contentView.findViewById(R.id.btn_upload_photos);
        btnUploadPhotos.setOnClickListener(this);
        // Upload-file is hidden and gets no click listener, so only the photo and gallery buttons
        // reach onClick.
        btnUploadFile = contentView.findViewById(R.id.btn_upload_file);
        btnUploadFile.setVisibility(View.GONE);
        dialog.setContentView(contentView);
        TextView title = contentView.findViewById(R.id.btm_sheet_title);
        title.setText(R.string.add_your_profile_picture);
        // The inflated view has a parent only after dialog.setContentView above, so this lookup
        // must stay after that call; the sheet's behavior lives in the parent's CoordinatorLayout
        // params.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back is consumed: returning true skips the dialog's own back handling, and the
                // host is finished along with the sheet.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                    hostActivity.finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Prepares two files in the profile cache: an original that the camera writes into through a
     * FileProvider URI, and an upload path. It stores both on the host, then starts the camera
     * with request code 301. Storing the paths before launch is what lets the host return them
     * when the result arrives. With no cache directory it shows a toast and finishes the host; a
     * null URI only shows the toast.
     */
    public void changeProfileImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File cache = ((AddImageSheetActivity) hostActivity).getProfileCacheDirectory();
        if (cache != null) {
            File tempOriginalFile = ((AddImageSheetActivity) hostActivity).getProfileImagePath(cache.getPath(), true);
            File outPutFile = ((AddImageSheetActivity) hostActivity).getProfileImagePath(cache.getPath(), false);
            // The authority must match a FileProvider declared for the app, and the camera app
            // receives this content URI rather than the raw file path.
            Uri photoURI = FileProvider.getUriForFile(hostActivity, "com.priridex.fabric.provider", tempOriginalFile);
            if (photoURI != null) {
                ((AddImageSheetActivity) hostActivity).setProfileImagePath(tempOriginalFile.getPath(), outPutFile.getPath());
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                hostActivity.startActivityForResult(takePictureIntent, 301);
            } else {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.cannot_take_pic), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.cannot_take_pic),
                    Toast.LENGTH_LONG).show();
            hostActivity.finish();
        }
    }

    /**
     * Opens a chooser for any image type through ACTION_GET_CONTENT with request code 302, but
     * only while the host is alive; the host then resolves the returned URI to a file path.
     */
    public void openGallery() {
        if (CentralUtils.isActivityAlive(hostActivity)){
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            hostActivity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 302);
        }

    }

    /**
     * Registered on the sheet's BottomSheetBehavior in setupDialog, and it acts only on
     * STATE_HIDDEN. Cancelling the dialog makes DialogFragment call onCancel, which finishes the
     * host.
     */
    private final class BottomSheetStateCallback
            extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                // Hiding the sheet by swiping cancels it. There is no break, but the following
                // default case only returns.
                case BottomSheetBehavior.STATE_HIDDEN:
                    getDialog().cancel();
                default:
                    return;
            }
        }
    }
}
