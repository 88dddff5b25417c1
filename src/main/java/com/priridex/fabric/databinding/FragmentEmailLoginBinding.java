/*
 * Holds direct references to the views of the email login layout, found by id once at bind time.
 * inflate builds the layout without attaching it, adds it to the parent when asked, then hands the
 * root to bind. bind looks up each required child, wraps the included toolbar in its own
 * ToolbarBinding, and throws with the resource name of the first id it cannot find. No listeners
 * or other state are kept beyond the final fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public final class FragmentEmailLoginBinding implements ViewBinding {

    /**
     * The root layout element.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final ToolbarBinding loginToolbar;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final MaterialProgressBar progressBar;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is the same view as rootView.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView requestText;

    @NonNull
    public final TextView show;

    @NonNull
    public final CoordinatorLayout snackbar;

    public FragmentEmailLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button continueButton,
            @NonNull EditText emailEditText, @NonNull ToolbarBinding loginToolbar,
            @NonNull EditText passwordEditText, @NonNull MaterialProgressBar progressBar,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView requestText, @NonNull TextView show,
            @NonNull CoordinatorLayout snackbar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.emailEditText = emailEditText;
        this.loginToolbar = loginToolbar;
        this.passwordEditText = passwordEditText;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.requestText = requestText;
        this.show = show;
        this.snackbar = snackbar;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the root in a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation itself never attaches; a given parent only supplies layout params, and the
        // addView call below performs any attach.
        View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each lookup leaves this labeled block on null and so skips the constructor; reaching the
        // code after the block is only possible through such a break.
        missingId: {
            id = R.id.continue_button;
            Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            EditText emailEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.login_toolbar;
            View loginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loginToolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its root view is bound again to reach its own
            // children.
            ToolbarBinding binding_loginToolbar = ToolbarBinding.bind(loginToolbar);

            id = R.id.password_edit_text;
            EditText passwordEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = R.id.request_text;
            TextView requestText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (requestText == null) {
                break missingId;
            }

            id = R.id.show;
            TextView show = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }

            id = R.id.snackbar;
            CoordinatorLayout snackbar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (snackbar == null) {
                break missingId;
            }

            return new FragmentEmailLoginBinding((RelativeLayout) rootView, continueButton, emailEditText,
                    binding_loginToolbar, passwordEditText, progressBar, relativeLayout, requestText, show, snackbar);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
