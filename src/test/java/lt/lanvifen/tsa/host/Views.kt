package lt.lanvifen.tsa.host

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The popup windows showing over the top activity (a spinner's list, a menu), topmost first: Robolectric's window
 * manager keeps the views of the windows shown, and a popup's is a sub-window of the activity's.
 */
internal fun Host.popupRoots(): List<View> =
    Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.filter {
        (it.layoutParams as? WindowManager.LayoutParams)?.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW &&
            it.isShown && top != null && activityOf(it.context) === top
    }.reversed()

/**
 * Whether a person sees this view on its window, or brings it into sight by scrolling a list or a page up or
 * down: it is shown and no parent cuts it off (a pager's pages other than the shown one are cut off by the pager).
 */
internal fun View.onScreen(): Boolean {
    if (!isShown || width == 0 || height == 0) return false
    val r = RectF(0f, 0f, width.toFloat(), height.toFloat())
    var v: View = this
    while (true) {
        val p = v.parent as? View ?: return true
        r.offset(v.left + v.translationX - p.scrollX, v.top + v.translationY - p.scrollY)
        if (p.canScrollVertically(1) || p.canScrollVertically(-1)) r.set(r.left, 0f, r.right, p.height.toFloat())
        if (!r.intersect(0f, 0f, p.width.toFloat(), p.height.toFloat())) return false
        v = p
    }
}

/**
 * The first view on screen under [root] that shows [target]: `id/NAME`, a text, a content description, or the hint of
 * a field (the field's own or its [TextInputLayout]'s, giving the field). Views off screen (a pager's other pages)
 * are passed over.
 */
internal fun findOnScreen(root: View, target: String): View? {
    val id = if (target.startsWith("id/")) root.resources.getIdentifier(target.removePrefix("id/"), "id", root.context.packageName) else 0
    fun walk(v: View): View? {
        if (!v.onScreen()) return null
        if (target.startsWith("id/")) {
            if (id != 0 && v.id == id) return v
        } else {
            if (v is TextView && v.text.toString() == target) return v
            if (v.contentDescription?.toString() == target) return v
            if (v is EditText && v.hint?.toString() == target) return v
            if (v is TextInputLayout && v.hint?.toString() == target) v.editText?.let { return it }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
        return null
    }
    return walk(root)
}

/**
 * A person's touch on [view] (found on screen; [name] names it in errors): it reaches the nearest clickable view
 * that holds it, or, for a row of a list (a spinner's drop-down, a popup menu), the list's item click; a disabled view
 * takes no touch. A view out of sight in a scrolling parent is scrolled into sight first.
 */
fun Host.tapView(view: View, name: String = view.toString()) {
    if (!view.onScreen()) error("tap: $name is not on screen")
    if (!view.getGlobalVisibleRect(Rect())) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    var v = view
    while (!v.isClickable) {
        val list = v.parent as? AbsListView
        if (list != null) {
            val position = list.getPositionForView(v)
            if (!v.isEnabled || list.adapter?.isEnabled(position) == false) error("tap: the list row $name is disabled")
            list.performItemClick(v, position, list.adapter.getItemId(position))
            return
        }
        v = v.parent as? View ?: break
    }
    if (!v.isClickable) v = view
    if (!v.isEnabled) error("tap: $name is disabled")
    v.performClick()
}

/** Draws the popup windows over a screenshot of the activity, where the system places them. */
internal fun Host.drawPopups(canvas: Canvas) {
    for (popup in popupRoots().asReversed()) {
        val params = popup.layoutParams as WindowManager.LayoutParams
        canvas.save()
        canvas.translate(params.x.toFloat(), params.y.toFloat())
        popup.draw(canvas)
        canvas.restore()
    }
}

/**
 * What the system's drawing of a frame does for the views that scroll themselves (a pager sliding to the tapped
 * tab's page, a scroll view gliding): each draw runs their scrolling on by the clock, and Robolectric draws no frame.
 */
internal fun Host.scrollFrame() {
    fun walk(v: View) {
        if (!v.isShown) return
        v.computeScroll()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.forEach(::walk)
}
