/*
 * A float amount paired with a unit string. It can be copied through its copy constructor and
 * passed between Android components as a Parcelable.
 */
package com.priridex.phr.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Quantity implements Parcelable {
  public float quantity;
  public String quantityUnit;

  public Quantity(float quantity, String quantityUnit) {
    this.quantity = quantity;
    this.quantityUnit = quantityUnit;
  }

  /**
   * Copies both fields from q, which must not be null.
   */
  public Quantity(Quantity q) {
    this.quantity = q.quantity;
    this.quantityUnit = q.quantityUnit;
  }

  public Quantity(Cursor cursor) {}

  /**
   * Reads the float and then the unit, the order in which writeToParcel writes them.
   */
  public Quantity(Parcel in) {
    quantity = in.readFloat();
    quantityUnit = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(quantity);
    dest.writeString(quantityUnit);
  }

  /**
   * Rebuilds Quantity objects from parcels for Android.
   */
  public static final Creator<Quantity> CREATOR =
      new Creator<Quantity>() {
        @Override
        public Quantity createFromParcel(Parcel in) {
          return new Quantity(in);
        }

        @Override
        public Quantity[] newArray(int size) {
          return new Quantity[size];
        }
      };
}
