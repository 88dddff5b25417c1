/*
 * Turns the completion of any asynchronous insert, bulk insert, update or delete on drug data into
 * one onDrugWriteCompleted call on the writer's listener. Counts, tokens, cookies and result URIs
 * are ignored.
 */
package com.priridex.fabric.module.order.data;

import android.content.ContentResolver;

import com.priridex.fabric.core.utils.CustomAsyncQueryHandler;

public final class DrugWriteHandler extends CustomAsyncQueryHandler {

    public final DrugDbWriter writer;

    public DrugWriteHandler(DrugDbWriter writer, ContentResolver cr) {
        super(cr);
        this.writer = writer;
    }

    @Override
    public final void onBulkInsertComplete(int count) {

        // The listener is read from the writer at each completion, so setting or clearing it on
        // DrugDbWriter also affects writes still in flight. When it is null, the completion is
        // dropped.
        DrugDbWriter.DrugWriteListener writeListener = this.writer.writeListener;

        if (writeListener != null) {
            writeListener.onDrugWriteCompleted();
        }
    }

    @Override
    public final void onUpdateComplete(int token, Object cookie, int result) {
        DrugDbWriter.DrugWriteListener writeListener = this.writer.writeListener;

        if (writeListener != null) {
            writeListener.onDrugWriteCompleted();
        }
    }

    @Override
    public final void onDeleteComplete(int token, Object cookie, int result) {
        DrugDbWriter.DrugWriteListener writeListener = this.writer.writeListener;

        if (writeListener != null) {
            writeListener.onDrugWriteCompleted();
        }
    }

    @Override
    public final void onInsertComplete(int token, Object cookie, android.net.Uri uri) {
        DrugDbWriter.DrugWriteListener writeListener = this.writer.writeListener;
        if (writeListener != null) {
            writeListener.onDrugWriteCompleted();
        }
    }
}
