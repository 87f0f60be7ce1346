package lt.lanvifen.tsa.features.more

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A radio group whose buttons may sit inside nested layouts. Its listener reports the id of the
 * button that was checked.
 */
class RecursiveRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RecursiveRadioGroup, checkedId: Int)
    }
}
