/*
 * Shows the last screen of the add-device flow: it labels the flow as step 4 of 4, loads the
 * chosen appliance type's drawable into an image through Coil, asks the view model to refresh the
 * dashboard, and returns to the main screen when the button is tapped.
 */
package com.syrivan.smarthome.ui.addDevice

import android.widget.ImageView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import coil.Coil
import coil.request.ImageRequest
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragAddDeviceSuccessBinding
import com.syrivan.smarthome.utils.getDrawable
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.progress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragAddDeviceSuccess :
    Hilt_FragAddDeviceSuccess<FragAddDeviceSuccessBinding>(FragAddDeviceSuccessBinding::inflate) {

    /**
     * Scoping to the navAddDevice graph lets this screen share one AddDeviceViewModel instance
     * with the other screens of that graph, so it can read the applianceType held there.
     */
    private val viewModel: AddDeviceViewModel by hiltNavGraphViewModels(R.id.navAddDevice)

    override fun FragAddDeviceSuccessBinding.setupGUI() {
        lbl4of4.text = getString(R.string.x_of_x, 4, 4)

        val imageView: ImageView = ivType
        val drawable = viewModel.applianceType.getDrawable()
        val loader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context).data(drawable).target(imageView)
        builder.progress(imageView)
        // The load is asynchronous, so the image appears only after this request finishes.
        loader.enqueue(builder.build())

        // This runs on every setupGUI call, not only on the first.
        viewModel.refreshDashboard()
        btnToMyDevices.setOnClickListener {
            navigateSafe(NavRootDirections.actionGlobalFragMain())
        }
    }
}
