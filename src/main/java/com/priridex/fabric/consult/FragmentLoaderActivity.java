/*
 * Hosts a single fragment picked by the int bundle_fragment_load_type in the launch extras: either
 * the gallery or a private query detail, placed in fragment_loader_container. The extras stay in
 * fragmentArgs and are copied into saved state, so after recreation back handling still knows the
 * type while the fragment manager restores the fragment itself. Back from a detail returns result
 * code 112 with the fragment's thread, and a 110 result for request 109 reloads it.
 */
package com.priridex.fabric.consult;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.followup.PrivateDetailedQueryFragment;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.gallery.GalleryFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentLoaderActivity extends FragmentLoaderBaseActivity {

    public Bundle fragmentArgs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_loader);

        // Fragments are added only on first creation. After recreation the fragment manager has
        // already restored them, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            fragmentArgs = getIntent().getExtras();
            if (fragmentArgs != null) {
                // A missing key yields -1, which getEnum maps like any other value; types with no
                // case add nothing.
                int type = fragmentArgs.getInt("bundle_fragment_load_type", -1);
                switch (ConsultUtils.FragmentType.getEnum(type)) {

                    case GALLERY:
                        GalleryFragment.show(getSupportFragmentManager(), fragmentArgs, R.id.fragment_loader_container, true);
                        break;
                    case DETAIL_PRIVATE_QUERY:
                        PrivateDetailedQueryFragment.show(getSupportFragmentManager(), fragmentArgs, R.id.fragment_loader_container);
                        break;
                    default: break;
                }
            }
        } else {
            fragmentArgs = savedInstanceState;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null && fragmentArgs != null) {
            // Copies the original extras in, so onCreate can read the type back from
            // savedInstanceState.
            outState.putAll(fragmentArgs);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {

        // Return the current thread to the caller when a private query detail is shown
        if(fragmentArgs != null) {
            int type = fragmentArgs.getInt("bundle_fragment_load_type", -1);
            if (type == ConsultUtils.FragmentType.getValue(ConsultUtils.FragmentType.DETAIL_PRIVATE_QUERY)) {
                try{
                    // The detail fragment is looked up by the tag Followup list. A failed lookup
                    // or cast is logged, and back still closes the screen.
                    PrivateDetailedQueryFragment fragment = (PrivateDetailedQueryFragment)getSupportFragmentManager()
                            .findFragmentByTag("Followup list");
                    if(fragment != null) {
                        setResult(112, fragment.getThread());
                    }
                }catch (Exception e){
                    LogUtils.logException(e);
                }
            }
        }

        finish();
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 109) {
            if(resultCode == 110) {
                // The fragment is found by the same tag as in onBackPressed; nothing happens if it
                // is absent.
                RecyclerLoaderFragment fragment = (PrivateDetailedQueryFragment)getSupportFragmentManager()
                        .findFragmentByTag("Followup list");
                if(fragment != null) {
                    fragment.loadData(false);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void finish() {
        super.finish();
    }
}
