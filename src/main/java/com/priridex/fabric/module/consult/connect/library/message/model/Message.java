/*
 * Models one chat message as a Gson-mapped Parcelable, plus a leaner FirebaseMessage shape used
 * for writes. Two factories copy the display fields of buy-medicine and book-test chat cards into
 * a new Message. getUrl picks a download location from fileUUID, then from a valid fileUrl, then
 * from a storage prefix. Equality and hashing use only id, so id must be set before a message is
 * compared or stored in a hashed collection.
 */
package com.priridex.fabric.module.consult.connect.library.message.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.annotations.SerializedName;
import com.priridex.feature.chats.sendbird.data.message.BookTestCardMessage;
import com.priridex.feature.chats.sendbird.data.message.BuyMedicineCardMessage;

public class Message implements Parcelable {
    /**
     * These keys match the serialized names of the fields below, so they can name fields in
     * queries or field-update maps.
     */
    public static final String CREATED_AT = "createdAt";

    public static final String CLIENT_DELIVERED_AT = "clientDeliveredAt";

    public static final String TYPE = "type";

    public static final String CONSULT_DOMAIN = "consultDomain";

    public static final String SYSTEM = "system";

    /**
     * Without a SerializedName, Gson maps this by its field name. equals and hashCode dereference
     * it, so they throw NullPointerException while it is null.
     */
    public String id;

    @SerializedName("conversationId")
    public int conversationId;

    @SerializedName("createdAt")
    public long createdAt;

    @SerializedName("message")
    public String message;

    @SerializedName("modifiedAt")
    public long modifiedAt;

    /**
     * Typed as Object, so it is parcelled with writeValue and readValue, which accept only value
     * types that Parcel knows how to write.
     */
    @SerializedName("sender")
    public Object sender;

    @SerializedName("type")
    public int type;

    /**
     * Starts empty rather than null. getUrl returns it directly when it is a valid URL and appends
     * it to a prefix otherwise.
     */
    @SerializedName("fileUrl")
    public String fileUrl = "";

    @SerializedName("fileUUID")
    public String fileUUID;

    @SerializedName("softDeleted")
    public boolean softDeleted;

    @SerializedName("hidden")
    public boolean hidden;

    @SerializedName("source")
    public String source;

    @SerializedName("messageType")
    public int messageType;

    @SerializedName("progress")
    public double progress;

    //Customcard Message Json
    @SerializedName("contentUrl")
    public String contentUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("promoText")
    public String promoText;

    @SerializedName("ctaText")
    public String ctaText;

    /**
     * Stored as an int, while both card factories parse it from a string.
     */
    @SerializedName("prescriptionId")
    public int prescriptionId;

    @SerializedName("callActionType")
    public String callActionType;

    @SerializedName("promoTextColor")
    public String promoTextColor;

    @SerializedName("ctaBgColor")
    public String ctaBgColor;

    @SerializedName("clientCreatedAt")
    public long clientCreatedAt;

    @SerializedName("clientDeliveredAt")
    public long clientDeliveredAt;

    @SerializedName("consultDomain")
    public String consultDomain;

    @SerializedName("footerText")
    public String footerText;

    @SerializedName("prescription_upload_flow")
    public boolean prescriptionUploadFlow;

    public Message() {
    }

    /**
     * Copies the card's display fields into a fresh Message, while id, type, timestamps and the
     * other fields keep their defaults. Integer.parseInt throws NumberFormatException when the
     * prescription id is null, empty or not a decimal integer, such as "12a". Boolean.parseBoolean
     * yields true only for "true" in any case, so null gives false.
     */
    public static Message fromSendbirdChat(BuyMedicineCardMessage message) {
        Message firebaseMessage = new Message();
        firebaseMessage.title = message.getTitle();
        firebaseMessage.promoText = message.getPromoText();
        firebaseMessage.promoTextColor = message.getPromoTextColor();
        firebaseMessage.ctaText = message.getCtaText();
        firebaseMessage.ctaBgColor = message.getCtaBgColor();
        firebaseMessage.prescriptionId = Integer.parseInt(message.getPrescriptionId());
        firebaseMessage.callActionType = message.getCallActionType();
        firebaseMessage.footerText = message.getFooterText();
        firebaseMessage.fileUUID = message.getFileUUID();
        firebaseMessage.prescriptionUploadFlow = Boolean.parseBoolean(message.getPrescriptionUploadFlow());

        return firebaseMessage;
    }

    /**
     * Performs the same copy as the buy-medicine overload but leaves fileUUID null and
     * prescriptionUploadFlow false.
     */
    public static Message fromSendbirdChat(BookTestCardMessage message) {
        Message firebaseMessage = new Message();
        firebaseMessage.title = message.getTitle();
        firebaseMessage.promoText = message.getPromoText();
        firebaseMessage.promoTextColor = message.getPromoTextColor();
        firebaseMessage.ctaText = message.getCtaText();
        firebaseMessage.ctaBgColor = message.getCtaBgColor();
        firebaseMessage.prescriptionId = Integer.parseInt(message.getPrescriptionId());
        firebaseMessage.callActionType = message.getCallActionType();
        firebaseMessage.footerText = message.getFooterText();

        return firebaseMessage;
    }

