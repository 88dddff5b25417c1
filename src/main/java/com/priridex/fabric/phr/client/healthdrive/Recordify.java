/*
 * Builds one self-uploaded record and its timeline group, and writes both to the app's content
 * provider in a single bulk insert. createContent turns the record's year, month and day into a
 * date string, stamps a UTC creation time, and looks up an existing group for that date and
 * patient or makes a local one. It then fills a group row and a record row, inserts them together
 * and notifies observers of the joined group and record URI. groupId and recordId are public
 * fields that are null until createContent has run.
 */
package com.priridex.fabric.phr.client.healthdrive;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.model.newtimeline.RecordGroup.RecordGroupColumn;
import com.priridex.phr.selfupload.model.SelfUploadRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class Recordify {
    public final Context context;
    public final SelfUploadRecord record;
    /**
     * Both ids are set by createContent; read them only after it returns.
     */
    public String groupId;
    public String recordId;

    public Recordify(@NonNull Context context, @NonNull SelfUploadRecord record) {
        this.context = context;
        this.record = record;
    }

    public String createContent() {
        Calendar calendar = Calendar.getInstance();
        // Calendar treats record.month as zero-based, so 0 means January; hours, minutes and
        // seconds are set to zero so only the day is used.
        calendar.set(record.year, record.month, record.day, 0, 0, 0);
        Date date = calendar.getTime();
        String dateString = TimeUtils.DATE_FORMAT_ONLY_DATE.format(date).toString();
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM" + "-dd HH:mm:ss", Locale.US);
        // The creation stamp uses UTC rather than the device's zone, in the yyyy-MM-dd HH:mm:ss
        // pattern built on the line above.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String currentDate = simpleDateFormat.format(new Date());

        ContentValues groupValueList = new ContentValues();
        // A null group id means no group matched this date and patient, so a new id with the LOCAL
        // prefix is made; later code uses that prefix to tell new groups from existing ones.
        groupId = PhrUtils.getGroupId(context, dateString, null, record.mPatientName);
        if (groupId == null) {
            groupId = "LOCAL" + UUID.randomUUID();
        }
        groupValueList.put(RecordGroupColumn.GROUP_ID, groupId);
        groupValueList.put(RecordGroupColumn.GROUP_CREATED_AT, currentDate);
        groupValueList.put(RecordGroupColumn.GROUP_NAME, "Records added by you");
        groupValueList.put(RecordGroupColumn.DATE, dateString);
        groupValueList.put(RecordGroupColumn.CLINIC_NAME, "");
        groupValueList.put(RecordGroupColumn.DOCTOR_NAME, "");
        groupValueList.put(RecordGroupColumn.DOCTOR_SPECIALITY, "");
        groupValueList.put(RecordGroupColumn.REFERRAL_DOCTOR_NAME, "");
        groupValueList.put(RecordGroupColumn.HOSPITAL_ID, "");
        groupValueList.put(RecordGroupColumn.HOSPITAL_NAME, "");
        groupValueList.put(RecordGroupColumn.PATIENT_NAME, record.mPatientName);
        groupValueList.put(RecordGroupColumn.SOURCE, "self_upload");

        ContentValues recordValueList = new ContentValues();
        // The record id always gets the LOCAL prefix, because each call makes a new record even
        // when it joins an existing group.
        recordId = "LOCAL" + UUID.randomUUID();
        recordValueList.put("group_id", groupId);
        recordValueList.put("record_id", recordId);
        recordValueList.put("detail", PhrUtils.getRecordRawDetail(record.mRecordImageList, groupId,
                recordId, currentDate, record.mRecordType.toString().toLowerCase(), "order"));
        recordValueList.put("read_status", false);
        recordValueList.put("record_type", record.mRecordType.toString().toLowerCase());
        recordValueList.put("sync_state", "0");
        recordValueList.put(RecordGroupColumn.DATA_STATE, 1);

        // The group row must sit at index 0 and the record row at index 1; both rows carry the
        // same groupId, which links the record to its group.
        ContentValues[] mRecordValueList = new ContentValues[2];
        mRecordValueList[0] = groupValueList;
        mRecordValueList[1] = recordValueList;

        Uri baseUri = DBUtils.BASE_CONTENT_URI;
        // The path names each target table with its id column, group table first and record table
        // second, in the same order as the array.
        Uri.Builder mUriBuilder = baseUri.buildUpon().appendPath("two_table_bulk_insert");
        mUriBuilder.appendPath("record_group").appendPath(RecordGroupColumn.GROUP_ID)
                .appendPath("0").appendPath("1");
        mUriBuilder.appendPath("newrecord")
                .appendPath("record_id")
                .appendPath("1").appendPath("2");

        Uri mInsertUri = mUriBuilder.build();
        // A LOCAL group is new, so its full row with the default name and blank clinic and doctor
        // fields is inserted; for a group found by PhrUtils, element 0 is swapped for a row
        // holding only the group id.
        if (groupId.startsWith("LOCAL")) {
            context.getContentResolver().bulkInsert(mInsertUri, mRecordValueList);
        } else {
            ContentValues newGroup = new ContentValues();
            newGroup.put(RecordGroupColumn.GROUP_ID, groupId);
            mRecordValueList[0] = newGroup;
            context.getContentResolver().bulkInsert(mInsertUri, mRecordValueList);
        }
        // The last argument, true, asks for a network sync along with telling observers of the
        // joined URI to reload.
        context.getContentResolver().notifyChange(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null,
                true);
        // Returns the same id stored in recordId.
        return recordId;
    }
}
