/*
 * Builds the preview content for the guard collapsing toolbar and keeps each piece as one shared
 * instance. The object's fields wrap composable bodies with composableLambdaInstance under fixed
 * integer keys. GuardCollapsingToolbarPreviewContent runs lambda_5, which draws the toolbar from
 * Kt5 with a static state. GuardCollapsingToolbarPreviewOfflineContent runs lambda_6, which
 * animates a float and feeds it into the state on every frame. The two sample states share names,
 * Wi-Fi level and time offsets, and differ only in progress and one flag.
 */
package com.syrivan.smarthome.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.model.ApplianceWifiInfo
import java.time.OffsetDateTime

/**
 * Holding the lambdas as object fields creates each one once, so every composition receives the
 * same instance instead of a new lambda per call.
 */
object ComposableSingletonsGuardCollapsingToolbarKt {
    /**
     * The cast exposes each wrapped body as Function2<Composer, Int, Unit>, so a caller can invoke
     * it directly with a Composer and an Int, as both preview entry points do.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1426496622,
        false,
        ComposableSingletonsGuardCollapsingToolbarKt1,
    ) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1480781481,
        false,
        ComposableSingletonsGuardCollapsingToolbarKt2,
    ) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -834807112,
        false,
        ComposableSingletonsGuardCollapsingToolbarKt3,
    ) as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1727551457,
        false,
        ComposableSingletonsGuardCollapsingToolbarKt4,
    ) as Function2<Composer, Int, Unit>

    /**
     * Its body is Kt5, the toolbar with progress fixed at 0.0f.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1300523137,
        false,
        ComposableSingletonsGuardCollapsingToolbarKt5,
    ) as Function2<Composer, Int, Unit>

    // Guard toolbar filled with sample data, below a looping progress animation
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        828187906,
        false,
        @Composable {
            Column(
                Modifier.fillMaxSize(),
                Arrangement.spacedBy(12.dp),
                Alignment.Start,
            ) {
                // Remembered, so the same transition keeps running across recompositions instead
                // of restarting; the label only names it for tooling.
                val infiniteTransition = rememberInfiniteTransition("infinite.transition")
                // Rises from 0 to 1000 over 2000 ms, then RepeatMode.Reverse brings it back to 0
                // over another 2000 ms, so one full cycle lasts 4 seconds and never ends. The
                // tween's default easing makes the value non-linear in time. Reading the delegated
                // floatValue here makes this block recompose on every animation frame.
                val floatValue by infiniteTransition.animateFloat(
                    0.0f,
                    1000.0f,
                    infiniteRepeatable<Float>(
                        tween(2000),
                        RepeatMode.Reverse
                    ),
                    "progress.animation"
                )
                // Same sample state as Kt5, except that progress follows floatValue and the sixth
                // flag is false. Every OffsetDateTime.now() runs again on each recomposition, so
                // each frame rebuilds the state with fresh times at the same 15-minute, 5-minute
                // and 3-day offsets. Every handler passed here is an empty lambda or the no-op
                // 6_1_8 or 6_1_9 object.
                GuardCollapsingToolbar(
                    Modifier,
                    GuardToolbarState(
                        "",
                        0,
                        0,
                        ApplianceType.Guard,
                        "guard name",
                        "Big House TEST",
                        floatValue,
                        ApplianceWifiInfo.BAD,
                        OffsetDateTime.now(),
                        OffsetDateTime.now().plusMinutes(15),
                        OffsetDateTime.now(),
                        OffsetDateTime.now().plusMinutes(5),
                        OffsetDateTime.now(),
                        OffsetDateTime.now().plusDays(3),
                        true,
                        true,
                        false,
                        true,
                        true,
                        false,
                        false,
                    ),
                    "25.08 - 31.08.2023",
                    {},
                    {},
                    false,
                    {},
                    {},
                    {},
                    {},
                    {},
                    ComposableSingletonsGuardCollapsingToolbarKt6_1_8,
                    ComposableSingletonsGuardCollapsingToolbarKt6_1_9,
                    {},
                    {},
                    {},
                    {},
                    {},
                )
            }
        },
    ) as Function2<Composer, Int, Unit>
}

/**
 * Online sample for the preview: lambda_6's Guard, online, with the 5_1_x no-op handlers.
 */
internal object ComposableSingletonsGuardCollapsingToolbarKt5 : @Composable () -> Unit {
    /**
     * The now() timestamps are taken afresh whenever this content recomposes, and progress stays
     * 0.0f because nothing animates it. Unlike lambda_6, there is no surrounding Column, and the
     * handlers are named objects rather than inline lambdas.
     */
    @Composable
    override fun invoke() = GuardCollapsingToolbar(
        Modifier,
        GuardToolbarState(
            "", 0, 0, ApplianceType.Guard, "guard name", "Big House TEST", 0.0f, ApplianceWifiInfo.BAD,
            OffsetDateTime.now(), OffsetDateTime.now().plusMinutes(15),
            OffsetDateTime.now(), OffsetDateTime.now().plusMinutes(5),
            OffsetDateTime.now(), OffsetDateTime.now().plusDays(3),
            true, true, false, true, true, true, false,
        ),
        "25.08 - 31.08.2023",
        ComposableSingletonsGuardCollapsingToolbarKt5_1_1,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_2,
        false,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_3,
        GuardCollapsingToolbarPreview5Callback4,
        GuardCollapsingToolbarPreview5Callback5,
        GuardCollapsingToolbarPreview5Callback6,
        GuardCollapsingToolbarPreview5Callback7,
        GuardCollapsingToolbarPreview5Callback8,
        GuardCollapsingToolbarPreview5Callback9,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_10,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_11,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_12,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_13,
        ComposableSingletonsGuardCollapsingToolbarKt5_1_14,
    )
}

/** Content of GuardCollapsingToolbar's online preview. */
@Composable
internal fun GuardCollapsingToolbarPreviewContent() =
    ComposableSingletonsGuardCollapsingToolbarKt.lambda_5(currentComposer, 0)

/** Content of GuardCollapsingToolbar's offline preview. */
@Composable
internal fun GuardCollapsingToolbarPreviewOfflineContent() =
    ComposableSingletonsGuardCollapsingToolbarKt.lambda_6(currentComposer, 0)
