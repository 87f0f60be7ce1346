/*
 * Semantics block that sets a node's screen-reader content description to a spoken form of the
 * domain, which TalkbackUtils builds from the context and domain.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils

private class DomainTalkbackDescription(
    private val context: Context,
    private val domain: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = TalkbackUtils.domainToVoice(context, domain)
    }
}
