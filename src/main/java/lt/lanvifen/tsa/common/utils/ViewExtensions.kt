/*
 * Kotlin extension helpers for views. They convert dp and sp to pixels, update margins and padding
 * while keeping unspecified sides, handle the IME done action, clip to an outline, toggle password
 * visibility through a tap on the right drawable, show the keyboard once focus allows, show error
 * text with an inline icon, and find the activity behind a view's context.
 * applyPasswordVisibilityChange relies on setOnDrawableRightClickListener, which reads the
 * drawable at index DRAWABLE_RIGHT. showError uses dpToPx to size its icon.
 */
package lt.lanvifen.tsa.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.span.CenteredImageSpan

/**
 * Index of the right slot in compoundDrawables, whose array is ordered left, top, right, bottom.
 */
private const val DRAWABLE_RIGHT = 2

/**
 * Multiplies by the display density and truncates, so 10 dp at density 2.75 gives 27 px, not 28.
 */
fun Context.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale).toInt()
}

/**
 * Unlike dpToPx, this goes through TypedValue with the sp unit, so the user's font scale is
 * applied before truncation.
 */
fun Context.spToPx(sp: Float): Int {
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).toInt()
}

fun View?.applyMargin(
    marginStart: Int? = null,
    marginEnd: Int? = null,
    marginTop: Int? = null,
    marginBottom: Int? = null
) {
    // Only a view with margin params is changed; a null argument keeps the current margin.
    if (this != null && layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.marginStart = marginStart ?: this.marginStart
            this.marginEnd = marginEnd ?: this.marginEnd
            topMargin = marginTop ?: topMargin
            bottomMargin = marginBottom ?: bottomMargin
        }
    }
}

fun View?.applyPadding(
    paddingStart: Int? = null,
    paddingEnd: Int? = null,
    paddingTop: Int? = null,
    paddingBottom: Int? = null
) {
    if (this != null) {
        setPadding(
            paddingStart ?: this.paddingStart,
            paddingTop ?: this.paddingTop,
            paddingEnd ?: this.paddingEnd,
            paddingBottom ?: this.paddingBottom
        )
    }
}

fun EditText.setTextAndMoveCursorToEnd(text: String) {
    setText(text)
    // Placing the selection at text.length leaves the cursor after the last character.
    setSelection(text.length)
}

/**
 * Replaces any earlier editor action listener. Only IME_ACTION_DONE runs the callback and is
 * consumed; other actions return false, so default handling goes on.
 */
fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
            true
        } else {
            false
        }
    }
}

fun View.setBottomCornersRounding(cornerRadius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val leftMargin = 0
            val topMargin = 0
            val right = view.width
            val bottom = view.height
            // The rectangle starts cornerRadius above the view's top, so the top rounded corners
            // fall outside the view and only the bottom two show. With height 200 and radius 16,
            // it spans -16 to 200.
            outline.setRoundRect(
                leftMargin,
                topMargin - cornerRadius,
                right,
                bottom,
                cornerRadius.toFloat()
            )
        }
    }
    // Clipping is what cuts the view's content to the rounded shape; the outline alone does not.
    clipToOutline = true
}

fun EditText.applyPasswordVisibilityChange() {
    // Captured by the click lambda; it starts false, matching a hidden password, and flips on each
    // tap on the right drawable.
    var passwordVisible = false

    // The field must already have a right drawable, because the touch handler reads its width.
    // Each toggle also clears the left, top and bottom drawables, since they are passed as 0.
    setOnDrawableRightClickListener{
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_closed, 0)
            transformationMethod = HideReturnsTransformationMethod
                .getInstance() // show password
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye, 0)
            transformationMethod = PasswordTransformationMethod
                .getInstance() // hide password
        }
        requestFocus()
    }
}

/**
 * Replaces any existing touch listener. On ACTION_UP inside the right drawable's width from the
 * right edge, it calls onClick and consumes the event; otherwise it returns false so normal
 * editing handles the touch.
 */
fun EditText.setOnDrawableRightClickListener(onClick: (EditText) -> Unit) {
    @SuppressLint("ClickableViewAccessibility")
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // !! throws when the field has no right drawable at the moment of the tap.
            val targetWidth = compoundDrawables[DRAWABLE_RIGHT]!!.bounds.width()

            // For a 400 px wide field and a 48 px icon, lifts at x from 352 to the edge count.
            if (event.x >= (width - targetWidth)) {
                onClick(this)
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Requests focus first, then shows the keyboard at once if the window has focus, or else from a
 * one-shot window-focus listener that removes itself after the first focused callback.
 */
fun View.focusAndShowKeyboard() {
    /**
     * Shows the keyboard once the view is focused and its window has focus.
     */
    fun View.showTheKeyboardNow() {
        // Nothing is shown if requestFocus did not take. post defers showSoftInput until after the
        // current call returns.
        if (isFocused) {
            post {
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(focused: Boolean) {
                    if (focused) {
                        this@focusAndShowKeyboard.showTheKeyboardNow()
                        // Remove this listener once we are done.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
    }
}

/**
 * Stretches the prefix view to the parent's height and centers its text, so the prefix lines up
 * vertically with the input. prefixTextView must be non-null, or !! throws.
 */
fun TextInputLayout.centerPrefix() {
    val prefix = prefixTextView
    prefix!!.layoutParams = prefix.layoutParams.apply {
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    prefix.gravity = Gravity.CENTER
}

/**
 * The leading "#" is a placeholder that the CenteredImageSpan covers, so the alert icon appears
 * before a space and the text. The icon is 24 dp square, which is 72 px at density 3.
 */
fun TextInputLayout.showError(context: Context, errorText: String) {
    val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_alert)!!
    val drawableSize = context.dpToPx(24)
    drawable.setBounds(0, 0, drawableSize, drawableSize)
    val imageSpan = CenteredImageSpan(drawable)

    val ssb = SpannableStringBuilder()
    ssb.append("# $errorText")
    ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    error = ssb
}

/**
 * Sets or clears only the strike-through bit and keeps the other paint flags, so repeating a call
 * with the same value changes nothing.
 */
fun TextView.strikethrough(show: Boolean) {
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Handles a Hilt fragment context wrapper, whose base context is cast to AppCompatActivity (the
 * cast throws if it is not one), and a context that is the activity itself. Any other context,
 * such as a plain ContextThemeWrapper, gives null.
 */
val View.activity: AppCompatActivity?
    get() = when (context) {
        is ViewComponentManager.FragmentContextWrapper -> (context as ViewComponentManager.FragmentContextWrapper).baseContext as AppCompatActivity
        is AppCompatActivity -> (context as AppCompatActivity)
        else -> null
    }
