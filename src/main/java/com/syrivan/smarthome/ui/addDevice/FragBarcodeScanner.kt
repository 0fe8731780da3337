/*
 * Scans a barcode with the back camera and hands its text back to the previous screen. setupGUI
 * asks for the camera permission; a grant starts the camera, and a refusal shows a dialog that can
 * open the app settings. startCamera binds a preview and an analysis stream to the view lifecycle.
 * BarcodeAnalyzer reports a decoded Result to onBarcodeResult, which posts it under REQUEST_KEY
 * and pops this screen; callers read it with parseResult.
 */
package com.syrivan.smarthome.ui.addDevice

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.setFragmentResult
import com.google.zxing.Result
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragBarcodeScannerBinding
import com.syrivan.smarthome.ui.feature.BarcodeAnalyzer
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.setupSharedAxisTransition
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@AndroidEntryPoint
class FragBarcodeScanner :
    Hilt_FragBarcodeScanner<FragBarcodeScannerBinding>(FragBarcodeScannerBinding::inflate) {
    /**
     * ProcessCameraProvider.getInstance returns a future, and get() blocks until it is ready. The
     * lazy delegate does this once, on first use in startCamera.
     */
    private val cameraProvider: ProcessCameraProvider by lazy {
        ProcessCameraProvider.getInstance(requireContext()).get()
    }

    /**
     * Declared as a field initializer because AndroidX requires registration before the fragment
     * is created; launching it later delivers the answer to onPermissionResult.
     */
    private val contract = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    override fun prepare() {
        setupSharedAxisTransition(0)
    }

    override fun FragBarcodeScannerBinding.setupGUI() {
        contract.launch(Manifest.permission.CAMERA)

        btnManualConnect.setOnClickListener {
            doManualConnect()
        }
        btnClose.setOnClickListener {
            popBackStack()
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) startCamera()
        else showMaterialAlertDialog {
            setCancelable(false)
            setTitle(R.string.dlg_missing_camera_permission)
            setMessage(R.string.dlg_missing_camera_permission_msg)
            setNegativeButton(R.string.cancel) { _, _ -> }
            // Opens the system app-details screen for the package named in the Uri, so the user
            // can grant the permission there.
            setPositiveButton(R.string.allow) { _, _ ->
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", "com.syrivan.smarthome.watermanagement", null)
                }.also(::startActivity)
            }
        }
    }

    private fun startCamera() {
        val orientation = resources.configuration.orientation
        // Matches the analysis resolution to the screen orientation: 1280x720 in landscape,
        // 720x1280 otherwise.
        val size = if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            Size(1280, 720)
        else
            Size(720, 1280)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so decoding
        // never falls behind the camera. Frames are analysed in RGBA on Dispatchers.Default, not
        // the main thread.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(size)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .build()
            .apply {
                setAnalyzer(
                    Dispatchers.Default.asExecutor(),
                    BarcodeAnalyzer(
                        binding.cropOverlay.percent,
                        onResult = ::onBarcodeResult
                    )
                )
            }

        // Clears earlier bindings so calling startCamera again does not fail on use cases that are
        // already bound.
        cameraProvider.unbindAll()
        preview.setSurfaceProvider(binding.preview.surfaceProvider)
        val camera = cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            imageAnalyzer
        )

        camera.cameraInfo.torchState.observe(viewLifecycleOwner) {
            // A null torch state counts as off.
            val lightOn = it?.let { tState ->
                tState == TorchState.ON
            } ?: false
            binding.btnFlashlight.setIconResource(if (lightOn) R.drawable.ic_flashlight else R.drawable.ic_flashlight_off)
        }

        camera.cameraControl.setZoomRatio(2f)

        binding.btnFlashlight.setOnClickListener {
            // Turns the torch on only when it is OFF; any other state, including null, turns it
            // off.
            camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value == TorchState.OFF)
        }
    }

    /**
     * Always marks the result as a scan (manual flag false) before leaving the screen.
     */
    private fun onBarcodeResult(result: Result) {
        setFragmentResult(
            REQUEST_KEY,
            bundle {
                putString(KEY_BARCODE, result.text)
                putBoolean(KEY_MANUAL_CONNECT, false)
            }
        )

        popBackStack()
    }

    private fun doManualConnect() {
        navigateSafe(FragBarcodeScannerDirections.actionFragBarcodeScannerToFragAddDeviceManual())
    }

    companion object {
        const val REQUEST_KEY = "barcode.scanner.result"
        private const val KEY_BARCODE = "barcode"
        private const val KEY_MANUAL_CONNECT = "manual.connect"

        /**
         * Returns null when the manual-connect flag is set. Otherwise it returns the barcode text,
         * or "" when that key is missing.
         */
        fun parseResult(result: Bundle) = if (result.getBoolean(KEY_MANUAL_CONNECT)) {
            null
        } else {
            result.getString(KEY_BARCODE).orEmpty()
        }
    }
}
