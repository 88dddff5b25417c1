/*
 * Builds its screen in code: a vertical LinearLayout with the edit toolbar inflated above the
 * list's container, and MyDoctorsFragment placed in that container. The fragment drives edit mode
 * by sending bundles to onFragmentInteraction, which shows or hides the toolbar's edit toggle and
 * sets isEditEnabled; changeEditState then pushes that flag to the fragment, the remove button and
 * the toggle's text. Toolbar and button clicks go through listener objects that hold this
 * activity.
 */
package com.priridex.fabric.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.priridex.fabric.R;
import com.priridex.fabric.databinding.ActivityMydoctorsBinding;
import com.priridex.fabric.databinding.ToolbarMydoctorsEditOptionBinding;
import com.priridex.fabric.misc.Utils;
import com.zenvania.droid.plus.common.view.ActionTypeClickListener;
import com.zenvania.droid.plus.common.view.SecondaryActionClickListener;
import com.zenvania.droid.plus.common.view.TertiaryActionClickListener;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The user's saved doctors (/mydoctor): hosts MyDoctorsFragment, with an edit toggle in the toolbar
 * and a remove button shown while editing.
 */
@AndroidEntryPoint
public class MyDoctorsActivity extends HiltInjectableActivity implements Utils.OnFragmentInteractionListener {

    /**
     * The list fragment; the remove button asks it which doctors are checked and removes them.
     */
    public MyDoctorsFragment adapter;
    /**
     * Read by changeEditState, which must be called after the flag changes for the views to follow
     * it.
     */
    public boolean isEditEnabled;
    public ActivityMydoctorsBinding binding;
    public ToolbarMydoctorsEditOptionBinding toolbarBinding;
    public CharSequence editLabel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDoctorsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot true adds each layout to root in call order, toolbar first
        // and list below.
        toolbarBinding = ToolbarMydoctorsEditOptionBinding.inflate(getLayoutInflater(), root, true);
        binding = ActivityMydoctorsBinding.inflate(getLayoutInflater(), root, true);
        setContentView(root);

        toolbarBinding.toolbar.setTitle(R.string.nav_my_doctors);
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back_system_black);
        toolbarBinding.toolbar.setNavigationOnClickListener(new TertiaryActionClickListener(this, 3));
        // Read before any setText, so it holds the layout's own label, which changeEditState puts
        // back when edit mode ends.
        editLabel = toolbarBinding.editMyDoctors.getText();
        // The toggle and the remove button both start hidden; the toggle appears only once the
        // fragment reports rows to edit.
        toolbarBinding.editMyDoctors.setVisibility(View.GONE);
        toolbarBinding.editMyDoctors.setOnClickListener(new SecondaryActionClickListener(this, 3));
        binding.removeMyDoctors.setVisibility(View.GONE);
        binding.removeMyDoctors.setOnClickListener(new ActionTypeClickListener(this, 5));

        // After recreation the fragment manager has already restored the fragment, so it is only
        // looked up by tag; adding it again would put a second instance in the container.
        if (savedInstanceState == null) {
            adapter = MyDoctorsFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, adapter, MyDoctorsFragment.TAG)
                    .commit();
        } else {
            // The lookup gives null if no fragment carries the tag, which is why changeEditState
            // checks adapter.
            adapter = (MyDoctorsFragment) getSupportFragmentManager().findFragmentByTag(MyDoctorsFragment.TAG);
        }
    }

    /**
     * Applies isEditEnabled to the list, the remove button and the toolbar toggle.
     */
    public void changeEditState() {
        if (adapter != null) {
            adapter.toggleEditMode(isEditEnabled);
        }
        binding.removeMyDoctors.setVisibility(isEditEnabled ? View.VISIBLE : View.GONE);
        if (isEditEnabled) {
            toolbarBinding.editMyDoctors.setText(R.string.done);
        } else {
            toolbarBinding.editMyDoctors.setText(editLabel);
        }
    }

    @Override
    public void onFragmentInteraction(Bundle bundle) {
        // The list reports whether it has rows to edit, and leaves edit mode after each load or
        // removal.
        if (bundle.containsKey("bundle_my_doctors_edit_mode_enable")) {
            toolbarBinding.editMyDoctors.setVisibility(
                    bundle.getBoolean("bundle_my_doctors_edit_mode_enable") ? View.VISIBLE : View.GONE);
        }
        // Each key is handled on its own, so a bundle can carry either key or both.
        if (bundle.containsKey("bundle_my_doctors_is_edit_mode")) {
            isEditEnabled = bundle.getBoolean("bundle_my_doctors_is_edit_mode");
            changeEditState();
        }
    }
}
