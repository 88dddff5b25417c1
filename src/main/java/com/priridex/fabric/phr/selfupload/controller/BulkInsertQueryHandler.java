package com.priridex.fabric.phr.selfupload.controller;

import android.content.ContentResolver;

import com.priridex.fabric.core.utils.CustomAsyncQueryHandler;

/**
 * Writes the new record group and its record in one bulk insert; once stored, the screen
 * finishes with that record group (finishWithRecordGroup stores its id, notifies the timeline and
 * starts the local self-upload sync).
 */
public final class BulkInsertQueryHandler extends CustomAsyncQueryHandler {
    public final SelfuploadControllerFragment fragment;
    public final String groupId;

    public BulkInsertQueryHandler(SelfuploadControllerFragment fragment, ContentResolver resolver, String groupId) {
        super(resolver);
        this.fragment = fragment;
        this.groupId = groupId;
    }

    @Override
    public void onBulkInsertComplete(int count) {
        SelfuploadControllerFragment.finishWithRecordGroup(fragment, groupId);
    }
}
