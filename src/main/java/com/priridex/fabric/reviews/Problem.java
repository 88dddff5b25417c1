/*
 * Problem with an id, name and type that can be passed between components as a Parcelable.
 * Equality and hashing use only the id and the name.
 */
package com.priridex.fabric.reviews;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable problem with an id, a name and a type
 */
public class Problem implements Parcelable {
  public int probId = -1;
  public String probName = "";
  public String probType = "";


  public int getId() {
    return probId;
  }

  public String getName() {
    return probName;
  }

  public String getType() {
    return probType;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Problem) {
      Problem thatObj = (Problem) o;
      // Type is ignored, so id 2 "Fever" equals id 2 "Fever" whatever the types. A non-Problem
      // falls back to identity comparison.
      return (this.probId == thatObj.probId && this.probName.equals(thatObj.probName));
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal problems hash alike. For example, id 2 gives 62
    // plus the name's hash.
    return 31 * probId + (probName == null ? 0 : probName.hashCode());
  }

  @Override
  public String toString() {
    return probName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The constructor that takes a Parcel must read the fields in this same order: int, string,
    // string.
    dest.writeInt(this.probId);
    dest.writeString(this.probName);
    dest.writeString(this.probType);
  }

  public Problem() {
  }

  public Problem(Parcel in) {
    this.probId = in.readInt();
    this.probName = in.readString();
    this.probType = in.readString();
  }

  public static final Parcelable.Creator<Problem> CREATOR = new Parcelable.Creator<Problem>() {
    @Override
    public Problem createFromParcel(Parcel source) {
      return new Problem(source);
    }

    @Override
    public Problem[] newArray(int size) {
      return new Problem[size];
    }
  };
}
