package com.priridex.fabric;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    @Test
    public void appResourcesAndThemeLoad() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true);
        assertEquals("Fabric", context.getString(R.string.app_name));
        assertEquals(0xFF6200EE, value.data);
    }
}
