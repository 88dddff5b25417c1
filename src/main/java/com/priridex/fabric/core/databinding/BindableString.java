/*
 * Observable String field that never hands out null. The default is empty, set stores null as
 * empty, and get returns empty for a null read from a Parcel. The helper methods report length,
 * substring presence and emptiness on the stored text, treating null as empty.
 */
package com.priridex.fabric.core.databinding;

import android.os.Parcel;

public class BindableString extends BindableField<String> {

  public static final Creator<BindableString> CREATOR = new Creator() {
    public BindableString createFromParcel(Parcel source) {
      return new BindableString(source);
    }

    public BindableString[] newArray(int size) {
      return new BindableString[size];
    }
  };

  public BindableString() {
    super("");
  }

  public BindableString(Parcel source) {
    mField = source.readString();
  }

  public String get() {
    String v = super.get();
    return v == null ? "" : v;
  }

  public void set(String newValue) {
    newValue = newValue == null ? "" : newValue;
    super.set(newValue);
  }

  public void clear() {
    this.set("");
  }

  public int length() {
    return mField == null ? 0 : mField.length();
  }

  /**
   * With trim true, surrounding whitespace is ignored: "  ab " gives 2 instead of 5.
   */
  public int length(boolean trim) {
    if (mField == null) {
      return 0;
    } else {
      return trim ? mField.trim().length() : mField.length();
    }
  }

  public boolean contains(String substring) {
    return mField == null ? false : mField.contains(substring);
  }

  public boolean isEmpty() {
    // Whitespace-only text also counts as empty.
    return mField == null || mField.trim().isEmpty();
  }

  /**
   * Overloads rather than overrides Object.equals, so it applies only when the argument is typed
   * as a BindableString. It returns false whenever other is blank or this text is empty, so two
   * empty fields compare unequal.
   */
  public boolean equals(BindableString other) {
    boolean result = false;
    if (!other.isEmpty() && !this.mField.isEmpty()) {
      result = this.get().equals(other.get());
    }
    return result;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, and the Parcel constructor reads it back as null, which get then
    // reports as empty.
    dest.writeString(mField);
  }
}
