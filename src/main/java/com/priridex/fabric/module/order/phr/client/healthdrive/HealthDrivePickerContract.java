/*
 * Declares the two halves of the record picker. HealthDrivePickerFragment implements PickerView
 * and HealthDrivePickerPresenter implements PickerPresenter. The fragment forwards clicks and
 * filter replies to the presenter. The presenter pushes sorted records, upload-button state, the
 * final result and navigation requests back through the view.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRecord;
import com.priridex.fabric.module.order.view.BaseView;

import java.util.ArrayList;

public interface HealthDrivePickerContract {

    interface PickerPresenter {
        void onUploadButtonClicked();

        void onFilterApplied(Intent data);

        int getCurrentFilter();

        void loadRecords();
    }

    interface PickerView extends BaseView {
        void enableUploadButton(boolean isEnabled);

        void setResult(ArrayList<HealthDriveFileRecord> filteredFileRecords, ArrayList<HealthDriveRayRecord> rayRecords);

        void addRecordsToAdapter(ArrayList<HealthDriveRecord> records);

        void openGalleryActivity(Bundle bundle);

        void openRxActivity(String objectId, String source);
    }
}
