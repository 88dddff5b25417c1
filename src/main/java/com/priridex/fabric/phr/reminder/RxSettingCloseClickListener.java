/*
 * Click handler that closes the RxSetting screen by finishing the activity it was built with.
 */
package com.priridex.fabric.phr.reminder;

import android.view.View;

public final class RxSettingCloseClickListener implements View.OnClickListener {
    public final RxSetting setting;

    public RxSettingCloseClickListener(RxSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        setting.finish();
    }
}
