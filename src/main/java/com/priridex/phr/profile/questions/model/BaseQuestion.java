/*
 * Wraps one profile question as a category, a type code and its raw Gson JSON object, and lets it
 * pass between Android components as a Parcelable. The JSON object is flattened to its text form
 * when parceled and parsed back into an object when rebuilt.
 */
package com.priridex.phr.profile.questions.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class BaseQuestion implements Parcelable {

    public static final Parcelable.Creator<BaseQuestion> CREATOR = new Parcelable.Creator<BaseQuestion>() {
        public BaseQuestion createFromParcel(Parcel source) {
            return new BaseQuestion(source);
        }

        @Override
        public BaseQuestion[] newArray(int i) {
            return new BaseQuestion[i];
        }
    };
    public String mType;
    public String category;
    public JsonObject mJson;
    /**
     * Starts as single choice; setMultiSelect changes it, and the flag travels through the parcel
     * as one byte.
     */
    public boolean isMultiSelect = false;

    public BaseQuestion(String category, String type, JsonObject json) {
        this.category = category;
        this.mType = type;
        this.mJson = json;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mType);
        dest.writeString(this.mJson.toString());
        dest.writeByte((byte) (this.isMultiSelect ? 1 : 0));
    }

    /**
     * Reads values in the exact order writeToParcel wrote them: type, JSON text, then the
     * multi-select byte, where any non-zero byte means true.
     */
    public BaseQuestion(Parcel in) {
        this.mType = in.readString();
        String questionJson = (in.readString());
        this.mJson = JsonParser.parseString(questionJson).getAsJsonObject();
        this.isMultiSelect = in.readByte() != 0;
    }
}
