/*
 * Semantics block that sets the element's accessibility content description. The description is a
 * spoken form of the domain, built by TalkbackUtils with the given context.
 */
package lt.lanvifen.tsa.features.internet_security

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils

class DomainRemovalContentDescription(
	private val context: Context,
	private val domain: String
) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = TalkbackUtils.domainToVoice(context, domain)

    }
}
