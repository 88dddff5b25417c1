/*
 * Shows one image on a pager page. newInstance puts a FindAndBookInfoImage into the arguments
 * bundle, and onCreate reads it back into image. onCreateView inflates the binding, and
 * onViewCreated then picks the Glide source by the image's subtype. Because of this order, binding
 * and image are both set before the image is loaded.
 */
package com.priridex.fabric.search.omni.info.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.databinding.FragmentFindAndBookInfoViewPagerBinding
import com.priridex.fabric.search.omni.info.FindAndBookInfoImage

class FindAndBookInfoViewPagerFragment : Fragment() {

    private lateinit var binding: FragmentFindAndBookInfoViewPagerBinding
    private var image: FindAndBookInfoImage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, this block is skipped and image stays null, so the page loads
        // nothing. If arguments exist but lack the image, this throws.
        arguments?.apply {
            image = getParcelable(KEY_IMAGE)
                ?: throw IllegalStateException("Image must be passed.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindAndBookInfoViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the ImageDrawable and ImageUrl subtypes are loaded; any other subtype leaves the
        // ImageView as it was inflated.
        binding.imageView.apply {
            image?.let { findAndBookInfoImage ->
                if (findAndBookInfoImage is FindAndBookInfoImage.ImageDrawable) {
                    // Passing the fragment to Glide ties the request to the fragment's lifecycle,
                    // so a page that is torn down stops its load.
                    GlideApp.with(this@FindAndBookInfoViewPagerFragment)
                        .load(findAndBookInfoImage.drawable).into(this)
                } else if (findAndBookInfoImage is FindAndBookInfoImage.ImageUrl) {
                    GlideApp.with(this@FindAndBookInfoViewPagerFragment)
                        .load(findAndBookInfoImage.imageUrl).into(this)
                }
            }
        }
    }

    companion object {
        /**
         * This key must match between newInstance, which writes it, and onCreate, which reads it.
         */
        private const val KEY_IMAGE = "image"

        fun newInstance(findAndBookInfoImage: FindAndBookInfoImage) =
            FindAndBookInfoViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_IMAGE, findAndBookInfoImage)
                }
            }
    }
}
