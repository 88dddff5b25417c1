/*
 * Counts the read and unread records of one record type and orders types by the priority looked up
 * for that type.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.misc.PhrUtils;

public final class RecordCountInfo implements Comparable<RecordCountInfo> {
    public String recordType;
    public Integer priority;
    public int readCount = 0;
    public int unReadCount = 0;

    public RecordCountInfo(String recordType) {
        this.recordType = recordType;
        this.priority = PhrUtils.getRecordPriority(recordType);
    }

    public void setStatus(String status) {
        int readStatus;

        try {
            readStatus = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            LogUtils.logException(e);
            // A non-numeric or null status is logged and counted as read; for example, "x" adds
            // one to readCount.
            readStatus = 1;
        }

        // 0 marks an unread record, any other value a read one
        if (readStatus == 0) {
            unReadCount++;
        } else {
            readCount++;
        }
    }

    @Override
    public int compareTo(@NonNull RecordCountInfo another) {
        // Orders by ascending priority, so a sort puts the lower value first; readCount and
        // unReadCount play no part in the order.
        return this.priority.compareTo(another.priority);
    }
}
