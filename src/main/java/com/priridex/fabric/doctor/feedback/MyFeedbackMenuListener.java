/*
 * Handles the popup menu for one feedback entry, acting on the activity's selectedItem. Edit
 * rebuilds a Search.Doctor from the stored entry and opens PostFeedBackActivity in edit mode for
 * that survey. Delete shows a confirmation dialog whose buttons MyFeedbackDeleteListener handles.
 */
package com.priridex.fabric.doctor.feedback;

import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;

import java.util.ArrayList;

public final class MyFeedbackMenuListener implements PopupMenu.OnMenuItemClickListener {


    //Refers to the myFeedback activity
    public final MyFeedbackActivity activity;

    /**
     * @param activity Refers to the myFeedback activity
     */
    public MyFeedbackMenuListener(final MyFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays false for any other menu item id, so the click is reported as not handled.
        boolean status = false;
        final MyFeedbackActivity activity = this.activity;
        switch (item.getItemId()) {
            case R.id.edit_feedback: {
                MyFeedbackActivity.FeedbackItem item1 = activity.selectedItem;
                Search.Doctor doctor = new Search.Doctor();
                doctor.doctor_id = item1.doctorId;
                doctor.doctor_name = item1.doctorName;
                doctor.clinic_name = item1.practiceName;
                // The slug is the last path segment of the profile link, e.g. a link ending in
                // "clinic/dr-x" gives "dr-x". Because split drops trailing empty strings, a link
                // ending in "/" yields the segment before that slash.
                String slug_location[] = item1.profileLink.split("/");
                String slug = slug_location[slug_location.length - 1];
                doctor.slug = slug;
                doctor.specialties = new ArrayList<Specialties.Specialty>();
                Specialties.Specialty specialty = new Specialties.Specialty();
                specialty.name = item1.specialization;
                doctor.specialties.add(specialty);
                doctor.photos = new ArrayList<Search.DoctorPhoto>();
                // A photo is added only when a photo link exists, otherwise the list stays empty.
                // The same link fills both URL fields.
                if (!TextUtils.isEmpty(item1.photoLink)) {
                    Search.DoctorPhoto photo = new Search.DoctorPhoto();
                    photo.photo_url = item1.photoLink;
                    photo.url = item1.photoLink;
                    doctor.photos.add(photo);
                }
                int surveyId = activity.selectedItem.surveyId;
                PostFeedBackActivity.start(activity, doctor, null, surveyId, "mode_edit",
                        "feedback_channel_open");
                status = true;
                break;
            }
            case R.id.delete_feedback: {
                String message;
                // Editable entries get the plain confirmation text, and others get the with-reply
                // text.
                if (activity.selectedItem.editable) {
                    message = activity.getResources().getString(R.string.confirm_delete_feedback);
                } else {
                    message = activity.getResources().getString(R.string.confirm_delete_feedback_with_reply);
                }
                MyFeedbackDeleteListener listener = new MyFeedbackDeleteListener(activity);
                // The dialog appears only while the activity is alive, but the item is reported as
                // handled either way.
                if (CentralUtils.isActivityAlive(activity)) {
                    DialogUtils.showAlertDialog(activity, null,
                            activity.getString(R.string.delete).toUpperCase(),
                            activity.getResources().getString(R.string.txt_cancel_cap), message,
                            listener, false, null);
                }

                status = true;
                break;

            }
        }
        return status;
    }
}
