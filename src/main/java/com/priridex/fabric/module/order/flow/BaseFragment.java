package com.priridex.fabric.module.order.flow;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A step of the order flow. While attached to the order flow's activity it reaches the order
 * being built, and reports its step as done, through orderFlowCallback.
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity orderFlowCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            orderFlowCallback = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        orderFlowCallback = null;
        super.onDetach();
    }
}
