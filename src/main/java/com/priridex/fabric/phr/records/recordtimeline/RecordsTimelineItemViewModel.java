/*
 * Holds the display data for one timeline card and forwards the card's click, menu and retry
 * events to a RecordsTimelineNavigator. syncStatus and errorStatus are observable, so
 * RecordsTimelineAdapter can change a card's sync state in place.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.priridex.phr.records.recordtimeline.RecordsTimelineNavigator;

public final class RecordsTimelineItemViewModel {

    public final RecordsTimelineNavigator navigator;

    public String groupId;

    public String heading;

    public String subheading;

    public String hospitalName;

    public String month;

    public String day;

    public String displayDate;

    public String hospitalLogoUrl;

    public SpannableStringBuilder recordInfo;

    public int year;

    public boolean readStatus;

    public String subheadingtwo;

    public String sharedBy;

    public String source;

    /**
     * Read by RecordsTimelineAdapter.restoreOriginalMessage: a "0" anywhere clears syncStatus and
     * a "-1" sets errorStatus. If it is null, both flags are left alone.
     */
    public String combinedSyncStatus;

    public ObservableBoolean syncStatus = new ObservableBoolean();

    public ObservableBoolean errorStatus = new ObservableBoolean();

    public RecordsTimelineItemViewModel(RecordsTimelineNavigator navigator) {
        this.navigator = navigator;
        // Items start as read until readStatus is set otherwise.
        this.readStatus = true;
    }

    public void itemClicked(View view) {
        navigator.startRecordDetailActivity(groupId);
    }

    public void optionClick(View view) {
        // The flag is true for any source other than "self_upload", including null, because equals
        // is called on the literal.
        navigator.popupMenu(view, groupId, !"self_upload".equals(source));
    }

    public void retryClicked(View view) {
        navigator.startRecordSync();
    }

}
