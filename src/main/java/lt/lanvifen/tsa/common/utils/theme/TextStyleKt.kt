/*
 * Declares two font families from bundled font resources, a Material Typography whose default
 * family is the sans one, and extension properties on Typography for the app's text styles. Each
 * property getter builds a new TextStyle on every read and ignores the receiver, so t2Style's own
 * settings never change these styles. Slab carries the bold, heavy and black weights; Sans carries
 * the normal and medium weights.
 */
@file:JvmName("TextStyleKt")

package lt.lanvifen.tsa.common.utils.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import lt.lanvifen.tsa.R

/**
 * Only the weight and style pairs listed here exist; any other request, such as a non-italic
 * Light, goes through Compose's font matching.
 */
val Sans = FontFamily(
    Font(R.font.sans_regular, FontWeight.Normal),
    Font(R.font.sans_medium, FontWeight.Medium),
    Font(R.font.sans_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.sans_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.sans_regular_italic, FontWeight.Normal, FontStyle.Italic),
)

/**
 * Slab has no Medium face, so the medium styles below use Sans.
 */
val Slab = FontFamily(
    Font(R.font.slab_regular, FontWeight.Normal),
    Font(R.font.slab_bold, FontWeight.Bold),
    Font(R.font.slab_display_heavy, FontWeight.ExtraBold),
    Font(R.font.slab_display_black, FontWeight.Black),
    Font(R.font.slab_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.slab_bold_italic, FontWeight.Bold, FontStyle.Italic),
)

/**
 * Only Material's built-in styles pick up Sans from here; every extension style below sets its
 * family itself.
 */
val t2Style = Typography(defaultFontFamily = Sans)

// region Text styles
val Typography.largeTitle get() = TextStyle(fontSize = 38.sp, fontWeight = FontWeight.ExtraBold, fontFamily = Slab)
/**
 * Title and headline styles set no lineHeight, so it stays unspecified.
 */
val Typography.title1 get() = TextStyle(fontSize = 35.sp, fontWeight = FontWeight.Black, fontFamily = Slab)
val Typography.title2Heavy get() = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.ExtraBold, fontFamily = Slab)
val Typography.title2Black get() = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Black, fontFamily = Slab)
val Typography.title2Bold get() = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, fontFamily = Slab)
val Typography.title3Black get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = Slab)
val Typography.title3Bold get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = Slab)
val Typography.headlineHeavy get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, fontFamily = Slab)
val Typography.headlineBlack get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = Slab)
val Typography.headlineBold get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = Slab)

/**
 * Same 18sp size as the Slab headlines above, but in Sans, since Slab has no Medium face.
 */
val Typography.headlineMedium get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = Sans)

val Typography.headlineRegular get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = Sans)
/**
 * The 24sp line height is 1.5 times the 16sp font size.
 */
val Typography.bodyBlack get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = Slab, lineHeight = 24.sp)
val Typography.bodyBold get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = Slab, lineHeight = 24.sp)
val Typography.bodyMedium get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = Sans, lineHeight = 24.sp)

val Typography.bodyRegular get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = Sans, lineHeight = 24.sp)
/**
 * The 21sp line height keeps the 1.5 ratio: 14sp × 1.5 = 21sp.
 */
val Typography.calloutRegular get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = Sans, lineHeight = 21.sp)
val Typography.calloutMedium get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = Sans, lineHeight = 21.sp)
/**
 * Unlike the other two callout styles, this one uses Slab and a 16sp line height.
 */
val Typography.calloutBold get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Slab, lineHeight = 16.sp)
/**
 * The 16sp line height over a 12sp size gives a ratio of about 1.33.
 */
val Typography.subheadlineRegular get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = Sans, lineHeight = 16.sp)
val Typography.subheadlineMedium get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = Sans, lineHeight = 16.sp)
// endregion
