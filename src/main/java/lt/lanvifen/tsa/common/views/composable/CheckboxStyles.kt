/*
 * Supplies the app's Material checkbox colours: the box is grey900 whether checked or unchecked,
 * and the checkmark is grey100.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import lt.lanvifen.tsa.R

@Composable
fun appCheckboxColors(): CheckboxColors {
    return CheckboxDefaults.colors(
        checkedColor = colorResource(id = R.color.grey900),
        uncheckedColor = colorResource(id = R.color.grey900),
        checkmarkColor = colorResource(id = R.color.grey100),
    )
}
