package lt.lanvifen.tsa.features.pildyk

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager behind a TabLayout's tabs: the pages cross-fade in place through FadePageTransformer
 * instead of sliding.
 */
class TabularViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        setPageTransformer(false, FadePageTransformer())
    }
}
