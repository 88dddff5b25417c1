package com.priridex.fabric.phr.selfupload.controller;

import android.view.View;

/**
 * The toolbar's back arrow of the self-upload screen: like the back key
 * (SelfUploadControllerActivity.onBackPressed), it asks before discarding picked files, or closes
 * the screen when nothing was picked.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final SelfuploadControllerFragment fragment;

    public NavigationClickListener(SelfuploadControllerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showConfirmDialog();
    }
}
