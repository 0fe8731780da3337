package com.syrivan.smarthome.ui.feature

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlin.math.min

/**
 * Looks for a QR code in the centred square of each RGBA frame whose side is percent of the
 * frame's smaller side, as the crop overlay draws it, and hands the first code found to onResult
 * on the main thread.
 */
class BarcodeAnalyzer(
    private val percent: Float,
    private val onResult: (Result) -> Unit
) : ImageAnalysis.Analyzer {

    private val reader = QRCodeReader()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var found = false

    override fun analyze(image: ImageProxy) {
        image.use {
            if (found) return
            val side = (min(image.width, image.height) * percent).toInt()
            val left = (image.width - side) / 2
            val top = (image.height - side) / 2
            val plane = image.planes[0]
            val buffer = plane.buffer
            val pixels = IntArray(side * side) { i ->
                val at = (top + i / side) * plane.rowStride + (left + i % side) * plane.pixelStride
                val r = buffer.get(at).toInt() and 0xFF
                val g = buffer.get(at + 1).toInt() and 0xFF
                val b = buffer.get(at + 2).toInt() and 0xFF
                (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
            val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, pixels)))
            val result = try {
                reader.decode(bitmap)
            } catch (e: ReaderException) {
                return
            }
            found = true
            mainHandler.post { onResult(result) }
        }
    }
}
