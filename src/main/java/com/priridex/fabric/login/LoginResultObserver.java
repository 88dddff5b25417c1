/*
 * A LiveData observer that casts target according to type each time a value arrives. The
 * constructor pair must therefore match: type 0 needs a VerifyMobileFragment and Boolean values,
 * and any other type needs an OrderTrackActivityOld.
 */
package com.priridex.fabric.login;

import androidx.lifecycle.Observer;

import com.priridex.fabric.R;
import com.priridex.fabric.module.order.feedback.ReferralShareActivity;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;

// Shared observer: type 0 handles reCAPTCHA results for VerifyMobileFragment,
// any other type opens referral sharing from OrderTrackActivityOld.
public final class LoginResultObserver implements Observer {

    public final int type;
    
    public final Object target;

    public LoginResultObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                VerifyMobileFragment fragment = (VerifyMobileFragment) target;
                Boolean reCaptchaResult = (Boolean) o;
                // Only a false result shows the reCAPTCHA error snackbar; true is ignored. A null
                // value throws when it is unboxed.
                if (!reCaptchaResult) {
                    fragment.showSnackbar(fragment.getResources().getString(R.string.login_recaptcha_error));
                }
                break;
            default:
                OrderTrackActivityOld activity = (OrderTrackActivityOld) target;
                // The emitted value is not read here, so every change opens ReferralShareActivity.
                ReferralShareActivity.start(activity);
                break;
        }
    }

}
