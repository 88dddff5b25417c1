package com.priridex.fabric.common.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.core.common.FilePickerListener;
import com.priridex.fabric.core.common.IFilePicker;

/**
 * Opens {@link PickerActivity} for a camera, gallery or pdf pick and hands what it picked to the
 * listener set by the screen that asked. One picker is shared by the asking screen and the picker
 * activity, so the listener survives the activity switch.
 */
public final class FilePicker implements IFilePicker {

    private static FilePicker instance;

    private final Context context;
    public FilePickerListener listener;

    private FilePicker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FilePicker with(Context context) {
        if (instance == null) {
            instance = new FilePicker(context);
        }
        return instance;
    }

    @Override
    public void setPickerListener(FilePickerListener filePickerListener) {
        listener = filePickerListener;
    }

    @Override
    public void requestPicker(int source, boolean shouldShowBottomSheet, boolean isImageAllowed,
                              boolean areMultipleImagesAllowed, boolean isPDFAllowed) {
        Intent intent = PickerActivity.start(context, source, shouldShowBottomSheet, isImageAllowed,
                areMultipleImagesAllowed, isPDFAllowed);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Called by the picker activity with what was picked; the listener, if any, gets it. */
    @Override
    public void onFilePicked(Bundle bundle) {
        if (listener != null) {
            listener.onFilePicked(bundle);
        }
    }
}
