/*
 * Defines fixed color sets for outlined buttons. Each field is an Android color resource ID, which
 * CustomOutlinedButton resolves with colorResource according to press and enabled state.
 */
package lt.lanvifen.tsa.common.views.composable.button

import lt.lanvifen.tsa.R

sealed class CustomButtonStyle(
    val textColor: Int,
    val borderColor: Int,
    val backgroundColor: Int,
    val pressedBackgroundColor: Int
) {
    /**
     * Red and Grey differ only in their text and border colors.
     */
    object Red : CustomButtonStyle(
        textColor = R.color.red,
        borderColor = R.color.red,
        backgroundColor = android.R.color.transparent,
        pressedBackgroundColor = R.color.grey200
    )
    object Grey : CustomButtonStyle(
        textColor = R.color.text_primary,
        borderColor = R.color.grey400,
        backgroundColor = android.R.color.transparent,
        pressedBackgroundColor = R.color.grey200
    )
}
