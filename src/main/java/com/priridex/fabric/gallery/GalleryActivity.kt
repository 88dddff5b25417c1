/*
 * Shows a photo gallery by hosting a GalleryFragment, and in remove mode collects the photos that
 * fragment reports as removed. When the user backs out, it returns that list to the caller as the
 * result. The companion start method packs the launch extras. onCreate passes those same extras to
 * the fragment as its arguments and restores the removed list and mode flag from saved state.
 * onSaveInstanceState writes both back under the same keys, so they survive recreation.
 */
package com.priridex.fabric.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.priridex.fabric.R
import com.priridex.fabric.core.model.PracticePhoto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity(), GalleryFragment.RemoveListener {


    /**
     * Photos reported as removed. This stays null on a first launch without extras, and the safe
     * call in onImageRemoved then drops every report.
     */
    private var galleryPicsList: ArrayList<PracticePhoto>? = null
    private var removeMode: Boolean = false

    override fun onBackPressed() {

        // A result is set only in remove mode; otherwise the caller gets whatever result was
        // already set, or the default.
        if (removeMode) {
            val data = Intent()
            // The same "gallery_pics_list" key is used for the launch extras and for saved state,
            // but here it carries only the removed photos.
            data.putParcelableArrayListExtra("gallery_pics_list", galleryPicsList)
            setResult(Activity.RESULT_OK, data)
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        val intentArgs: Bundle? = intent.extras
        var fragment: Fragment?
        if (savedInstanceState == null) {
            // On a fresh launch the removed list starts empty, not from the launch's photo list,
            // which only feeds the fragment.
            if (intentArgs != null) {
                galleryPicsList = ArrayList()
                removeMode = intentArgs.getBoolean("remove_mode", false)
            }
        } else {
            // After recreation, both values come from the bundle written by onSaveInstanceState.
            galleryPicsList = savedInstanceState.getParcelableArrayList<PracticePhoto>("gallery_pics_list")
            removeMode = savedInstanceState.getBoolean("remove_mode")
        }

        // Looking the fragment up by tag lets one restored by the fragment manager be reused
        // instead of stacking a second copy.
        fragment = supportFragmentManager.findFragmentByTag("Gallery")
        if ((fragment as? GalleryFragment) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragment = GalleryFragment()
            // The fragment receives the intent extras unchanged (selected index, photo list and
            // flags from start), or null if there were none.
            fragment.setArguments(intentArgs)
            transaction.replace(R.id.gallery_container, fragment, "Gallery")
            // The commit is allowed even after state has been saved, at the cost of possibly
            // losing it.
            transaction.commitAllowingStateLoss()
        }

    }

    /**
     * A null report is ignored, and a photo reported twice is added twice.
     */
    override fun onImageRemoved(removedPic: PracticePhoto?) {
        if (removedPic != null) {
            galleryPicsList?.add(removedPic)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList("gallery_pics_list", galleryPicsList)
        outState.putBoolean("remove_mode", removeMode)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * isFromSendbird defaults to false, and position is stored as "selected_pic_index" for the
         * fragment to read.
         */
        fun start(
            context: Context,
            position: Int,
            practicePhotos: ArrayList<PracticePhoto>?,
            isFromOrder: Boolean,
            isFromSendbird: Boolean? = false
        ) {
            val bundle = bundleOf(
                "selected_pic_index" to position,
                "gallery_pics_list" to practicePhotos,
                "is_from_order" to isFromOrder,
                "is_from_sendbird" to isFromSendbird,
            )
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
