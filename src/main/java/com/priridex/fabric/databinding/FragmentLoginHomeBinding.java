/*
 * Declares the view holder for the login home layout: final references to its three buttons, text
 * views, image and progress bar, plus a bindable LoginHomeFragmentModel slot whose setter
 * subclasses supply. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_home. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.accounts.model.LoginHomeFragmentModel;
import com.priridex.fabric.R;

public abstract class FragmentLoginHomeBinding extends ViewDataBinding {

    /**
     * The subclass's binding pass reads this field; it is written through setModel, which also
     * schedules the rebind.
     */
    @Bindable
    public LoginHomeFragmentModel mModel;

    public final Button buttonEnterMobile;

    public final Button continueWithFb;

    public final Button continueWithOldUser;

    public final TextView greetingMessage;

    public final ImageView imageView3;

    public final TextView orLabel;

    public final ProgressBar progressBar;

    public final TextView textViewDataSecurity;

    public final TextView textViewTrouble;

    public FragmentLoginHomeBinding(Object bindingComponent, View root, Button buttonEnterMobile,
            Button continueWithFb, Button continueWithOldUser, TextView greetingMessage,
            ImageView imageView3, TextView orLabel, ProgressBar progressBar,
            TextView textViewDataSecurity, TextView textViewTrouble) {
        // The third argument 0 reserves no local field ids, so this layout observes no fields of
        // its own.
        super(bindingComponent, root, 0);
        this.buttonEnterMobile = buttonEnterMobile;
        this.continueWithFb = continueWithFb;
        this.continueWithOldUser = continueWithOldUser;
        this.greetingMessage = greetingMessage;
        this.imageView3 = imageView3;
        this.orLabel = orLabel;
        this.progressBar = progressBar;
        this.textViewDataSecurity = textViewDataSecurity;
        this.textViewTrouble = textViewTrouble;
    }

    public abstract void setModel(@Nullable LoginHomeFragmentModel model);

    @Nullable
    public final LoginHomeFragmentModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLoginHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_home, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLoginHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_home, null, false, bindingComponent);
    }

    /**
     * The cast in the two-argument form assumes the view was inflated from fragment_login_home.
     */
    public static FragmentLoginHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLoginHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login_home);
    }
}
