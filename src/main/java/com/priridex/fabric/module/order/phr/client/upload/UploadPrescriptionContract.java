/*
 * Contract between the prescription upload screen and its presenters: UploadView lists what a
 * presenter can ask the screen to do, and UploadPresenter lists the screen events a presenter
 * handles.
 */
package com.priridex.fabric.module.order.phr.client.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.module.order.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface UploadPrescriptionContract {

    interface UploadView extends BaseView {

        String getOutputMediaFilePath();

        void showPickerSheet();

        /**
         * isNotifyOnly is true when the presenter added nothing and is only resending its current
         * list, after a removal or an initial load.
         */
        void addImagesToList(@NonNull List<PrescriptionIdentifier> prescriptionIdentifiers, boolean isNotifyOnly);

        void showDrugList(@NonNull List<String> drugNames);

        void openRxActivity(String identifier, String source);

        void openGalleryView(@NonNull Bundle bundle);

        void goToDeliveryDetailsScreen(@NonNull ArrayList<HealthDriveFileRecord> fileRecords,
                                       @NonNull ArrayList<HealthDriveRayRecord> rayRecords,
                                       @NonNull ArrayList<PrescriptionIdentifier> prescriptionIdentifiers);

        /**
         * The bundle holds the order UUID and a GetOrderResultReceiver that reports the result
         * back to the presenter.
         */
        void fetchOrder(@NonNull Bundle bundle);

        /**
         * ExtraUploadStrategy passes the bundle with photo paths and patient name first and the
         * bundle with the records second.
         */
        void startServiceAndGoBack(@NonNull Bundle bundle, @NonNull Bundle otherBundle);

        void showDialog(@NonNull String message);

        void hideDialog();

        void setAddRxMode(boolean addRxMode);

        void showContent();

        void showError(int errorType, @NonNull String message);

        void showNoInternetDialog(String title, String message, String positiveLabel, String negativeLabel);
    }

    interface UploadPresenter {
        void start();

        void handleCameraResult(@NonNull Intent data);

        void handleImagePickerResult(@NonNull Intent data, OrderFileHelper orderHelper, Context context);

        /**
         * The position is one greater than the index into the presenter's identifier list.
         */
        void onPrescriptionImageClicked(int position);

        void uploadLaterClicked();

        void onUploadButtonClicked(boolean isPrescriptionUploadOrder);

        void onRxViewResult(@NonNull Intent data);

        void onGalleryViewResult(@NonNull Intent data);

        void onViewStopped();

        /**
         * After this call, presenter callbacks that check the view stop updating the screen.
         */
        void unBindView();

        void onRecordPickResult(@NonNull Intent data);

        void onAddYesClicked();

        void onPickerDismissed();
    }


    interface UploadType {
        int ORDER_FLOW_UPLOAD = 1;
        int EXTRA_UPLOAD = 2;
    }
}
