/*
 * Represents a record that carries only the shared BaseRecordEntity fields, so its parcel holds
 * exactly what the base class writes and reads.
 */
package com.priridex.phr.records.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OthersEntity extends BaseRecordEntity {

    /**
     * Supplies the CREATOR the base class lacks, so Android can rebuild this type by name.
     */
    public static final Parcelable.Creator<OthersEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public final OthersEntity createFromParcel(final Parcel in) {
            return new OthersEntity(in);
        }

        @Override
        public final OthersEntity[] newArray(final int size) {
            return new OthersEntity[size];
        }
    };

    public OthersEntity(final Parcel in) {
        super(in);

    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        super.writeToParcel(dest, i);
    }

}
