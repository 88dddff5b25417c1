/*
 * Declares callbacks an implementer supplies for the records timeline: opening a record by id,
 * starting sync, showing or hiding a share tooltip, swapping card messages and showing a popup
 * menu for a record.
 */
package com.priridex.phr.records.recordtimeline;

import android.view.View;

public interface RecordsTimelineNavigator {
    void startSelfUploadBottomSheet();

    void showShareToolTip();

    void hideShareToolTip(boolean fromTooltip);

    void startRecordDetailActivity(String recordId);

    void startRecordSync();

    void showSyncMessageOnCard();

    void restoreMessageOnCard();

    void popupMenu(View view, String recordId, Boolean isFavourite);
}
