/*
 * Observable Boolean field that reads null as false and writes itself into a Parcel as one byte.
 * toggle flips the value through set, so observers are notified. Parcelling writes 1 only for
 * TRUE, and reading treats any nonzero byte as true.
 */
package com.priridex.fabric.core.databinding;

import android.os.Parcel;

public class BindableBoolean extends BindableField<Boolean> {

  public static final Creator<BindableBoolean> CREATOR = new Creator() {
    public BindableBoolean createFromParcel(Parcel source) {
      return new BindableBoolean(source);
    }

    public BindableBoolean[] newArray(int size) {
      return new BindableBoolean[size];
    }
  };

  public BindableBoolean() {
    super(false);
  }

  public BindableBoolean(boolean newValue) {
    super(newValue);
  }

  public void toggle() {
    this.set(!this.get());
  }

  public BindableBoolean(Parcel source) {
    this.mField = source.readByte() != 0;
  }

  public Boolean get() {
    Boolean v = super.get();
    // A null stored through set(null) comes back as false instead of failing on unboxing.
    return v != null && v;
  }

  public void set(Boolean newValue) {
    super.set(newValue);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(Boolean.TRUE.equals(this.mField) ? (byte) 1 : (byte) 0);
  }
}
