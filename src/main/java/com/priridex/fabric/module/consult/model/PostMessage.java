/*
 * Parcelable model of one chat message: thread id, text, url, message type, status, timestamps,
 * paid and doctor-reply flags and a user info object. Getters and setters wrap most fields.
 * writeToParcel and the Parcel constructor copy the fields in one fixed order. New instances start
 * with empty text, paid set to true and is_doc_reply false.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PostMessage implements Parcelable {

    public static final Parcelable.Creator<PostMessage> CREATOR = new Parcelable.Creator<PostMessage>() {
        @Override
        public PostMessage createFromParcel(Parcel source) {
            return new PostMessage(source);
        }

        @Override
        public PostMessage[] newArray(int size) {
            return new PostMessage[size];
        }
    };
    private boolean is_doc_reply = false;
    private String text = "";
    private String url;
    /**
     * Defaults to true, so a message built with the no-arg constructor counts as paid until
     * setPaid(false) is called.
     */
    private boolean paid = true;
    private int private_thread_id;
    private int _id;
    private String modifiedAt;
    private String createdAt;
    private int message_type;
    private int status;
    private ConsultPostProfile.UserInfo user_info;

    public PostMessage() {

    }

    /**
     * Reads private_thread_id, is_doc_reply, text, paid, message_type, url, createdAt, status,
     * _id, modifiedAt and user_info in that order, which is the order writeToParcel writes and not
     * the field declaration order; keep both lists aligned when adding a field.
     */
    public PostMessage(Parcel source) {
        this.private_thread_id = source.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        this.is_doc_reply = source.readByte() != 0;
        this.text = source.readString();
        this.paid = source.readByte() != 0;
        this.message_type = source.readInt();
        this.url = source.readString();
        this.createdAt = source.readString();
        this.status = source.readInt();
        this._id = source.readInt();
        this.modifiedAt = source.readString();
        // The UserInfo class loader lets the Parcel find that type's CREATOR; a null user_info
        // comes back as null.
        this.user_info = source.readParcelable(ConsultPostProfile.UserInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getMessage_type() {
        return message_type;
    }

    public String getModifiedAt() {
        return this.modifiedAt;
    }

    public int getPrivate_thread_id() {
        return private_thread_id;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public ConsultPostProfile.UserInfo getUserInfo() {
        return user_info;
    }

    public int get_id() {
        return _id;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean is_doc_reply() {
        return is_doc_reply;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIs_doc_reply(boolean is_doc_reply) {
        this.is_doc_reply = is_doc_reply;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPrivate_thread_id(int private_thread_id) {
        this.private_thread_id = private_thread_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserInfo(ConsultPostProfile.UserInfo user_info) {
        this.user_info = user_info;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.private_thread_id);
        dest.writeByte(this.is_doc_reply ? (byte) 1 : (byte) 0);
        dest.writeString(this.text);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        dest.writeInt(this.message_type);
        dest.writeString(this.url);
        dest.writeString(this.createdAt);
        dest.writeInt(this.status);
        dest.writeInt(this._id);
        dest.writeString(this.modifiedAt);
        dest.writeParcelable(this.user_info,flags);
    }
}
