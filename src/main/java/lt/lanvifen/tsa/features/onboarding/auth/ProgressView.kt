/*
 * A deprecated auth view that shows only a loading animation, started as soon as its layout is
 * inflated, and always reports itself as executing.
 */
package lt.lanvifen.tsa.features.onboarding.auth

import android.content.Context
import android.util.AttributeSet
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.Tele2Loading

@Deprecated("")
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAuthView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.progress_view, this)
        findViewById<Tele2Loading>(R.id.tele2_loading).startAnimations()
    }

    override fun isExecuting(): Boolean {
        return true
    }
}
