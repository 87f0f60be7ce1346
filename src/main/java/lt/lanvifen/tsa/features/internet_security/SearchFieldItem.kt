/*
 * Renders the domain search field as a lazy list row. Typed text is written into the shared query
 * state and passed on to the filter callback. The keyboard's Done action clears focus through the
 * focus manager, and a 12 dp gap follows the field.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.InputTextField
import lt.lanvifen.tsa.common.views.composable.defaultInputTextFieldColors
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

class SearchFieldItem(
	private val domainFilterQuery: MutableState<String>,
	private val onFilterDomains: (String) -> Unit,
	private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Each change writes domainFilterQuery before it calls onFilterDomains, so the field and
        // the filter see the same text. Done calls clearFocus with force set to true, which drops
        // focus even when the focused element would keep it.
        InputTextField(
            domainFilterQuery.value,
            onValueChange = {
                domainFilterQuery.value = it
                onFilterDomains(it)
            },
            Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.internet_security_domains_search_hint),
            trailingIcon = painterResource(id = R.drawable.ic_search),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus(true) }
            ),
            labelFontWeight = FontWeight.Medium,
            colors = defaultInputTextFieldColors(
                textColor = colorResource(id = R.color.blue),
            )
        )
        VerticalSpacer(12.dp)
    }
}
