/*
 * Keeps one ItemAnimator per adapter position in a map, and callers register, remove, start, pause
 * and look up animators by position, passing lists of positions for the on-screen ones. Both
 * classes are Parcelable. The outer map is written and read with writeMap and readMap, and each
 * ItemAnimator parcels only its AnimationObject, so a restored animator has a null RecyclerView
 * and no timer. The last-anchor position is stored on the AnimationObject, so updates change
 * nothing until setAnimationObject has been called.
 */
package com.priridex.home.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.priridex.home.model.AnimationObject
import java.util.Timer

class ScrollAnimator() : Parcelable {
    private val scrollAnimatorMap: MutableMap<Int, ItemAnimator> = mutableMapOf<Int, ItemAnimator>()

    constructor(parcel: Parcel) : this() {
        parcel.readMap(scrollAnimatorMap, ItemAnimator::class.java.classLoader)
    }

    /**
     * The first animator registered for a position wins. A later one for the same position is
     * ignored until removeItemAnimator clears that slot.
     */
    fun addItemAnimator(position: Int, itemAnimator: ItemAnimator) {
        if (!scrollAnimatorMap.containsKey(position)) {
            scrollAnimatorMap[position] = itemAnimator
        }
    }

    fun startOnScreenAnimation(itemsWithAnimationObject: List<Int>) {
        itemsWithAnimationObject.forEach {
            scrollAnimatorMap[it]?.let { itemAnimator ->
                itemAnimator.start()
            }
        }
    }

    /**
     * Every requested position gets an entry: the animator's pause() result, or -1 when no
     * animator is registered there. For example, [3, 5] with only 3 registered yields {3: pause
     * result, 5: -1}.
     */
    fun pauseOnScreenAnimation(itemsWithAnimationObject: List<Int>): Map<Int, Int> {
        val pausedAnimators = mutableMapOf<Int, Int>()
        itemsWithAnimationObject.forEach {
            pausedAnimators[it] = scrollAnimatorMap[it]?.pause() ?: -1
        }
        return pausedAnimators
    }

    fun removeItemAnimator(position: Int) {
        scrollAnimatorMap.remove(position)
    }

    /**
     * Positions without an animator, and animators with no AnimationObject yet, are skipped
     * silently.
     */
    fun updateLastAnchorPosition(position: Int, lastAnchorPosition: Int) {
        scrollAnimatorMap[position]?.setLastAnchorPosition(lastAnchorPosition)
    }

    fun getItemAnimator(position: Int) = scrollAnimatorMap[position]

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(scrollAnimatorMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrollAnimator> {
        override fun createFromParcel(parcel: Parcel): ScrollAnimator {
            return ScrollAnimator(parcel)
        }

        override fun newArray(size: Int): Array<ScrollAnimator?> {
            return arrayOfNulls(size)
        }
    }

    class ItemAnimator(val recyclerView: RecyclerView?) : Parcelable {
        private var animationObject: AnimationObject? = null
        var timer: Timer? = null

        constructor(parcel: Parcel) : this(
            null
        ) {
            animationObject = parcel.readParcelable(AnimationObject::class.java.classLoader)
        }

        fun start() {

        }

        // Returns -1 as no paused position is tracked.
        fun pause(): Int {
            return -1
        }

        fun setAnimationObject(animationObject: AnimationObject) {
            this.animationObject = animationObject
        }

        fun setLastAnchorPosition(position: Int) {
            animationObject?.lastAnchorPosition = position
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(animationObject, flags)
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<ItemAnimator> {
            override fun createFromParcel(parcel: Parcel): ItemAnimator {
                return ItemAnimator(parcel)
            }

            override fun newArray(size: Int): Array<ItemAnimator?> {
                return arrayOfNulls(size)
            }

            fun newInstance(recyclerView: RecyclerView) = ItemAnimator(recyclerView)
        }
    }

}
