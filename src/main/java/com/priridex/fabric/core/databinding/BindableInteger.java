/*
 * Observable Integer field whose get reports null as 0 and which parcels as a single int. The
 * no-argument constructor leaves the stored value null, so get returns 0 until set is called.
 */
package com.priridex.fabric.core.databinding;

import android.os.Parcel;

public class BindableInteger extends BindableField<Integer> {

  public static final Creator<BindableInteger> CREATOR = new Creator() {
    public BindableInteger createFromParcel(Parcel source) {
      return new BindableInteger(source);
    }

    public BindableInteger[] newArray(int size) {
      return new BindableInteger[size];
    }
  };

  public BindableInteger() {}

  public BindableInteger(int newValue) {
    super(newValue);
  }

  public BindableInteger(Parcel source) {
    mField = source.readInt();
  }

  public Integer get() {
    Integer v = super.get();
    return v == null ? 0 : v;
  }

  public void set(Integer newValue) {
    super.set(newValue);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // Writing through get() turns null into 0, so after a parcel round trip an unset field holds a
    // stored 0 rather than null.
    dest.writeInt(get());
  }

}
