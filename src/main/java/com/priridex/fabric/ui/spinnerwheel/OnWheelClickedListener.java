package com.priridex.fabric.ui.spinnerwheel;

/** Told which item of a wheel was tapped. */
public interface OnWheelClickedListener {
    void onItemClicked(AbstractWheel wheel, int itemIndex);
}
