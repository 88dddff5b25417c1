/*
 * Clears the error on the fragment's mFirstTimerErrorTv as soon as any selection in the radio
 * group changes, whichever option is checked.
 */
package com.priridex.fabric.appointment;

import android.widget.RadioGroup;

public final class AppointmentRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
	public final AppointmentFragment fragment;

	public AppointmentRadioChangeListener(AppointmentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		fragment.mFirstTimerErrorTv.setError(null);
	}
}
