/*
 * Inflates three layouts, each from a different module, through their generated binding classes
 * under a plain Application. The data-binding check wraps an inflated root in the generated Impl
 * by hand, sets BR.data and flushes the pending bindings. The view-binding checks use the
 * generated inflate and read the view and include fields it fills in.
 */
package com.priridex.fabric.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.priridex.fabric.R;
import com.priridex.fabric.core.BR;
import com.priridex.fabric.core.databinding.DummyDatabindingLayoutBinding;
import com.priridex.fabric.core.databinding.DummyDatabindingLayoutBindingImpl;
import com.priridex.feature.chats.sendbird.databinding.LayoutTypingIndicatorBinding;
import com.zenvania.droid.plus.common.databinding.ViewPlusListingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.priridex.fabric.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflated through their generated binding classes, from three modules. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Each call builds a fresh ContextThemeWrapper, so inflation resolves attributes against
     * R.style.AppTheme rather than the bare application.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void dataBindingLayoutShowsTheVariableOnceExecuted() {
        View root = inflater().inflate(R.layout.dummy_databinding_layout, null, false);
        // The Impl is built directly around the inflated root, with a null binding component.
        DummyDatabindingLayoutBinding binding = new DummyDatabindingLayoutBindingImpl(null, root);

        binding.setVariable(BR.data, "Dr. Rao, 4 pm");
        // Data binding applies variables on a later frame; executing the pending bindings writes
        // the text now, so it can be read on the next line.
        binding.executePendingBindings();

        // The layout's root is itself the TextView, so getRoot is cast to read it.
        assertEquals("Dr. Rao, 4 pm", ((TextView) binding.getRoot()).getText().toString());
    }

    @Test
    public void viewBindingFindsItsViewsAndTheIncludedDots() {
        LayoutTypingIndicatorBinding binding = LayoutTypingIndicatorBinding.inflate(inflater());

        assertNotNull(binding.textTypingIndicator);
        // The included dots layout's root holds three children.
        assertEquals(3, ((ViewGroup) binding.dots.getRoot()).getChildCount());
    }

    @Test
    public void includedLayoutsAreBoundUnderTheIncludeIds() {
        ViewPlusListingBinding binding = ViewPlusListingBinding.inflate(inflater());

        // An include's id becomes the root id of the nested binding that the include field holds.
        assertEquals(R.id.layout_plus_listing_fee, binding.layoutPlusListingFee.getRoot().getId());
        assertNotNull(binding.layoutPlusListingFee.textViewDoctorFee);
        assertEquals(R.id.layout_plus_listing_subscribed, binding.layoutPlusListingSubscribed.getRoot().getId());
    }
}
