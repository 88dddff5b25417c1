/*
 * Shows a bottom sheet offering camera, gallery and drive as upload sources, and reports the
 * user's choice to the target fragment. The listener is taken in onCreate only when the target
 * fragment implements UploadListener; without one, taps do nothing and the sheet stays open.
 * Choosing an option notifies the listener and dismisses the sheet, which then also reports
 * onSheetDismissed.
 */
package com.priridex.fabric.controller.ui.dialogs.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priridex.fabric.controller.R;

public class UploadSheetFragment extends BottomSheetDialogFragment {
    private UploadListener listener;
    /**
     * Set when onCancel has already reported the close; onDismiss reads it to skip a second notice
     * and then resets it for the next showing.
     */
    private boolean cancelNotified;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTargetFragment() instanceof UploadListener) {
            listener = (UploadListener) getTargetFragment();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = createContentView();
        // The title is replaced only when the arguments hold a non-empty key_title; otherwise the
        // layout's own text stays.
        if (getArguments() != null && getArguments().containsKey("key_title")
                && !TextUtils.isEmpty(getArguments().getString("key_title"))) {
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.setText(getArguments().getString("key_title"));
        }
        contentView.findViewById(R.id.camera_layout).setOnClickListener(this::onCameraClicked);
        contentView.findViewById(R.id.gallery_layout).setOnClickListener(this::onGalleryClicked);
        contentView.findViewById(R.id.drive_layout).setOnClickListener(this::onDriveClicked);
        dialog.setContentView(contentView);
    }

    private void onCameraClicked(@SuppressWarnings("unused") View view) {
        if (listener == null) return;
        listener.onCameraSelected();
        // Allowing state loss lets the sheet close even if the tap arrives after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    private void onGalleryClicked(@SuppressWarnings("unused") View view) {
        if (listener == null) return;
        listener.onGallerySelected();
        dismissAllowingStateLoss();
    }

    private void onDriveClicked(@SuppressWarnings("unused") View view) {
        if (listener == null) return;
        listener.onDriveSelected();
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null && !cancelNotified) {
            listener.onSheetDismissed();
        }
        cancelNotified = false;
    }

    /**
     * A cancel reaches both onCancel and onDismiss. onDismiss skips its notice after a cancel, so
     * onSheetDismissed arrives once per close.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(listener != null) {
            listener.onSheetDismissed();
            cancelNotified = true;
        }
    }

    /**
     * Overrides must return a view holding camera_layout, gallery_layout and drive_layout, plus
     * tv_title when a title argument is given, because setupDialog looks them up.
     */
    protected View createContentView() {
        return View.inflate(getContext(), R.layout.fragment_upload_sheet, null);
    }

    public interface UploadListener {
        void onCameraSelected();
        void onGallerySelected();
        void onDriveSelected();
        void onSheetDismissed();
    }
}
