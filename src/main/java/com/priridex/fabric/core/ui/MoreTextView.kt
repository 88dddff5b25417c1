package com.priridex.fabric.core.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.priridex.fabric.core.R
import com.priridex.fabric.core.extensions.showSimpleMessageAlertDialog

/**
 * Shows at most maxLines lines while collapsed, cut with an ellipsis and a clickable readMoreText.
 * When expanded, it shows the full text followed by readLessText. The range from the first to the
 * last '*' is tappable.
 */
class MoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Returns true if the layout is currently in collapsed state, false otherwise.
     */
    val isCollapsed: Boolean
        get() = collapsed

    /**
     * Starts false so the setCollapsed call in init, whose default is true, counts as a change and
     * schedules a rebuild.
     */
    private var collapsed: Boolean = false
    /**
     * Kept apart from TextView's own line limit, which stays unset. It is used as maxLines - 1 for
     * a line index, so it must be at least 1.
     */
    private var maxLines: Int = 2
    private var readMoreText: CharSequence = ""
    private var readLessText: CharSequence = ""
    private val ellipsis = '\u2026'
    private var pendingLayout = true
    /**
     * Full text as last given from outside; the view itself may show a shortened copy with the
     * ellipsis and label.
     */
    private var text: CharSequence? = null
    private var readMoreTextColor: Int? = null
    private lateinit var starClickableSpan: ClickableSpan
    private lateinit var clickableSpan: ClickableSpan

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView)
        maxLines = typedArray.getInt(R.styleable.MoreTextView_maxLineSetting, 2)
        val readMore = typedArray.getString(R.styleable.MoreTextView_moreText)
        if (readMore != null) {
            setReadMoreText(readMore)
        }
        val readLess = typedArray.getString(R.styleable.MoreTextView_lessText)
        if (readLess != null) {
            setReadLessText(readLess)
        }
        setCollapsed(typedArray.getBoolean(R.styleable.MoreTextView_collapsed, true))
        // An absent attribute leaves readMoreTextColor null, so the span keeps
        // the theme link color.
        val readMoreTextColor = typedArray.getInt(R.styleable.MoreTextView_readMoreTextColor, -1)
        if (typedArray.hasValue(R.styleable.MoreTextView_readMoreTextColor)) {
            this.readMoreTextColor = readMoreTextColor
        }
        typedArray.recycle()
        // Opens the dialog only when the stored full text holds a '*'.
        starClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (text.toString().contains("*")) {
                    context.showSimpleMessageAlertDialog(
                        context.getString(R.string.feedback_blur_text)
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Toggles collapsed, which posts a rebuild of the shown text.
        clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                setCollapsed(!collapsed)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Sets the link color for the ClickableSpan
                readMoreTextColor?.let {
                    if (ds.linkColor != it) {
                        /**
                         * Check if ds linkColor is equal to readMoreTextColor set by xml
                         * If they both are not equal then set the readMoreTextColor to ds linkColor
                         */
                        ds.linkColor = it
                    }
                }
                // The base class paints the span with ds.linkColor and turns the underline on, so
                // the color must be replaced before this call.
                super.updateDrawState(ds)
            }
        }
        // Needed for ClickableSpan.onClick to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setMaxEms(maxEms: Int) {
    }

    /**
     * Ignored, including values from XML, so lineCount always counts the full text that the
     * truncation below relies on.
     */
    override fun setMaxLines(maxLines: Int) {
    }

    fun setReadMoreText(@StringRes resId: Int) {
        setReadMoreText(context.getString(resId))
    }

    fun setReadMoreText(readMoreText: CharSequence) {
        this.readMoreText = readMoreText
    }

    fun setReadLessText(@StringRes resId: Int) {
        // getText keeps styling from the resource; the read-more setter uses getString, which
        // drops it.
        setReadLessText(context.getText(resId))
    }

    fun setReadLessText(readLessText: CharSequence) {
        this.readLessText = readLessText
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (ellipsize != TextUtils.TruncateAt.END) return
        if (text == null || text!!.isEmpty()) return
        if (!pendingLayout) return
        val layoutLineCount = lineCount
        if (layoutLineCount < maxLines) return
        layout.getLineVisibleEnd(maxLines - 1)
        pendingLayout = false
    }

    /**
     * shouldInvalidate forces a rebuild when the state is unchanged, as after new text. The work
     * is posted so lineCount and layout describe the text at the current width.
     */
    fun setCollapsed(collapsed: Boolean, shouldInvalidate: Boolean = false) {
        if (this.collapsed != collapsed || shouldInvalidate) {
            this.collapsed = collapsed
            // The text as asked for now, so the rebuilds posted while the view is built find none.
            val currentText = text
            post {
                if (currentText == null || currentText.isBlank()) return@post
                val tempString = SpannableStringBuilder()

                // Text no longer than the label is never shortened: the cut of readMoreText.length
                // + 2 would leave nothing to show.
                if (currentText.length <= readMoreText.length) {
                    tempString.append(currentText)
                    setStarClickable(tempString)
                } else {
                    /** rawLayoutLineCount When we have enough lines to show READ_MORE */
                    val rawLayoutLineCount = lineCount
                    /**
                     * 1. If number of lines is less than maxLines then just show as it is
                     * 2. else if it's collapsed then show "..." READ_MORE
                     * 3. else Show All text + "space" READ_LESS
                     * */
                    if (rawLayoutLineCount < maxLines) {
                        tempString.append(currentText)
                        setStarClickable(tempString)
                        return@post
                    } else if (this.collapsed) {
                        // Offset just past the last visible character of line maxLines - 1
                        // (zero-based).
                        var endIndex =
                            layout.getLineVisibleEnd(maxLines - 1)
                        if (endIndex >= currentText.length) {
                            /** All text is visible, no need to show "..."
                             * and the read more text, so return here
                             */
                            tempString.append(currentText)
                            setStarClickable(tempString)
                            return@post
                        } else {
                            // Makes room on that line for the ellipsis and label. Example: visible
                            // end 120 and label "Read more" (9 chars) give 109 characters + '…' +
                            // label = 119.
                            endIndex -= (readMoreText.length + 2) // For symbol ellipsis
                            // Negative when the visible part is shorter than the room needed.
                            if (endIndex >= currentText.length || endIndex < 0) {
                                // Some rendering issue, just show complete text
                                tempString.append(currentText)
                                setStarClickable(tempString)
                                return@post
                            } else {
                                tempString.append(currentText.subSequence(0, endIndex).toString())
                                tempString.append(ellipsis)
                                // Only the label carries clickableSpan, so a tap on it toggles
                                // collapsed.
                                tempString.append(readMoreText, clickableSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                    } else if (readLessText.isNotBlank()) {
                        tempString.append(currentText)
                        tempString.append(" ")
                        tempString.append(readLessText, clickableSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        tempString.append(currentText)
                    }

                    // Marks the next setText as coming from this view, so the stored full text is
                    // kept and no further rebuild is posted.
                    setInternalPass(true)
                    setStarClickable(tempString)
                }
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // A true tag means the call comes from the rebuild above; anything else is new content,
        // stored in text and laid out again.
        if (getTag(R.id.id_internal_pass) !is Boolean || !(getTag(R.id.id_internal_pass) as Boolean)
        ) {
            this.text = text
            setCollapsed(collapsed, true)
        }
        // Lets onLayout run its check once more for the new text.
        pendingLayout = true
        // Inverts the flag; after an internal call this clears it for the next outside setText.
        // Blank text, as the base constructor sets, gets no rebuild, so it leaves the flag clear.
        this.setInternalPass(!(getTag(R.id.id_internal_pass) as? Boolean ?: false) && !text.isNullOrBlank())
        super.setText(text, type)
    }

    /** Stores whether the next setText call comes from this view itself */
    private fun setInternalPass(internalPass: Boolean) {
        setTag(R.id.id_internal_pass, internalPass)
    }

    /** Makes the part of the text from the first to the last * clickable and shows the text */
    private fun setStarClickable(textToShow: SpannableStringBuilder) {
        // Example: "a *b* c" gets the span over "*b*", offsets 2 to 5. A single '*' makes a
        // one-character span.
        if (textToShow.contains("*")) {
            textToShow.setSpan(
                starClickableSpan, textToShow.indexOf("*"), textToShow.lastIndexOf("*") + 1, 0
            )
        }
        // Goes through the overridden setText, so the internal flag decides whether this text is
        // stored as full text.
        setText(textToShow)
    }
}
