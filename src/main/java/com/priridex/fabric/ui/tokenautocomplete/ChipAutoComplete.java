/*
 * A token field whose tokens are ConsultProfile.UserInfo objects. Each token is drawn as a chip
 * that shows only its name. Typed text that matches no suggestion becomes a UserInfo that carries
 * just that text as its name.
 */
package com.priridex.fabric.ui.tokenautocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.priridex.fabric.R;
import com.priridex.fabric.module.consult.model.ConsultProfile;

/**
 * The "ask for" field of a question: the chosen profile stands as a chip showing its name. The
 * screen keeps whether a chip is chosen in isTokenSelected.
 */
public class ChipAutoComplete extends TokenCompleteTextView<ConsultProfile.UserInfo> {

    /**
     * Changed only through setIsTokenSelected. Adding or removing tokens in this class never
     * updates it.
     */
    private boolean tokenSelected;

    public ChipAutoComplete(Context context) {
        super(context);
    }

    public ChipAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isTokenSelected() {
        return tokenSelected;
    }

    public void setIsTokenSelected(boolean tokenSelected) {
        this.tokenSelected = tokenSelected;
    }

    @Override
    protected View getViewForObject(ConsultProfile.UserInfo userInfo) {
        // Inflated without a parent, so layout attributes on the layout's root are not turned into
        // layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_token, null, false);
        TextView name = view.findViewById(R.id.name);
        name.setText(userInfo.name);
        return view;
    }

    @Override
    protected ConsultProfile.UserInfo defaultObject(String completionText) {
        ConsultProfile.UserInfo userInfo = new ConsultProfile.UserInfo();
        userInfo.name = completionText;
        return userInfo;
    }

    @Override
    protected CharSequence tokenToString(ConsultProfile.UserInfo userInfo) {
        // A token's text form is its name alone, so two users with the same name produce the same
        // text in the field.
        return userInfo.name;
    }
}
