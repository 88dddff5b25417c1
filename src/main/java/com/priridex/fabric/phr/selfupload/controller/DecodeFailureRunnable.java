package com.priridex.fabric.phr.selfupload.controller;

/**
 * Posted to the main thread by the photo import when a picked image could not be decoded: tells
 * the user the image is not supported (status 4 of showFileErrorToast).
 */
public final class DecodeFailureRunnable implements Runnable {
    public final SelfuploadControllerFragment fragment;

    public DecodeFailureRunnable(SelfuploadControllerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showFileErrorToast(fragment.getActivity(), 4);
    }
}
