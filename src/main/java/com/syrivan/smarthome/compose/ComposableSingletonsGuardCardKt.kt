/*
 * Holds eleven composable lambdas in one object, so callers can share each one as a single stable
 * value. Each field is typed with the receiver that its slot needs: RowScope, ColumnScope,
 * ApplianceCardScope or none. Each body comes from another object.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.syrivan.smarthome.compose.composables.ApplianceCardScope

object ComposableSingletonsGuardCardKt {
    /**
     * This field and lambda_8 read a field of another object and cast it. The cast runs when this
     * object is first initialized.
     */
    internal val lambda_1: @Composable () -> Unit =
        ComposableSingletonsGuardCardKt1.lambda_1 as @Composable () -> Unit

    internal val lambda_2: @Composable RowScope.() -> Unit =
        ComposableSingletonsGuardCardKt4

    internal val lambda_3: @Composable () -> Unit =
        ComposableSingletonsGuardCardKt5

    internal val lambda_4: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsGuardCardKt6

    internal val lambda_5: @Composable () -> Unit =
        ComposableSingletonsGuardCardKt7

    internal val lambda_6: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsGuardCardKt8

    internal val lambda_7: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsGuardCardKt9

    internal val lambda_8: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsGuardCardKt10.lambda_8 as @Composable ColumnScope.() -> Unit

    internal val lambda_9: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsGuardCardKt11

    /**
     * Only this field uses the ApplianceCardScope receiver.
     */
    internal val lambda_10: @Composable ApplianceCardScope.() -> Unit =
        ComposableSingletonsGuardCardKt2

    internal val lambda_11: @Composable () -> Unit =
        ComposableSingletonsGuardCardKt3
}