    /**
     * Joins id and message text with an underscore, so id "m1" and message "scan.pdf" give
     * "m1_scan.pdf". A null part becomes the text null.
     */
    public String getFileName() {
        return id + "_" + message;
    }

    /**
     * Picks a URL in priority order. For example, a non-empty fileUUID "abc" yields the
     * conversations images endpoint ending in /abc. Otherwise a fileUrl that URLUtil accepts is
     * returned unchanged, and anything else is appended to the storage prefix as a path.
     */
    public String getUrl() {

        if (!TextUtils.isEmpty(fileUUID)) {

            return "https://consult.example/api/conversations/images/" + fileUUID;

        }

        // isValidUrl is false for null or empty input, so those values also fall through to the
        // prefix branch.
        if (URLUtil.isValidUrl(fileUrl)) {
            return fileUrl;
        }

        return "consult-storage.example/" + fileUrl;
    }

    /**
     * Identity rests on id alone, so two copies of one message that differ in progress or delivery
     * state are equal. The instanceof check also lets a subclass instance equal a Message.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Message)) {
            return false;
        }
        final Message message = (Message) object;
        return id.equals(message.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * A clientDeliveredAt of zero, the unset default, means the message has not been delivered.
     */
    public boolean isDelivered() {
        return clientDeliveredAt != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back position by
     * position. Adding or moving a field here without the same change there misreads every later
     * value. Each boolean is written as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.conversationId);
        dest.writeLong(this.createdAt);
        dest.writeString(this.message);
        dest.writeLong(this.modifiedAt);
        dest.writeInt(this.type);
        dest.writeString(this.fileUrl);
        dest.writeByte(this.softDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeString(this.source);
        dest.writeInt(this.messageType);
        dest.writeDouble(this.progress);
        dest.writeString(this.contentUrl);
        dest.writeString(this.title);
        dest.writeString(this.promoText);
        dest.writeString(this.ctaText);
        dest.writeInt(this.prescriptionId);
        dest.writeString(this.callActionType);
        dest.writeString(this.promoTextColor);
        dest.writeString(this.ctaBgColor);
        dest.writeLong(this.clientCreatedAt);
        dest.writeLong(this.clientDeliveredAt);
        dest.writeString(this.consultDomain);
        dest.writeString(this.fileUUID);
        dest.writeString(this.footerText);
        dest.writeByte(this.prescriptionUploadFlow ? (byte) 1 : (byte) 0);
        // sender goes last through writeValue, which tags the value with its type so that
        // readValue can rebuild it.
        dest.writeValue(this.sender);
    }

    public Message(Parcel in) {
        this.id = in.readString();
        this.conversationId = in.readInt();
        this.createdAt = in.readLong();
        this.message = in.readString();
        this.modifiedAt = in.readLong();
        this.type = in.readInt();
        this.fileUrl = in.readString();
        // Any nonzero byte reads back as true, which matches the 1/0 encoding used on write.
        this.softDeleted = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.source = in.readString();
        this.messageType = in.readInt();
        this.progress = in.readDouble();
        this.contentUrl = in.readString();
        this.title = in.readString();
        this.promoText = in.readString();
        this.ctaText = in.readString();
        this.prescriptionId = in.readInt();
        this.callActionType = in.readString();
        this.promoTextColor = in.readString();
        this.ctaBgColor = in.readString();
        this.clientCreatedAt = in.readLong();
        this.clientDeliveredAt = in.readLong();
        this.consultDomain = in.readString();
        // Fields are read in the same order as they are written.
        this.fileUUID = in.readString();
        this.footerText = in.readString();
        this.prescriptionUploadFlow = in.readByte() != 0;
        // The class loader is used to resolve any class that the tagged sender value needs.
        this.sender = in.readValue(Message.class.getClassLoader());
    }

    /**
     * The Parcel framework uses this to rebuild a Message and to allocate arrays. newArray only
     * allocates, so its slots start as null.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    /**
     * The write-side shape taken by MessageDatabase.sendMessage. Here sender is a String,
     * createdAt is typed Object rather than long, and blockNotification exists only on this class.
     */
    public static class FirebaseMessage {

        public String sender;

        public int type;

        public String fileUrl;

        public String message;

        public Object createdAt;

        public long modifiedAt;

        public boolean softDeleted;

        public boolean hidden;

        public String source;

        public int messageType;

        public long clientCreatedAt;

        public String consultDomain;

        public boolean blockNotification;

    }
}
