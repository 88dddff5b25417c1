/*
 * Models one chat message: its thread, whether a doctor sent it, text, paid flag, type code, url,
 * timestamps, status, an _id and the sender's user info. No field has @SerializedName, so Gson
 * uses the Java field names, such as private_thread_id and is_doc_reply, as JSON keys. The Parcel
 * constructor and writeToParcel share one field order, running from private_thread_id to
 * user_info, which differs from the declaration order.
 */
package com.priridex.fabric.entity.consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.entity.ConsultPostProfile;

public class PostMessage implements Parcelable {

    public PostMessage() {
    }

    private int _id;

    private int private_thread_id;

    private boolean is_doc_reply = false;

    private ConsultPostProfile.UserInfo user_info;

    private String text = "";

    /**
     * Defaults to true for a message built with the no-arg constructor; the Parcel constructor
     * overwrites it with the stored byte.
     */
    private boolean paid = true;

    private int message_type;

    private String url;

    private String modifiedAt;

    private String createdAt;

    private int status;

    /**
     * Reads _id and modifiedAt after status, near the end, even though they are declared first.
     * Keep this sequence in step with writeToParcel.
     */
    protected PostMessage(Parcel in) {
        private_thread_id = in.readInt();
        // A nonzero byte means true; writeToParcel writes 1 or 0.
        is_doc_reply = in.readByte() != 0;
        text = in.readString();
        paid = in.readByte() != 0;
        message_type = in.readInt();
        url = in.readString();
        createdAt = in.readString();
        status = in.readInt();
        _id = in.readInt();
        modifiedAt = in.readString();
        user_info = in.readParcelable(ConsultPostProfile.UserInfo.class.getClassLoader());
    }

    public static final Creator<PostMessage> CREATOR = new Creator<PostMessage>() {
        @Override
        public PostMessage createFromParcel(Parcel in) {
            return new PostMessage(in);
        }

        @Override
        public PostMessage[] newArray(int size) {
            return new PostMessage[size];
        }
    };

    public int getPrivate_thread_id() {
        return private_thread_id;
    }

    public void setPrivate_thread_id(int private_thread_id) {
        this.private_thread_id = private_thread_id;
    }

    public boolean is_doc_reply() {
        return is_doc_reply;
    }

    public void setIs_doc_reply(boolean is_doc_reply) {
        this.is_doc_reply = is_doc_reply;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    /**
     * Returns a ConsultPostProfile.UserInfo, not the ConsultProfile.UserInfo that
     * PaymentPostObject uses.
     */
    public ConsultPostProfile.UserInfo getUserInfo() {
        return user_info;
    }

    public void setUserInfo(ConsultPostProfile.UserInfo user_info) {
        this.user_info = user_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(private_thread_id);
        dest.writeByte((byte) (is_doc_reply ? 1 : 0));
        dest.writeString(text);
        dest.writeByte((byte) (paid ? 1 : 0));
        dest.writeInt(message_type);
        dest.writeString(url);
        dest.writeString(createdAt);
        dest.writeInt(status);
        dest.writeInt(_id);
        dest.writeString(modifiedAt);
        dest.writeParcelable(user_info, flags);
    }
}
