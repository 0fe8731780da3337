/*
 * Checks that BarcodeAnalyzer finds a QR code in an RGBA camera frame and hands the decoded text
 * to its callback. Frame implements ImageProxy over one plane whose rows carry 16 extra bytes, so
 * the analyzer has to use the row stride and cannot assume a row is width times four bytes. The
 * test calls analyze, then idles the main looper so that any result posted there arrives before
 * the result list and the frame's closed flag are checked.
 */
package com.syrivan.smarthome.ui.feature

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeAnalyzerTest {

    /** An RGBA frame, its rows padded as a camera pads them, with a QR code in its centre. */
    internal class Frame(private val width: Int, private val height: Int, text: String) : ImageProxy {
        /**
         * For the 480-wide frame a row is 1936 bytes: 1920 bytes of pixels followed by 16 bytes of
         * padding.
         */
        private val rowStride = width * 4 + 16
        private val buffer = ByteBuffer.allocate(rowStride * height)
        var closed = false

        init {
            // The code is a square whose side is half the frame height; at 480 by 320 the side is
            // 160, placed at a horizontal offset of (480-160)/2 = 160 and a vertical offset of
            // (320-160)/2 = 80.
            val side = height / 2
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
            for (y in 0 until height) for (x in 0 until width) {
                val qx = x - (width - side) / 2
                val qy = y - (height - side) / 2
                // Pixels outside the square stay white, which leaves a light margin around the
                // code.
                val dark = qx in 0 until side && qy in 0 until side && matrix[qx, qy]
                val value = (if (dark) 0 else 255).toByte()
                val at = y * rowStride + x * 4
                // Each pixel takes four bytes: the same grey value in the first three and -1
                // (0xFF, fully opaque) in the alpha byte. The padding bytes keep the zeros that
                // ByteBuffer.allocate gives them.
                buffer.put(at, value).put(at + 1, value).put(at + 2, value).put(at + 3, -1)
            }
        }

        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = this@Frame.rowStride
            override fun getPixelStride() = 4
            override fun getBuffer(): ByteBuffer = this@Frame.buffer
        }

        override fun close() {
            // The test reads this flag to confirm that the analyzer closes the frame once it has
            // used it.
            closed = true
        }
        override fun getCropRect() = Rect(0, 0, width, height)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = 1 // PixelFormat.RGBA_8888
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = arrayOf(plane)
        /**
         * Any call for image info throws, so the test fails if the analyzer needs it on this path.
         */
        override fun getImageInfo() = throw UnsupportedOperationException()
        override fun getImage() = null
    }

    @Test
    fun decodesTheQrCodeInTheCentreOfAFrameAndClosesIt() {
        val results = mutableListOf<Result>()
        val frame = Frame(480, 320, "SENSE;ID:0042;PW:secret")

        // The callback only appends each Result, so the list records every decode and its order.
        BarcodeAnalyzer(.8f) { results += it }.analyze(frame)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("SENSE;ID:0042;PW:secret"), results.map { it.text })
        assertTrue(frame.closed)
    }
}
