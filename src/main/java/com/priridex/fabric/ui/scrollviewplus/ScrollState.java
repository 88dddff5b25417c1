package com.priridex.fabric.ui.scrollviewplus;

/** How a touch on an observable scrolling view ended: IDLE when it did not scroll, STOP when a drag ended. */
public enum ScrollState {
    IDLE,
    STOP
}
