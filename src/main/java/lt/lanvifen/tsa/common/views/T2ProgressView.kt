/*
 * A FrameLayout that inflates a progress bar and a message text from its own layout once, at
 * construction. The inflated root is this view, so both children are found inside it.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import lt.lanvifen.tsa.R

class T2ProgressView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

	private val viewProgress: ProgressBar
	private val viewText: TextView

	init {
		inflate(context, R.layout.view_progress2, this).also {
			viewProgress = it.findViewById(R.id.progress2_progress)
			viewText = it.findViewById(R.id.progress2_message)
		}
	}
}
