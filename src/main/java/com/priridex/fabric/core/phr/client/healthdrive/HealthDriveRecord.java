package com.priridex.fabric.core.phr.client.healthdrive;

import android.os.Parcelable;

public interface HealthDriveRecord extends Parcelable {
    /**
     * To get the date when record was created
     *
     * @return created date
     */
    String getCreatedOn();

    /**
     * To get the type of record
     *
     * @return one of the values of RecordType
     */
    int getRecordType();

    /**
     * Update whether record selection status
     *
     * @param isSelected: If element is selected?
     */
    void setSelected(boolean isSelected);

    /**
     * To get whether element is selected or not
     *
     * @return Is element selected?
     */
    boolean isSelected();

    /**
     * These are the values getRecordType returns, so each record class maps to one constant and
     * the values must stay distinct.
     */
    interface RecordType {
        int RAY = 1;
        int FILE = 2;
    }
}
