/*
 * Holds a bookmark record from JSON: ids, two timestamps kept as strings, and a soft-delete flag
 * kept as an int. It copies the record through a Parcel as four ints and two strings. The fields
 * are package-private, so only code in this package reads them directly.
 */
package com.priridex.fabric.entity.fit;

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

    /**
     * Reads the fields in the exact order writeToParcel writes them: id, created_at, modified_at,
     * soft_deleted, priridex_account_id, post_id. Any change to one of these methods must be
     * mirrored in the other.
     */
    protected BookMarkResponse(Parcel in) {
        id = in.readInt();
        created_at = in.readString();
        modified_at = in.readString();
        soft_deleted = in.readInt();
        priridex_account_id = in.readInt();
        post_id = in.readInt();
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

    public BookMarkResponse() {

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
}
