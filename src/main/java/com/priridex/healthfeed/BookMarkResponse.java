/*
 * Holds one bookmark record as Gson reads it from snake_case JSON keys, and moves it between
 * components as a Parcel. The no-argument constructor leaves every field at its default;
 * BookMark's field initializer creates an instance this way.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookMarkResponse implements Parcelable {

    @SerializedName("id")
    int id;
    @SerializedName("created_at")
    String created_at;
    @SerializedName("modified_at")
    String modified_at;
    @SerializedName("soft_deleted")
    int soft_deleted;
    @SerializedName("priridex_account_id")
    int priridex_account_id;
    @SerializedName("post_id")
    int post_id;

    public BookMarkResponse(){}

    /**
     * Reads the six fields in the order writeToParcel writes them: one int, two strings, then
     * three ints. Changing the order or a type on one side only misreads every field after it.
     */
    public BookMarkResponse(Parcel in) {
        id = in.readInt();
        created_at = in.readString();
        modified_at = in.readString();
        soft_deleted = in.readInt();
        priridex_account_id = in.readInt();
        post_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(created_at);
        dest.writeString(modified_at);
        dest.writeInt(soft_deleted);
        dest.writeInt(priridex_account_id);
        dest.writeInt(post_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookMarkResponse> CREATOR = new Creator<BookMarkResponse>() {
        @Override
        public BookMarkResponse createFromParcel(Parcel in) {
            return new BookMarkResponse(in);
        }

        @Override
        public BookMarkResponse[] newArray(int size) {
            return new BookMarkResponse[size];
        }
    };

}
