/*
 * Handles a rating-bar change on the appointment details screen by sending the new rating through
 * one of two paths. Without a network connection it shows a snackbar and resets the bar to zero.
 * When the view model's oldCsatFlow is false and the remote-config check passes, it calls
 * fragment.submitCsatRating. Otherwise it posts a campaign payload through appointmentRepository
 * and updates the view model's feedback state on success. The fragment supplies every dependency:
 * the repositories, the view model, the dialogs and the disposable container.
 */
package com.priridex.fabric.appointment

import android.widget.RatingBar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.R
import com.priridex.fabric.misc.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppointmentRatingChangeListener(val fragment: AppointmentDetailsFragment) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // A zero rating is ignored, so the reset to 0f after a failed network check does not start
        // another submission.
        if (rating > 0) {
            if (Utils.isNetConnected(fragment.context)) {
                // The remote-config long is passed unchanged to
                // AppointmentDetailsFragment.isUnifiedCsatEnabled, which decides whether the
                // unified flow applies.
                val isUnifiedCsatEnabled =
                    (FirebaseRemoteConfig.getInstance().getLong("unified_csat_supported_version_droid"))
                // A null regularViewModel makes this comparison false, so that case never takes
                // the unified branches.
                if (fragment.regularViewModel?.oldCsatFlow == false && AppointmentDetailsFragment.isUnifiedCsatEnabled(
                        isUnifiedCsatEnabled
                    ) && fromUser
                ) {
                    fragment.submitCsatRating(rating.toInt())
                } else if (!fromUser && AppointmentDetailsFragment.isUnifiedCsatEnabled(
                        isUnifiedCsatEnabled
                    ) && fragment.regularViewModel?.oldCsatFlow == false
                ) {
                    // For a programmatic change on the unified flow, the rating is sent only when
                    // no feedback exists yet, so an existing rating being displayed is not
                    // submitted again.
                    if (!fragment.regularViewModel!!.feedbackExists) {
                        fragment.submitCsatRating(rating.toInt())
                    }
                } else {
                    // Conversion truncates, so a bar value of 3.5 is sent and stored as 3.
                    val intRating = rating.toInt()
                    fragment.showProgressDialog(fragment.getString(R.string.submitting_feedback), false)
                    // The network call runs on the IO scheduler and its result is delivered on the
                    // main thread, so the callbacks can touch views.
                    val disposable = fragment.appointmentRepository.postAppointmentCsatCampaigns(
                        fragment.regularViewModel?.getCsatCampaignsPayload(
                            intRating,
                            fragment.accountsRepository.name,
                            fragment.accountsRepository.mobileNumber,
                            fragment.accountsRepository.email
                        )!!
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            //on success execution
                            fragment.regularViewModel?.disableSubmission()
                            fragment.regularViewModel?.showHideFeedbackView()
                            fragment.regularViewModel?.updateRating(intRating.toFloat())

                            // Both callbacks call progressListener with false, which ends the
                            // progress state started above.
                            fragment.progressListener.invoke(false, "")
                            fragment.regularViewModel?.trackAppointmentFeedback(
                                "Rating submitted",
                                intRating.toString()
                            )
                            fragment.regularViewModel?.disableEditing()
                            fragment.regularViewModel?.showLoader(false)
                            fragment.regularViewModel?.showRatedForPatient()
                            // The view model is marked as having received feedback once, after its
                            // submission, editing and rating views have been updated.
                            fragment.regularViewModel?.isFeedbackProvidedOnce = true

                        }, {
                            //on error execution
                            fragment.progressListener.invoke(false, "")
                            fragment.showSnackbar(
                                fragment.getString(R.string.went_wrong),
                                null,
                                null
                            )
                        })
                    // The subscription is kept in fragment.disposables, so it can be disposed
                    // along with the fragment's other subscriptions.
                    fragment.disposables.add(disposable)
                }
            } else {
                // Without a connection nothing is sent, and the bar is set back to zero.
                fragment.showSnackbar(fragment.getString(R.string.no_internet), null, null)
                ratingBar?.rating = 0f
            }

        }
    }
}
