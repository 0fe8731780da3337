/*
 * Builds the app's Material 3 theme from Android color and dimension resources plus fixed shape
 * and type scales, and wraps composable content in it. AppTheme resolves the color scheme and
 * typography during composition and hands them, with the top-level shapes, to MaterialTheme. It
 * then sets the default content color to the new scheme's onBackground. A small extra text style
 * and the spacing values sit outside the theme as composable getters, so only composable code can
 * read them.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrivan.smarthome.R

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    // These are composable functions rather than top-level vals because colorResource only works
    // during composition; the shapes need no resources and so stay a plain val.
    val appColorScheme = appColorScheme()
    val typography = typography()
    MaterialTheme(
        colorScheme = appColorScheme,
        typography = typography,
        shapes = shapes
    ) {
        // This must sit inside MaterialTheme so that MaterialTheme.colorScheme returns the scheme
        // just built, making untinted text grayDark by default.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onBackground
        ) {
            content()
        }
    }
}

@Composable
private fun appColorScheme(): ColorScheme {
    // Any role not passed here, such as secondary, tertiary or error, keeps the lightColorScheme
    // default. outlineVariant is grayDark at 8% alpha, for faint dividers.
    return lightColorScheme(
        primary = colorResource(R.color.suruBlueLight),
        onPrimary = colorResource(R.color.white),
        onSecondaryContainer = colorResource(R.color.suruBlueLight),
        background = colorResource(R.color.white),
        onBackground = colorResource(R.color.grayDark),
        surface = colorResource(R.color.whiteVariant),
        onSurface = colorResource(R.color.suruBlueLight),
        onSurfaceVariant = colorResource(R.color.grayDark),
        outline = colorResource(R.color.suruBlueLight),
        outlineVariant = colorResource(R.color.grayDark).copy(alpha = 0.08f),
        surfaceContainer = colorResource(R.color.white),
        surfaceContainerHigh = colorResource(R.color.white),
        surfaceContainerLow = colorResource(R.color.white)
    )
}

/**
 * Corner radii grow from 6 to 24 dp, and extraSmall keeps its Material default.
 */
private val shapes = Shapes(
    small = RoundedCornerShape(6.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(24.dp)
)

@Composable
private fun typography(): Typography {
    val heavyFontWeight = FontWeight.Bold
    val defaultFontWeight = FontWeight.Normal
    // Display styles keep the Typography defaults. Headline and title styles are bold, while body
    // and most label styles are normal. Line heights are absolute, so bodySmall gets 14 sp text on
    // a 24 sp line.
    return Typography(
        headlineLarge = TextStyle(fontWeight = heavyFontWeight, fontSize = 30.sp, lineHeight = 39.6.sp),
        headlineMedium = TextStyle(fontWeight = heavyFontWeight, fontSize = 28.sp, lineHeight = 38.sp),
        headlineSmall = TextStyle(fontWeight = heavyFontWeight, fontSize = 24.sp, lineHeight = 32.sp),
        titleLarge = TextStyle(fontWeight = heavyFontWeight, fontSize = 20.sp, lineHeight = 28.sp),
        titleMedium = TextStyle(fontWeight = heavyFontWeight, fontSize = 18.sp, lineHeight = 24.sp),
        titleSmall = TextStyle(fontWeight = heavyFontWeight, fontSize = 16.sp, lineHeight = 24.sp),
        bodyLarge = TextStyle(fontWeight = defaultFontWeight, fontSize = 18.sp, lineHeight = 24.sp),
        bodyMedium = TextStyle(fontWeight = defaultFontWeight, fontSize = 16.sp, lineHeight = 24.sp),
        bodySmall = TextStyle(fontWeight = defaultFontWeight, fontSize = 14.sp, lineHeight = 24.sp),
        labelLarge = TextStyle(fontWeight = heavyFontWeight, fontSize = 16.sp, lineHeight = 20.sp),
        labelMedium = TextStyle(fontWeight = defaultFontWeight, fontSize = 14.sp, lineHeight = 20.sp),
        labelSmall = TextStyle(fontWeight = defaultFontWeight, fontSize = 12.sp, lineHeight = 18.sp)
    )
}

/**
 * This style is not part of Typography, so MaterialTheme.typography never returns it. Each read
 * builds a new TextStyle.
 */
val labelExtraSmall: TextStyle
    @Composable
    get() = TextStyle(fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 18.sp)

/**
 * Each getter reads a dimens resource on every access, so the spacing can differ per resource
 * qualifier, such as screen size.
 */
val spaceXS @Composable get() = dimensionResource(R.dimen.spaceXS)
val spaceS @Composable get() = dimensionResource(R.dimen.spaceS)
val spaceM @Composable get() = dimensionResource(R.dimen.spaceM)
val spaceML @Composable get() = dimensionResource(R.dimen.spaceML)
val spaceL @Composable get() = dimensionResource(R.dimen.spaceL)
val spaceXL @Composable get() = dimensionResource(R.dimen.spaceXL)
