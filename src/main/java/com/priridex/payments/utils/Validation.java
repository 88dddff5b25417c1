package com.priridex.payments.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three states: null means not set yet, true means valid and false means invalid. Only the status
 * goes into a Parcel.
 */
public class Validation implements Parcelable {
    @SuppressWarnings("Unchecked")
    public static final Parcelable.Creator<Validation> CREATOR =
            new Parcelable.Creator() {
                public Validation createFromParcel(Parcel in) {
                    return new Validation(in);
                }

                public Validation[] newArray(int size) {
                    return new Validation[size];
                }
            };
    /**
     * Callbacks to implement to represent validity state changes of a field.
     */
    public interface ValidationCallbacks {
        /**
         * Called when this field's value is reset.
         */
        void onReset();
    }
    /**
     * The status of this object.
     */
    private Boolean mStatus;
    /**
     * Not written to the Parcel, so a Validation rebuilt from one has no callbacks until they are
     * set again.
     */
    private ValidationCallbacks mCallbacks;

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns <code>true</code> if the field has a value.
     *
     * @return <code>true</code> If the field has a value, <code>false</code>
     * otherwise.
     */
    public boolean isSet() {
        return mStatus != null;
    }

    /**
     * Returns <code>true</code> if the field is valid.
     *
     * @return <code>true</code> If the field has a value and it's valid (e.g.
     * if matching some criteria), <code>false</code> otherwise.
     */
    public boolean isValid() {
        // The null check must come first, because unboxing a null Boolean throws
        // NullPointerException.
        return mStatus != null && mStatus;
    }

    /**
     * Returns <code>true</code> if the field is invalid.
     *
     * @return <code>true</code> If the field has a value and it's invalid
     * (e.g. if not matching some criteria), <code>false</code> otherwise.
     */
    public boolean isInvalid() {
        return mStatus != null && !mStatus;
    }

    /**
     * Resets the status to {@code null}.
     */
    public void reset() {
        mStatus = null;
        // Only reset() notifies the callbacks; set, setValid and setInvalid change the status
        // without telling anyone.
        if (mCallbacks != null) {
            mCallbacks.onReset();
        }
    }

    /**
     * Sets this object's value to valid ({@code true}).
     *
     * @return {@code true}
     */
    public boolean setValid() {
        mStatus = true;
        // Returns the new status so a caller can set it and return it in one expression.
        return true;
    }

    /**
     * Sets this object's value to invalid ({@code false}).
     *
     * @return {@code false}
     */
    public boolean setInvalid() {
        mStatus = false;
        return false;
    }

    /**
     * Sets this object's value to the given one.
     *
     * @return The value set
     */
    public boolean set(boolean value) {
        mStatus = value;
        return value;
    }

    /**
     * Sets the callback listeners to be notified when an event occurs on this
     * object (e.g. reset).
     */
    public void setValidationCallbacks(ValidationCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    // For Parcelable

    // Constructors
    public Validation() {
    }

    /**
     * {@inheritDoc}
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable keeps null, so the unset state survives a round trip, which a plain
        // boolean could not carry.
        dest.writeSerializable(mStatus);
    }

    // Constructor for Parcelable
    public Validation(Parcel in) {
        // Must read exactly what writeToParcel wrote; a null status comes back as null, leaving
        // the field unset.
        mStatus = (Boolean) in.readSerializable();
    }
}
