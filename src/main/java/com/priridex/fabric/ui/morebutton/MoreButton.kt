package com.priridex.fabric.ui.morebutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.ui.R

/**
 * A [View] that allows the underlying [RecyclerView] to smooth scroll by half the width/height
 *
 * To use this with your [RecyclerView], attch this view to the parent of the [RecyclerView] and call
 * [MoreButton.attachRecyclerView] from within [androidx.lifecycle.Observer]
 * (data is the LiveData you are using to load data into the adapter of the [RecyclerView])
 *
 * ```
 * data.observe(owner, Observer {
 *    adapter.submitList(it)
 *
 *    //attach the recyclerView to the moreButton
 *    more_button.attachRecyclerView(recycler_view)
 * })
 * ```
 *
 * a [RecyclerView.LayoutManager] must be set before setting the adapter.
 * For the programmatic showing/hiding of this view, the [RecyclerView.Adapter] should also have an [androidx.lifecycle.Observer] attached on the dataset.
 * All these are handled in [MoreButton.attachRecyclerView]
 *
 * The direction of scroll can be set using [direction]
 *
 * To set a custom text, use [text].
 */
class MoreButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val textView: TextView
    private val imageView: ImageView

    /** the attached [RecyclerView] */
    private var recyclerView: RecyclerView? = null

    /** constraintlayout used to add itself. */
    private lateinit var parentLayout: ConstraintLayout

    /** keeps the track of attaching to the [RecyclerView] */
    private var attached = false

    companion object Direction {
        const val UP = 1
        const val DOWN = 2
        const val LEFT = 3
        const val RIGHT = 4
    }

    init {
        val view = LayoutInflater.from(context).inflate(com.priridex.fabric.R.layout.layout_more_button, this, true)
        textView = view.findViewById(com.priridex.fabric.R.id.text_view_more_button)
        imageView = view.findViewById(com.priridex.fabric.R.id.image_view_more_button)
        setOnClickListener { onClick() }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only scrolling toward positive x or y removes the button. Scrolling back with
            // negative deltas leaves it in place.
            if (dx > 0 || dy > 0) {
                detach()
            }
        }
    }

    /**
     * Every adapter change re-runs attach(). It adds the button once the content overflows, unless
     * it is already attached.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            attach()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            attach()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            attach()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            attach()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            attach()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            attach()
        }
    }

    /** text of the view */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    /**
     * scroll direction of the view expects one of [UP], [RIGHT], [DOWN] or [LEFT]
     */
    var direction: Int = DOWN
        set(value) {
            field = value
            // LEFT and any unrecognised value keep the arrow at 0 degrees. The other directions
            // rotate it from there.
            imageView.rotation = when (value) {
                UP -> 90f
                DOWN -> 270f
                RIGHT -> 180f
                else -> 0f
            }
            // The button is re-anchored to the new edge only while a RecyclerView is attached.
            recyclerView?.let { this.layoutParams = buildLayoutParams(it.id) }
        }

    /**
     * attach the actual [RecyclerView] to the view.
     *
     * It must be called from within a [androidx.lifecycle.Observer] attached to the datSource
     * of the [RecyclerView.Adapter].
     *
     * a [RecyclerView.LayoutManager] must be set before setting the adapter
     */
    fun attachRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView == null) {
            detach()
            return
        }
        if (this.recyclerView !== recyclerView) {
            this.recyclerView = recyclerView
            // The observer is registered before the overflow check, so a later data change can still
            // add the button once the content stops fitting.
            recyclerView.adapter?.registerAdapterDataObserver(dataObserver) ?: throw IllegalStateException("There is no adapter attached to recyclerView")
        }

        // Content that fits on both axes needs no button yet.
        if (recyclerView.computeHorizontalScrollRange() <= recyclerView.width &&
            recyclerView.computeVerticalScrollRange() <= recyclerView.height) {
            return
        }
        attach()
    }

    private fun attach() {
        // The list is scrollable when the content range exceeds the view size on either axis, e.g.
        // a 3000px horizontal range in a 1080px-wide view.
        val isScrollable = !(recyclerView!!.computeHorizontalScrollRange() <= recyclerView!!.width &&
                             recyclerView!!.computeVerticalScrollRange() <= recyclerView!!.height)

        // The attached flag prevents a second addView on repeated adapter notifications.
        if (isScrollable && !attached) {
            checkNotNull(recyclerView).let {
                // The button is positioned with constraints against the RecyclerView's id, so both
                // views must share a ConstraintLayout.
                if (it.parent !is ConstraintLayout) {
                    throw IllegalArgumentException("view must have a ConstraintLayout parent")
                }
                val params = buildLayoutParams(it.id)
                parentLayout = it.parent as ConstraintLayout
                parentLayout.addView(this@MoreButton, params)
                //make sure the parent is visible
                (textView.parent as ViewGroup).visibility = View.VISIBLE
                recyclerView?.addOnScrollListener(scrollListener)
                attached = true
            }
        }
    }

    /**
     * All four sides are constrained to the RecyclerView, then the side opposite the direction is
     * dropped. This pins the button to that edge with a dimen_8 margin.
     */
    private fun buildLayoutParams(id: Int): LayoutParams {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = id
            rightToRight = id
            topToTop = id
            bottomToBottom = id
        }

        val padding = resources.getDimensionPixelSize(R.dimen.dimen_8)
        when (direction) {
            UP -> {
                params.bottomToBottom = LayoutParams.UNSET
                params.topMargin = padding
            }
            DOWN -> {
                params.topToTop = LayoutParams.UNSET
                params.bottomMargin = padding
            }
            LEFT -> {
                params.rightToRight = LayoutParams.UNSET
                params.leftMargin = padding
            }
            RIGHT -> {
                params.leftToLeft = LayoutParams.UNSET
                params.rightMargin = padding
            }
        }
        return params
    }

    private fun detach() {
        // Both callbacks must be removed, or later scrolls and data changes would call back into
        // this view.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
        recyclerView = null
        if (attached) parentLayout.removeView(this)
        attached = false
    }

    fun onClick() {
        // The list scrolls by half its visible size, e.g. a 1200px-tall list moves 600px.
        var offsetY: Int = recyclerView!!.height / 2
        var offsetX: Int = recyclerView!!.width / 2

        // UP and LEFT negate the offset to scroll backwards. DOWN and RIGHT keep it positive.
        when (direction) {
            UP -> {
                offsetY = -offsetY
            }
            LEFT -> {
                offsetX = -offsetX
            }
        }

        when (direction) {
            UP, DOWN -> recyclerView!!.smoothScrollBy(0, offsetY)
            LEFT, RIGHT -> recyclerView!!.smoothScrollBy(offsetX, 0)
        }
        // One tap scrolls the list and removes the button.
        detach()
    }
}
