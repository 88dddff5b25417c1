/*
 * Turns the loaded health records into the list the picker shows and decides what an upload
 * returns. The records loader runs through the LoaderManager. onLoadFinished stores the lists, and
 * applyFilter merges the lists for the current filter into selectedRecords, sorts them by creation
 * time and hands them to the view. The adapter reports taps and tick changes back here, which
 * keeps selectionCount and the upload button in step. An upload walks selectedRecords for records
 * whose own selected flag is set.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.priridex.fabric.core.model.HealthDriveRecordLists;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRecord;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public final class HealthDrivePickerPresenter implements HealthDrivePickerContract.PickerPresenter, LoaderManager.LoaderCallbacks<HealthDriveRecordLists>, HealthDrivePickerAdapter.HealthDriveAdapterListener {

    public final HealthDrivePickerContract.PickerView view;
    public final LoaderManager loaderManager;
    public final AsyncTaskLoader<HealthDriveRecordLists> loader;
    /**
     * Holds every record currently shown for the filter, not only the ticked ones; because it is a
     * set, equal records from several lists are kept once.
     */
    public final HashSet<HealthDriveRecord> selectedRecords;
    /**
     * Parses createdOn stamps written as year-month-day, hour and minute, for the sort in
     * applyFilter.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    /**
     * Count of ticked records, moved up and down by adapter callbacks and rebuilt after a filter
     * change; the upload button is enabled while it is above zero.
     */
    public int selectionCount = 0;
    public HealthDriveRecordLists recordLists;
    public int filter;

    public HealthDrivePickerPresenter(@NonNull HealthDrivePickerContract.PickerView view, @NonNull LoaderManager loaderManager,
                                      @NonNull AsyncTaskLoader<HealthDriveRecordLists> loader, int filter) {
        this.view = view;
        this.loaderManager = loaderManager;
        this.loader = loader;
        selectedRecords = new HashSet<>();
        recordLists = new HealthDriveRecordLists();
        this.filter = filter;
    }

    /**
     * Only file records open the gallery. Their URLs become PracticePhoto entries, and startIndex
     * marks which one the gallery shows first. The toolbar title key comes from the gallery
     * helper, and its value is the record's recordType text.
     */
    @Override
    public void onImageClicked(HealthDriveRecord record, int startIndex) {
        // 2: file record
        if (record.getRecordType() == 2) {
            HealthDriveFileRecord healthDriveFileRecord = (HealthDriveFileRecord) record;
            Bundle bundle = new Bundle();
            bundle.putInt("selected_pic_index", startIndex);
            bundle.putBoolean("is_from_order", true);

            bundle.putString(OrderApplication.getInstance().getGalleryHelper().getToolbarTitle(), healthDriveFileRecord.recordType);

            ArrayList<PracticePhoto> practicePhotoArrayList = new ArrayList<>();
            for (String fileUrl : healthDriveFileRecord.fileUrls) {
                PracticePhoto photo = new PracticePhoto();
                photo.url = fileUrl;
                practicePhotoArrayList.add(photo);
            }
            bundle.putParcelableArrayList("gallery_pics_list", practicePhotoArrayList);
            view.openGalleryActivity(bundle);
        }
    }

    /**
     * For ray records only, opens the prescription screen with the record's object identifier and
     * source.
     */
    @Override
    public void onDrugTextClicked(HealthDriveRecord record) {
        // 1: ray record
        if (record.getRecordType() == 1) {
            HealthDriveRayRecord rayRecord = (HealthDriveRayRecord) record;
            view.openRxActivity(rayRecord.objectIdentifier, rayRecord.source);
        }
    }

    /**
     * Each tick adds one and each untick subtracts one; for example, two ticks and then one untick
     * leave 1, and the button stays enabled.
     */
    @Override
    public void onRecordSelection(boolean isIncremented) {
        if (isIncremented) {
            selectionCount++;
        } else {
            selectionCount--;
        }
        view.enableUploadButton(selectionCount > 0);
    }

    @Override
    public int getCurrentFilter() {
        return filter;
    }

    @Override
    public void loadRecords() {
        // Restarts a loader that already exists and is not reset, which forces a fresh load;
        // otherwise it initializes one, which calls onCreateLoader on first use.
        int loaderId = 5;
        Loader<HealthDriveRecordLists> loader = loaderManager.getLoader(loaderId);
        if (loader != null && !loader.isReset()) {
            loaderManager.restartLoader(loaderId, null, this);
        } else {
            loaderManager.initLoader(loaderId, null, this);
        }
    }

    @Override
    public final Loader<HealthDriveRecordLists> onCreateLoader(int loaderId, Bundle args) {
        // The id is ignored; the shared loader passed to the constructor is always returned.
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader<HealthDriveRecordLists> loader, HealthDriveRecordLists result) {
        // Results that arrive after the fragment has detached, and null results, are dropped, and
        // the previous lists are kept.
        if (!view.isActive() || result == null) {
            return;
        }
        recordLists = result;
        applyFilter(filter);
    }

    /**
     * Stores the filter and adds the matching lists to selectedRecords without clearing it;
     * onFilterApplied clears the set beforehand. A value that matches no case adds nothing, so
     * only what the set already holds is shown.
     */
    public final void applyFilter(int filter) {
        this.filter = filter;
        switch (filter) {
            // The prescription view also takes ray records, and the invoice view below also takes
            // payments.
            case RecordFilterFragment.PRESCRIPTION_FILTER:
                selectedRecords.addAll(recordLists.rayRecordList);
                selectedRecords.addAll(recordLists.prescriptionRecordList);
                break;
            case RecordFilterFragment.INVOICE_FILTER:
                selectedRecords.addAll(recordLists.invoiceRecordList);
                selectedRecords.addAll(recordLists.paymentsRecordList);
                break;
            case RecordFilterFragment.REPORT_FILTER:
                selectedRecords.addAll(recordLists.reportRecordList);
                break;
            case RecordFilterFragment.OTHERS_FILTER:
                selectedRecords.addAll(recordLists.otherRecordList);
                break;
            case RecordFilterFragment.NO_FILTER:
                selectedRecords.addAll(recordLists.rayRecordList);
                selectedRecords.addAll(recordLists.prescriptionRecordList);
                selectedRecords.addAll(recordLists.invoiceRecordList);
                selectedRecords.addAll(recordLists.paymentsRecordList);
                selectedRecords.addAll(recordLists.reportRecordList);
                selectedRecords.addAll(recordLists.otherRecordList);

        }
        // Copies the set into a list, because a HashSet has no order to sort.
        ArrayList<HealthDriveRecord> records = new ArrayList<>(selectedRecords);

        // Newest first, because date2 is compared with date1. Records whose timestamp does not
        // parse are placed after all others.
        Collections.sort(records, (o1, o2) -> {
            Date date1 = parseDate(o1.getCreatedOn());
            Date date2 = parseDate(o2.getCreatedOn());
            if (date1 == null || date2 == null) {
                // Example: one unparsable date and one valid date give compare(true, false) = 1,
                // so the unparsable record sorts second; two unparsable dates give 0.
                return Boolean.compare(date1 == null, date2 == null);
            }
            return date2.compareTo(date1);
        });

        view.addRecordsToAdapter(records);
    }

    private Date parseDate(String date) {
        // A timestamp that does not match the pattern logs its stack trace and yields null, which
        // the sort treats as unknown.
        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Nothing is released on reset; recordLists keeps the last lists delivered.
     */
    @Override
    public final void onLoaderReset(Loader<HealthDriveRecordLists> loader) {

    }

    /**
     * Splits the ticked records among those shown into file records (type 2) and ray records (type
     * 1); ticked records of any other type are not returned.
     */
    @Override
    public void onUploadButtonClicked() {
        ArrayList<HealthDriveFileRecord> filteredFileRecords = new ArrayList<>();
        ArrayList<HealthDriveRayRecord> rayRecords = new ArrayList<>();
        for (HealthDriveRecord record : selectedRecords) {
            if (record.isSelected()) {
                if (record.getRecordType() == 2) {
                    filteredFileRecords.add((HealthDriveFileRecord) record);
                } else if (record.getRecordType() == 1) {
                    rayRecords.add((HealthDriveRayRecord) record);
                }
            }
        }
        view.setResult(filteredFileRecords, rayRecords);
    }

    @Override
    public void onFilterApplied(@NonNull Intent data) {
        // The set is cleared first, so only records of the new filter remain; a missing extra
        // falls back to the prescription filter.
        selectedRecords.clear();
        applyFilter(data.getIntExtra(RecordFilterFragment.SELECTED_FILTER, RecordFilterFragment.PRESCRIPTION_FILTER));
        // The count is rebuilt from each record's own selected flag, because ticks made under an
        // earlier filter stay on the same record objects.
        selectionCount = 0;
        for (HealthDriveRecord record : selectedRecords) {
            if (record.isSelected()) {
                selectionCount++;
            }
        }
        view.enableUploadButton(selectionCount > 0);
    }
}
