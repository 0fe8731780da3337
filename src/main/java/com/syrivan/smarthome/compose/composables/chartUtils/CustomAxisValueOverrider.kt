/*
 * Supplies axis range overriders for Vico charts. The class itself forwards each of the four
 * bounds to the interface's default behaviour. The companion factory builds an anonymous overrider
 * that pins any X bounds and minimum Y it is given, falls back to the defaults for those left
 * null, and always recomputes the top of the Y axis.
 */
package com.syrivan.smarthome.compose.composables.chartUtils

import com.patrykandpatrick.vico.core.chart.values.AxisValueOverrider
import com.patrykandpatrick.vico.core.model.ExtraStore

class CustomAxisValueOverrider : AxisValueOverrider {

        override fun getMaxX(minX: Float, maxX: Float, extraStore: ExtraStore): Float {
            return super.getMaxX(minX, maxX, extraStore)
        }

        override fun getMaxY(minY: Float, maxY: Float, extraStore: ExtraStore): Float {
            return super.getMaxY(minY, maxY, extraStore)
        }

        override fun getMinX(minX: Float, maxX: Float, extraStore: ExtraStore): Float {
            return super.getMinX(minX, maxX, extraStore)
        }

        override fun getMinY(minY: Float, maxY: Float, extraStore: ExtraStore): Float {
            return super.getMinY(minY, maxY, extraStore)
        }

    companion object{
        fun customYAdjust(
            minX: Float? = null,
            maxX: Float? = null,
            minY: Float? = null,
            maxThreshold: Float? = null
        ): AxisValueOverrider {
            // Copied under new names because inside the object the overrides' own minX, maxX and
            // minY parameters shadow the factory's arguments.
            val newMinX = minX
            val newMaxX = maxX
            val newMinY = minY
            return object : AxisValueOverrider {
                override fun getMinX(minX: Float, maxX: Float, extraStore: ExtraStore): Float {
                    return newMinX ?: super.getMinX(minX, maxX, extraStore)
                }
                override fun getMaxX(minX: Float, maxX: Float, extraStore: ExtraStore): Float {
                    return newMaxX ?: super.getMaxX(minX, maxX, extraStore)
                }
                override fun getMinY(minY: Float, maxY: Float, extraStore: ExtraStore): Float {
                    return newMinY ?: super.getMinY(minY, maxY, extraStore)
                }
                // At least the threshold, plus 20% headroom above the top value
                override fun getMaxY(minY: Float, maxY: Float, extraStore: ExtraStore): Float {
                    // Example: data peaking at 50 with a threshold of 80 gives 80 + 16 = 96. With
                    // no threshold, a peak of 50 gives 60, and a negative peak such as -5 gives 0.
                    return maxY.coerceAtLeast(maxThreshold ?: 0f).let { it + 0.2f * it }
                }
            }
        }
    }
}
