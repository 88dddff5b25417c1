/*
 * Backs a filterable dropdown of consult profiles. FilteredArrayAdapter calls keepObject for each
 * profile and passes the survivors to setFilteredObjects, which swaps the displayed list. getView
 * reuses rows through a ProfileViewHolder stored in the view tag, showing the name, a secondary
 * line built by setSecondaryListItem and an edit button. A tap on that button reports the profile
 * and its position through OnEditClickListener.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.ui.tokenautocomplete.FilteredArrayAdapter;

import java.util.ArrayList;

final public class ProfileListAdapter extends FilteredArrayAdapter<ConsultProfile.UserInfo> {

    public final Context context;
    public final int layoutResId;
    /**
     * This is the list currently shown: filtering replaces it, and setData resets both it and the
     * filter source.
     */
    public ArrayList<ConsultProfile.UserInfo> data;
    /**
     * Holds the holder of the row most recently handled by getView; setSecondaryListItem writes
     * into it, so it must run right after getView assigns it.
     */
    public ProfileViewHolder viewHolder;
    public OnEditClickListener editClickListener;

    public ProfileListAdapter(Context context, int layoutResourceId,
                               ArrayList<ConsultProfile.UserInfo> data) {
        super(context, layoutResourceId, 0, data);
        this.context = context;
        this.layoutResId = layoutResourceId;
        this.data = data;
    }

    @Override
    public boolean keepObject(ConsultProfile.UserInfo object, String constraint) {
        // This is a case-insensitive prefix match, so "mo" keeps "Mother" but not "Grandmother"; a
        // null name throws.
        String searchString = constraint.toLowerCase();
        if (object.name.toLowerCase().startsWith(searchString)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setFilteredObjects(Object newObjects) {
        if (newObjects != null) {
            // A non-null result replaces the shown list, while null only invalidates the view and
            // keeps the current data.
            data = (ArrayList<ConsultProfile.UserInfo>) newObjects;
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public ArrayList<ConsultProfile.UserInfo> getData() {
        return data;
    }

    public ConsultProfile.UserInfo getFirstUserInfo() {
        // Throws when the list is empty.
        return data.get(0);
    }

    @Override
    public ConsultProfile.UserInfo getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(layoutResId, parent, false);
            viewHolder = new ProfileViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ProfileViewHolder) view.getTag();
        }

        if (viewHolder != null) {
            final ConsultProfile.UserInfo profile = data.get(position);

            if (profile != null) {
                final long profileId = profile.id;
                final String profileName = profile.name;
                final String profileGender = profile.gender;
                final int profileAge = profile.age;

                // The row position is stored on the edit view so that onClick can find the
                // profile.
                viewHolder.editView.setTag(Integer.valueOf(position));

                // An empty name leaves the recycled row's previous name in place.
                if (!TextUtils.isEmpty(profileName)) {
                    viewHolder.nameView.setText(profileName);
                }
                setSecondaryListItem(profileGender, profileId, profileAge);
            }
        }
        return view;
    }

    public void setData(ArrayList<ConsultProfile.UserInfo> data){
        this.data = data;
        setFilterSource(data);
        notifyDataSetChanged();
    }

    public void setEditClickListener(OnEditClickListener clickListener) {
        this.editClickListener = clickListener;
    }

    /**
     * With a gender, the line shows its ConsultUtils label, " . ", the age and the patient_age
     * string (age 32 gives "<label> . 32" plus that string), and the edit button is shown. Without
     * a gender, id -3 shows login_to_view and other ids show add_details, with the edit button
     * hidden.
     */
    public void setSecondaryListItem(String profileGender, long profileId, int profileAge) {
        String genderDescription = null;
        boolean profileIsComplete = false;
        if (!TextUtils.isEmpty(profileGender)) {
            genderDescription = ConsultUtils.getGender(profileGender);
            genderDescription += " . " + profileAge + context.getString(R.string.patient_age);
            profileIsComplete = true;
        } else {
            if (profileId != -3) {
                genderDescription = context.getString(R.string.add_details);
            } else
                genderDescription = context.getString(R.string.login_to_view);
        }
        viewHolder.ageView.setText(genderDescription);

        if (profileIsComplete)
            viewHolder.editView.setVisibility(View.VISIBLE);
        else {
            viewHolder.editView.setVisibility(View.GONE);
        }
    }

    public interface OnEditClickListener {
        void onEditProfileClicked(ConsultProfile.UserInfo profile, int position);
    }

    public final class ProfileViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView ageView;
        public final TextView editView;

        public ProfileViewHolder(View itemView) {
            nameView = itemView.findViewById(R.id.text_profile_name);
            ageView = itemView.findViewById(R.id.text_profile_age);
            editView = itemView.findViewById(R.id.text_profile_edit);

            editView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the position that getView stored on the tag and indexes the current data;
            // setEditClickListener must have been called before a tap.
            Integer position = (Integer) v.getTag();

            final ConsultProfile.UserInfo profile = data.get(position);

            editClickListener.onEditProfileClicked(profile, position);
        }
    }
}
