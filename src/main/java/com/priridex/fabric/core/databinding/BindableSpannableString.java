/*
 * Observable SpannableString field that puts an empty SpannableString in place of null on both get
 * and set, so callers never receive null.
 */
package com.priridex.fabric.core.databinding;

import android.os.Parcel;
import android.text.SpannableString;

public class BindableSpannableString extends BindableField<SpannableString> {

  public static final Creator<BindableSpannableString> CREATOR = new Creator() {
    public BindableSpannableString createFromParcel(Parcel source) {
      return new BindableSpannableString(source);
    }

    public BindableSpannableString[] newArray(int size) {
      return new BindableSpannableString[size];
    }
  };

  public BindableSpannableString() {
    super(new SpannableString(""));
  }

  /**
   * Parcelling keeps no content. writeToParcel writes nothing and this constructor always starts
   * from an empty string, so a restored field is blank whatever it held before.
   */
  private BindableSpannableString(Parcel source) {
    mField = new SpannableString("");
  }

  public SpannableString get() {
    SpannableString v = new SpannableString("");
    // An empty fallback is created on every call and kept only when the stored value is null.
    v = super.get() == null ? v : super.get();
    return v;
  }

  public void set(SpannableString value) {
    value = value == null ? new SpannableString("") : value;
    super.set(value);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
  }
}
