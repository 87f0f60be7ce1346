package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * List item showing a spacer and the add-interval button.
 */
internal class AddIntervalButtonItem(
    private val onAddIntervalClick: Function0<Unit>,
) {
    @Composable
    operator fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        VerticalSpacer(height = 8.dp)
        // Only the text and click handler are given; the rest keep their defaults.
        MainButton(
            stringResource(R.string.internet_security_add_inverval),
            onClicked = onAddIntervalClick
        )
    }
}
