/*
 * Handles a successful network response for the screen that started the request, chosen by the
 * request type given at construction. Type 0 reads a user exists response for the mobile number
 * view: it passes the recaptcha flag on to the OTP helper, records whether the number is already
 * registered, and sets the modified flag from that. Every other type treats the response as a
 * Section for the speciality search fragment and refreshes its doctor list. Only the type 0 path
 * checks that the activity is alive and the response is not null.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.view.View;

import com.android.volley.plus.Response;
import com.priridex.accounts.model.UserExistsResponse;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment;
import com.priridex.home.model.Section;

/**
 * Response listener shared by the mobile number view (request type 0)
 * and the speciality search fragment
 */
public final class ProfileResponseListener implements Response.Listener {

    public final int requestType;
    public final View.OnClickListener clickListener;


    public ProfileResponseListener(int requestType, View.OnClickListener clickListener) {
        this.requestType = requestType;
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(Object response) {
        switch (requestType) {
            default:
                OmniSpecialitySearchFragment shimmerView
                        = (OmniSpecialitySearchFragment) clickListener;
                // The section is kept on the fragment and its cards become the adapter's data
                // before the adapter is notified, so the redraw sees the new list.
                shimmerView.openSearchResults = (Section) response;
                shimmerView.doctorSectionAdapter.cards = shimmerView.openSearchResults.getCards();
                // Visibility is updated from the new results before the list redraws.
                shimmerView.updateDoctorSectionVisibility();
                shimmerView.doctorSectionAdapter.notifyDataSetChanged();
                break;
            case 0:
                final MobileNoView mobileNoView = (MobileNoView) clickListener;
                UserExistsResponse userExistsResponse = (UserExistsResponse) response;
                if (CentralUtils.isActivityAlive((Activity) mobileNoView.getContext())
                        && userExistsResponse != null) {
                    boolean isNeedRecaptcha = userExistsResponse.getRequestRecaptcha();
                    // The recaptcha requirement is passed on before the exists check so that the
                    // OTP helper has it either way.
                    mobileNoView.verifyOtpHelper.setRequestReCaptcha(isNeedRecaptcha);
                    mobileNoView.mobileExists = userExistsResponse.getMobileExists();
                    // A registered number leaves the answer unmodified and shows a state 1
                    // snackbar; an unregistered one marks it modified so that it can be saved.
                    if (mobileNoView.mobileExists) {
                        mobileNoView.setDataModified(false);
                        mobileNoView.showSnackbar(mobileNoView.getResources()
                                .getString(R.string.mobile_already_exists), 1);
                    } else {
                        mobileNoView.setDataModified(true);
                    }
                }
                break;
        }
    }
}
