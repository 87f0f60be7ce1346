/*
 * Hosts a full-screen ResultView in Compose with the given background, inset by the system bars.
 * The view starts hidden and onCreated sees it once at creation. Each update pass calls update,
 * then launches effect in a coroutine tied to this composition.
 */
package lt.lanvifen.tsa.common.views.composable.androidview

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.views.ResultView

@Composable
fun ResultScreen(
    update: ((ResultView) -> Unit)? = null,
    effect: (suspend (ResultView) -> Unit)? = null,
    onCreated: ((ResultView) -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
) {
    val coroutineScope = rememberCoroutineScope()
    val modifier = Modifier
        .fillMaxSize()
        .background(color = backgroundColor)
        .systemBarsPadding()

    // Keyed on onCreated, so a new lambda gives a new factory; AndroidView calls the factory only
    // when it creates the view.
    val factory = remember(onCreated) {
        { context: Context ->
            ResultView(context).apply {
                // Starts GONE, so callers must make it visible themselves.
                visibility = View.GONE
                onCreated?.invoke(this)
            }
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = { view ->
            update?.invoke(view)
            coroutineScope.launch { effect?.invoke(view) }
        }
    )
}
