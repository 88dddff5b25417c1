package com.priridex.fabric.ui.scrollviewplus;

/**
 * Direction of the scroll made during one touch gesture: STOP when it did not move, IDLE before any
 * gesture.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN,
    IDLE
}
