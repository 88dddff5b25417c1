/*
 * Holds a prescription reference (an identifier, a base identifier, a source and an int type meant
 * to be one of the three constants) and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, because the parcel
 * carries no field names. CREATOR is what the platform uses to rebuild instances.
 */
package com.priridex.fabric.core.phr.client.upload;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PrescriptionIdentifier implements Parcelable {

    /**
     * Values for type; nothing here checks that type holds one of them.
     */
    public static final int LOCAL_PATH = 0;
    public static final int RAY_PRESCRIPTION_ID = 1;
    public static final int RECORD_FILE_ID = 2;

    public String source;
    public String identifier;
    public String baseIdentifier;
    public int type;

    public PrescriptionIdentifier(String identifier, String baseIdentifier, int type, String source) {
        this.identifier = identifier;
        this.baseIdentifier = baseIdentifier;
        this.type = type;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PrescriptionIdentifier)) {
            return false;
        }

        PrescriptionIdentifier prescriptionIdentifier = (PrescriptionIdentifier) o;
        // Equality rests on identifier alone. Another instance matches when its identifier is
        // non-empty and equal to this one's, whatever its source, type or baseIdentifier. For
        // example, two objects with identifier "a" but different types are equal, while an
        // instance whose identifier is null or empty never equals a different instance.
        return !(TextUtils.isEmpty(prescriptionIdentifier.identifier) || !prescriptionIdentifier.identifier.equals(identifier));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is identifier, type, source, baseIdentifier. The Parcel constructor reads in
        // exactly this order, so changing one without the other mixes up the fields.
        dest.writeString(identifier);
        dest.writeInt(type);
        dest.writeString(source);
        dest.writeString(baseIdentifier);
    }

    public PrescriptionIdentifier(Parcel in) {
        identifier = in.readString();
        type = in.readInt();
        source = in.readString();
        baseIdentifier = in.readString();
    }

    public static final Parcelable.Creator<PrescriptionIdentifier> CREATOR = new Parcelable.Creator() {
        public PrescriptionIdentifier createFromParcel(Parcel in) {
            return new PrescriptionIdentifier(in);
        }

        public PrescriptionIdentifier[] newArray(int size) {
            return new PrescriptionIdentifier[size];
        }
    };
}
