/*
 * Holds ready-made composable lambdas for snackbars, list items, loading and icons, each kept in a
 * field of one object. Each is built once, when the object initializes; they share no state and
 * need no call order.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrivan.smarthome.R
import com.syrivan.smarthome.model.SyrivanSnackbarVisuals

object ComposableSingletonsFragOverview {
    /**
     * Visuals that are not SyrivanSnackbarVisuals get SnackbarDefaults.color instead of failing the
     * cast.
     */
    @JvmField
    val lambda1: @Composable (SnackbarData) -> Unit = { it: SnackbarData ->
        (Snackbar(
            snackbarData = it, containerColor = (it.visuals as? SyrivanSnackbarVisuals)?.containerColor ?: SnackbarDefaults.color
        ))
    }

    // Empty list item
    @JvmField
    val lambda2: @Composable LazyItemScope.() -> Unit = {
    }

    /**
     * The composition is loaded asynchronously, so its delegated value is null until the raw
     * resource is parsed. IterateForever loops the animation for as long as the block stays
     * visible, and FillWidth scales it to the full width.
     */
    @JvmField
    val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
        val composition by (rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_overview_loading)))
        (LottieAnimation(
            composition = composition, modifier = Modifier.fillMaxWidth(), iterations = LottieConstants.IterateForever, contentScale = ContentScale.FillWidth
        ))
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        (Icon(
            painter = painterResource(R.drawable.ic_plus), contentDescription = null
        ))
    }

    /**
     * As with the plus icon, a null contentDescription leaves the icon without a spoken label.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        (Icon(
            painter = painterResource(R.drawable.ic_home), contentDescription = null
        ))
    }
}
