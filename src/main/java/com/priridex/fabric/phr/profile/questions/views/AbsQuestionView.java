/*
 * Base view for one profile question. It lays out a weighted header holding the question text and
 * a subclass input view, plus an optional subclass bottom view. The answer lives in the question
 * JSON's "data" array, which addData, setData, removeData and clearSavedData edit. setDataModified
 * drives the host's Next button. saveData recomputes profile-completion weights in preferences,
 * then writes the JSON and display value to the user-profile row through an async update whose
 * completion clears the modified flag.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.Profile;
import com.priridex.phr.profile.questions.model.BaseQuestion;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class AbsQuestionView extends LinearLayout {
    public final QuestionAdapter.QuestionActionEvent actionListener;
    public final BaseQuestion question;
    public final LayoutInflater inflater;
    /**
     * Answer state read from the question JSON at construction. saveData flips its isParsed flag
     * to record whether this question's weight is currently counted in the answered total.
     */
    public final ProfileAnswer savedAnswer;
    /**
     * Cleared by onForground each time the adapter shows the view.
     */
    public boolean isMovingNext;
    /**
     * Recreated on every saveData call; its completion callbacks clear the modified flag.
     */
    public AsyncQueryHandler saveHandler;
    /**
     * Copied once from question.isMultiSelect in the constructor; later changes to the question do
     * not reach it.
     */
    public boolean isMultiSelect;
    public boolean mIsDataModified;

    /**
     * Holder filled by PhrUtils.getDisplayAnswer. This class uses isParsed as the answered flag
     * and joins mResult into display_value.
     */
    public static class ProfileAnswer {
        public boolean isParsed = false;
        public ArrayList<String> mResult;
    }

    public LinearLayout mQuestionContainer;
    public TextView mTxtQuestion;

    /**
     * Reads question.question_txt. If either member is missing, Gson's null leads to a
     * NullPointerException that is logged, and the text stays blank.
     */
    private String getDisplayQuestion() {
        String question = "";
        try {
            question = this.question.mJson.getAsJsonObject("question")
                    .get("question_txt").getAsString();
        } catch (NullPointerException e) {
            LogUtils.logException(e);
        }
        return question;
    }

    /**
     * Builds the layout in a fixed order: the header with its input view, then the optional bottom
     * view, then the text lookups, with setUpView last so it can reach every child. getInputView,
     * getBottomView and setUpView run inside this constructor, before any subclass field
     * initializer or constructor body.
     */
    public AbsQuestionView(Context context, BaseQuestion question,
                           QuestionAdapter.QuestionActionEvent actionListener) {
        super(context);
        setId(R.id.questioncontainerid);
        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        inflater = LayoutInflater.from(context);
        this.question = question;
        this.actionListener = actionListener;
        isMultiSelect = question.isMultiSelect;
        savedAnswer = PhrUtils.getDisplayAnswer(question.mJson, false);

        // Header and bottom weights, both children having height 0. The default 5:3 gives the
        // header 5/8 of the height. Text and mobile-number questions use 1:0, which leaves any
        // bottom view no height, and location uses 5:2.
        int[] ratios = {5, 3};
        if ("answer_text_input".equals(question.mType)
                || "mobile_no".equals(question.mType)) {
            ratios = new int[]{1, 0};
        } else if ("location".equals(question.mType)) {
            ratios = new int[]{5, 2};
        }

        // header view
        View header = inflater.inflate(R.layout.question, this, false);
        // The "top" and "bottom" tags let setWeight find these children later.
        header.setTag("top");
        LayoutParams headerlayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0, ratios[0]);

        // inflate input view
        View child = getInputView();
        // The header layout must contain input_container; a null input view leaves it empty.
        if (child != null) {
            FrameLayout containerLayout = (FrameLayout) header
                    .findViewById(R.id.input_container);
            containerLayout.addView(child);
        }
        addView(header, headerlayoutParams);

        // inflate bottom view
        child = getBottomView();
        // With no bottom view there is no "bottom" tag, so setWeight skips the footer.
        if (child != null) {
            child.setTag("bottom");
            LayoutParams bottomLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, 0, ratios[1]);
            addView(child, bottomLayoutParams);
        }

        // Looked up only after both children are attached, so the search covers header and bottom
        // view alike.
        mQuestionContainer = (LinearLayout) findViewById(R.id.question_container);
        mTxtQuestion = (TextView) findViewById(R.id.question_tv);
        mTxtQuestion.setText(getDisplayQuestion());
        setUpView();
    }

    public abstract View getInputView();

    public abstract void setUpView();

    public abstract View getBottomView();

    /**
     * Each call appends a new one-property object, so repeated calls build separate entries. The
     * data array must exist, and a value that is neither String nor Boolean appends an empty
     * object.
     */
    public final void addData(String attr, Object value) {
        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        JsonObject jsonObj = new JsonObject();
        jsonArray.add(jsonObj);
        if (value instanceof String) {
            jsonObj.addProperty(attr, (String) value);
        } else if (value instanceof Boolean) {
            jsonObj.addProperty(attr, (Boolean) value);
        }
    }

    /**
     * An index past the end, or a missing data array, is ignored.
     */
    public final void removeData(int index) {
        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        if (jsonArray != null && jsonArray.size() > index) {
            jsonArray.remove(index);
        }
    }

    /**
     * Collects key from each entry whose is_applicable_category is absent or true. Example:
     * [{"name":"A"},{"name":"B","is_applicable_category":false},{"id":"3"}] gives ["A"]. An entry
     * throwing NullPointerException is logged and skipped.
     */
    public final ArrayList<String> getAnswerValues(String key) {
        ArrayList<String> values = new ArrayList<>();
        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                try {
                    JsonObject jsonData = jsonArray.get(i).getAsJsonObject();
                    boolean isAvailable = true;
                    JsonElement je = jsonData.get("is_applicable_category");
                    if (je != null) {
                        isAvailable = je.getAsBoolean();
                    }

                    if (isAvailable && jsonData.get(key) != null) {
                        values.add(jsonData.get(key).getAsString());
                    }
                } catch (NullPointerException e) {
                    LogUtils.logException(e);
                }
            }
        }
        return values;
    }

    /**
     * Recomputed from the current JSON on every call, unlike savedAnswer, which is fixed at
     * construction.
     */
    public ArrayList<String> getAnswer() {
        return PhrUtils.getDisplayAnswer(question.mJson, true).mResult;
    }

    public final void saveData() {
        saveHandler = new AsyncQueryHandler(getContext()
                .getContentResolver()) {

            @Override
            public final Handler createHandler(Looper looper) {
                return super.createHandler(looper);
            }

            @Override
            public final void onQueryComplete(int token, Object cookie,
                                              Cursor cursor) {
                super.onQueryComplete(token, cookie, cursor);
                setDataModified(false);
            }

            @Override
            public final void onUpdateComplete(int token, Object cookie,
                                               int result) {
                super.onUpdateComplete(token, cookie, result);
                // Clearing the flag also sends enableNextBtn(false) through setDataModified once
                // the update finishes.
                setDataModified(false);
            }
        };

        // question_weight must exist; without it a NullPointerException stops the save before
        // anything is written.
        final int weight = question.mJson.get("question_weight")
                .getAsInt();
        int mTotalQuestionWeight = PreferenceUtils.getIntegerPrefs(
                getContext(), "profile_total_weight");
        int answeredQuestionWeight = PreferenceUtils.getIntegerPrefs(
                getContext(), "profile_answered_weight");
        ProfileAnswer profileAnswer = PhrUtils.getDisplayAnswer(
                question.mJson, false);
        // A total of zero or less skips the weight update, which also keeps the division below
        // from dividing by zero.
        if (mTotalQuestionWeight > 0) {
            // Weight moves only when the answered state changes. Example: total 40, answered 10,
            // weight 5, newly answered: answered becomes 15, each unit is 100/40 = 2.5, and
            // floor(15 × 2.5) = floor(37.5) gives 37 percent.
            if (profileAnswer.isParsed
                    && !savedAnswer.isParsed) {
                answeredQuestionWeight += weight;
                savedAnswer.isParsed = true;
            } else if (!profileAnswer.isParsed
                    && savedAnswer.isParsed) {
                answeredQuestionWeight -= weight;
                savedAnswer.isParsed = false;
            }

            float weightPerQuestion = (100.0f / mTotalQuestionWeight);
            int profileComp = (int) Math
                    .floor(answeredQuestionWeight * weightPerQuestion);

            PreferenceUtils.set(getContext(),
                    "profile_answered_weight",
                    answeredQuestionWeight);

            PreferenceUtils.set(getContext(),
                    "profile_completion_percentage", profileComp);
        }

        ContentValues cv = new ContentValues();
        cv.put("json", new Gson().toJson(question.mJson));
        cv.put("is_answered", profileAnswer.isParsed ? "1" : "0");
        cv.put("is_sync", false);
        String value = null;
        // display_value is written only for a parsed answer or an empty result; a non-empty
        // unparsed result leaves the stored column as it was.
        if (profileAnswer.isParsed || profileAnswer.mResult.isEmpty()) {
            value = PhrUtils.getCommaSeparated(profileAnswer.mResult);
            // Only the first space-separated token goes to getHeightDisplayValue, so "170 cm"
            // passes "170".
            if ("height".equalsIgnoreCase(question.mType)
                    && !TextUtils.isEmpty(value)) {
                String rawValue = value.split(" ")[0];
                value = PhrUtils.getHeightDisplayValue(getContext(), rawValue);
            }
            cv.put("display_value", value);
        }

        // The row is matched by attribute_name equal to this question's attr; the callbacks above
        // do not read the token or the cookie.
        saveHandler.startUpdate(1, null, Profile.UserProfile.CONTENT_URI, cv,
                "attribute_name=?", new String[]{getAttributeKey()});
    }

    public String getAttributeKey() {
        return question.mJson.get("attr").getAsString();
    }

    /**
     * Sets attr on one data entry. An empty array gets a new entry. Otherwise a non-null id picks
     * the first entry with that id and must match one, while a null id picks entry 0. The old attr
     * is removed before re-adding, so a value that is neither String nor Boolean leaves it
     * removed.
     */
    public void setData(String id, String attr, Object value) {

        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        JsonObject dataObj = null;
        if (jsonArray.size() == 0) {
            dataObj = new JsonObject();
            jsonArray.add(dataObj);
        } else {
            if (id != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject candidate = jsonArray.get(i).getAsJsonObject();
                    if (id.equals(candidate.get("id").getAsString())) {
                        dataObj = candidate;
                        break;
                    }
                }
            } else {
                dataObj = jsonArray.get(0).getAsJsonObject();
            }
            dataObj.remove(attr);
        }

        if (value instanceof String) {
            dataObj.addProperty(attr, (String) value);
        } else if (value instanceof Boolean) {
            dataObj.addProperty(attr, (Boolean) value);
        }

        // For name, email, gender and dob the value is mirrored into shared preferences under
        // login_user_* keys, so it must be a String there; commit writes synchronously on the
        // calling thread.
        SharedPreferences.Editor spe = FabricApplication.getSharedPreference(
                getContext()).edit();
        if (question.mJson.get("attr").getAsString()
                .equals("name")) {
            spe.putString("login_user_name", (String) value);
        } else if (question.mJson.get("attr").getAsString()
                .equals("email")) {
            spe.putString("login_user_email", (String) value);
        } else if (question.mJson.get("attr").getAsString()
                .equals("gender")) {
            spe.putString("login_user_gender", (String) value);
        } else if (question.mJson.get("attr").getAsString()
                .equals("dob")) {
            spe.putString("login_user_dob", (String) value);
        }
        spe.commit();
    }

    /**
     * Replaces the constructor's weights, leaving alone any child that is absent, such as a
     * missing bottom view.
     */
    public void setWeight(int questionWeight, int footerWeight) {
        View header = findViewWithTag("top");
        View footer = findViewWithTag("bottom");

        if (header != null) {
            LayoutParams headerLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, 0, questionWeight);
            header.setLayoutParams(headerLayoutParams);
        }

        if (footer != null) {
            LayoutParams footerLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, 0, footerWeight);
            footer.setLayoutParams(footerLayoutParams);
        }
    }

    public JsonObject getJsonData() {
        return question.mJson;
    }

    /**
     * Sends a User Profile Updated analytics event with the category, the attr, and whether any
     * response exists. That flag is false when data is empty or its first entry has no members.
     */
    public final void sendUpdatedEvent() {

        boolean isResponseUpdated = true;
        if (question.mJson.get("data").getAsJsonArray() == null
                || question.mJson.get("data").getAsJsonArray().size() == 0) {
            isResponseUpdated = false;
        } else {
            if (question.mJson.get("data").getAsJsonArray().get(0)
                    .getAsJsonObject().size() == 0)
                isResponseUpdated = false;
        }

        JsonBuilder jb = new JsonBuilder();
        jb.put(getResources().getString(R.string.PROP_SEGMENT),
                question.category);
        jb.put(getResources().getString(R.string.PROP_QUESTION_TYPE),
                question.mJson.get("attr").getAsString());
        jb.put(getResources().getString(R.string.PROP_RESPONSE_EDITED),
                isResponseUpdated);

        PelManager.instance.trackEvent("User Profile", "Updated", jb, null, null);
    }

    /**
     * Resets data to an empty array, so the next setData takes its empty-array branch and creates
     * a fresh entry.
     */
    public final void clearSavedData() {
        question.mJson.remove("data");
        question.mJson.add("data", new JsonArray());
    }

    /**
     * Deserializes question.option_details through a type token that keeps the element type
     * erasure drops, and Gson builds an ArrayList for a List type. A missing option_details yields
     * a null array, for which Gson returns null.
     */
    public ArrayList<OptionDetail> getOptions() {

        JsonArray jsonArray = question.mJson.getAsJsonObject("question")
                .getAsJsonArray("option_details");
        Gson gson = new Gson();
        Type type = new OptionDetailListToken().getType();
        ArrayList<OptionDetail> saveMultichoiceResponse = gson.fromJson(
                jsonArray, type);
        return saveMultichoiceResponse;
    }

    /**
     * True only when data has exactly one entry that is empty or marked is_applicable_category
     * false. So [{}] and [{"is_applicable_category":false}] give true, while [] or two entries
     * give false.
     */
    public final boolean isNoSelected() {
        boolean isNoSelected = false;
        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        if (jsonArray != null && jsonArray.size() == 1) {
            JsonObject jsonData = jsonArray.get(0).getAsJsonObject();
            if (jsonData.entrySet().size() > 0) {
                boolean isAvailable = true;
                JsonElement je = jsonData.get("is_applicable_category");
                if (je != null) {
                    isAvailable = je.getAsBoolean();
                }
                isNoSelected = !isAvailable;
            } else {
                isNoSelected = true;
            }
        }
        return isNoSelected;
    }


    /**
     * QuestionAdapter.getView calls this each time it shows the view, so the host's Next button
     * reflects this view's pending changes.
     */
    public final void onForground() {
        isMovingNext = false;
        setDataModified(mIsDataModified);
    }

    /**
     * Overridable; every call reaches the listener, which must be non-null.
     */
    public void setDataModified(boolean mIsDataModified) {
        this.mIsDataModified = mIsDataModified;
        actionListener.enableNextBtn(mIsDataModified);
    }

    public final boolean isDataModified() {
        return mIsDataModified;
    }

    /**
     * The base behavior only sends the update analytics event.
     */
    public void moveToNext() {
        sendUpdatedEvent();
    }

}
