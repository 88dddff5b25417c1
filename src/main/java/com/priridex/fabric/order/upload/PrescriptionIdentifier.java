/*
 * Parcelable value for one prescription record, holding an id, a URL, a numeric type and a name;
 * it is compared and hashed by the id alone. writeToParcel writes id, type, name and URL in that
 * order, and the Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package com.priridex.fabric.order.upload;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PrescriptionIdentifier implements Parcelable {

    public String prescriptionId;
    public String recordUrl;
    public int recordType;
    public String recordName;

    public PrescriptionIdentifier(String prescriptionId, String recordUrl, int recordType, String recordName) {
        this.prescriptionId = prescriptionId;
        this.recordUrl = recordUrl;
        this.recordType = recordType;
        this.recordName = recordName;
    }

    /**
     * Reads fields in write order, which differs from the order of the public constructor's
     * arguments.
     */
    protected PrescriptionIdentifier(Parcel in) {
        prescriptionId = in.readString();
        recordType = in.readInt();
        recordName = in.readString();
        recordUrl = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = true;
        if (o != this) {
            if (!(o instanceof PrescriptionIdentifier)) {
                isEqual = false;
            } else {
                PrescriptionIdentifier re = (PrescriptionIdentifier) o;
                if (TextUtils.isEmpty(re.prescriptionId)
                        || !re.prescriptionId.equals(prescriptionId)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Objects that are equal always share the same id, so their hashes
        // agree.
        return prescriptionId == null ? 0 : prescriptionId.hashCode();
    }

    public static final Parcelable.Creator<PrescriptionIdentifier> CREATOR = new Parcelable.Creator<PrescriptionIdentifier>() {
        @Override
        public PrescriptionIdentifier createFromParcel(Parcel in) {
            return new PrescriptionIdentifier(in);
        }

        @Override
        public PrescriptionIdentifier[] newArray(int size) {
            return new PrescriptionIdentifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(prescriptionId);
        parcel.writeInt(recordType);
        parcel.writeString(recordName);
        parcel.writeString(recordUrl);
    }
}
