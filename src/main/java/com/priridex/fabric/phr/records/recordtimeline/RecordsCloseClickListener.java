/*
 * Click listener that closes the records screen by finishing the RecordsActivity it was given.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.view.View;

public final class RecordsCloseClickListener implements View.OnClickListener {

    public final RecordsActivity activity;

    public RecordsCloseClickListener(RecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
