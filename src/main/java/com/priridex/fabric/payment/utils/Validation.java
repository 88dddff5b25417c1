package com.priridex.fabric.payment.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * View state validation. This class is pretty much like {@link Boolean}
 * except for valid, invalid and not set states. A view may be in a valid, invalid
 * or not set state.
 */
public class Validation implements Parcelable {

    // Can be 'true' when valid, 'false' when invalid or 'null' when not set
    private Boolean result;

    public Validation() {
    }

    protected Validation(Parcel in) {
        // readSerializable restores the Boolean, null included, so the not-set state survives
        // parceling. It must read exactly what writeToParcel writes.
        result = (Boolean) in.readSerializable();
    }

    /*
     * Parcelable methods
     */

    public static final Creator<Validation> CREATOR = new Creator<Validation>() {

        @Override
        public Validation createFromParcel(Parcel in) {
            return new Validation(in);
        }

        @Override
        public Validation[] newArray(int size) {
            return new Validation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Boolean is written as a Serializable so null round-trips. The listener is not
        // written, so a restored instance has no listener until setListener is called again.
        dest.writeSerializable(result);
    }

    /**
     * Mark this view valid
     */
    public boolean markValid() {
        result = true;
        // Returns the state just set, which is always true, so a check can end with return
        // markValid().
        return true;
    }

    /**
     * Mark this view invalid
     */
    public boolean markInvalid() {
        result = false;
        // Always returns false, mirroring markValid.
        return false;
    }

    /**
     * Clear the result and notify the listener, if any
     */
    public void reset() {
        result = null;
        // Only reset notifies the listener. markValid, markInvalid and setResult change the state
        // silently.
        if (listener != null) {
            // Notify the listener that reset has been called.
            listener.onReset();
        }
    }

    /**
     * Set the result manually using the true or false value
     *
     * @param result denotes validation result
     * @return result
     */
    public boolean setResult(boolean result) {
        this.result = result;
        return result;
    }

    /**
     * Is the view valid?
     *
     * @return true if the view is valid
     */
    public boolean isValid() {
        // When not set, isValid and isInvalid are both false. Use isSet to tell this case apart.
        return result != null && result;
    }

    /**
     * Is the view invalid?
     *
     * @return true if the view is invalid
     */
    public boolean isInvalid() {
        return result != null && !result;
    }

    /**
     * Is the view set?
     *
     * @return true if the view is either in a valid or invalid state and not when the result has been reset
     */
    public boolean isSet() {
        return result != null;
    }

    /**
     * Reset request Listener
     */
    private ResetListener listener;

    /**
     * Sets reset listener
     *
     * @param listener ResetListener
     */
    public void setListener(ResetListener listener) {
        this.listener = listener;
    }

    /**
     * Internal Listener to listen the reset call
     */
    public interface ResetListener {
        void onReset();
    }
}
