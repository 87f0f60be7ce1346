/*
 * Inflates the other_buckets_element layout into this LinearLayout and exposes the left and right
 * LinearLayouts found in it, so callers can fill the two containers directly.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import lt.lanvifen.tsa.R

class OtherBucketContainerView : LinearLayout {
    val otherBucketLeft: LinearLayout
    val otherBucketRight: LinearLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Both shorter constructors chain here, so inflation and lookup happen once per instance. The
     * lookups must follow the inflate call, since the ids exist only after it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.other_buckets_element, this)
        otherBucketLeft = findViewById<LinearLayout>(R.id.other_bucket_left)
        otherBucketRight = findViewById<LinearLayout>(R.id.other_bucket_right)
    }
}
