package com.drarinex.muslim.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows its text collapsed to [COLLAPSED_MAX_LINES] lines; a tap expands the whole text and the
 * next tap collapses it again.
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var isExpanded = false

    init {
        maxLines = COLLAPSED_MAX_LINES
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            isExpanded = !isExpanded
            maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_MAX_LINES
        }
    }

    companion object {
        private const val COLLAPSED_MAX_LINES = 4
    }
}
