/*
 * Common contract for parcelable health drive records: a title, a numeric type code and a mutable
 * selection flag.
 */
package com.priridex.fabric.order.healthdrive;

import android.os.Parcelable;

public interface  HealthDriveRecord extends Parcelable {
    public boolean isSelected();
    public void setSelected(boolean selected);
    public int getRecordType();
    public String getTitle();
}
