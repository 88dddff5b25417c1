package com.priridex.fabric.phr.selfupload.controller;

/**
 * Posted to the main thread by the photo import when a picked image has no usable source or
 * destination path: tells the user the file does not exist (status 2 of showFileErrorToast).
 */
public final class InvalidSelectionRunnable implements Runnable {
    public final SelfuploadControllerFragment fragment;

    public InvalidSelectionRunnable(SelfuploadControllerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showFileErrorToast(fragment.getActivity(), 2);
    }
}
