package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * List item showing a spacer and the add-interval button; $dirty carries the parent's change bits,
 * part of which are shifted into the button's changed value.
 */
internal class AddIntervalButtonItem(
    private val onAddIntervalClick: Function0<Unit>,
    private val `$dirty`: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // The whole group is skipped when the change bits show nothing changed and the composer
        // allows skipping.
        if ((`$changed` and 81) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Trace markers run only while a trace is recorded; each start must stay paired with
            // the end below.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1191546004,
                    `$changed`,
                    -1,
                    "lt.lanvifen.tsa.features.internet_security.ISRulesList.<anonymous>.<anonymous> (InternetSecurityRulesFragment.kt:292)"
                )
            }
            VerticalSpacer(height = 8.dp, composer = `$composer`, changed = 6)
            // Only the text and click handler are given; the mask 126 marks the rest as defaulted
            MainButton(
                stringResource(R.string.internet_security_add_inverval, `$composer`, 6),
                null,
                false,
                0,
                null,
                0,
                false,
                onAddIntervalClick,
                `$composer`,
                `$dirty` shl 12 and 29360128,
                126
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
