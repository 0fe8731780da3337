/*
 * Shows a greeting text and, on each button tap, launches a coroutine in the fragment's lifecycle
 * scope that passes a five-second delay to prepareLaunchWithProcess.
 */
package com.syrivan.smarthome.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.syrivan.smarthome.databinding.FragTestBinding
import com.syrivan.smarthome.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragTest: Hilt_FragTest<FragTestBinding>(FragTestBinding::inflate){

    override fun FragTestBinding.setupGUI() {

        tvText.text = "Hello \uD83D\uDE0E\uD83D\uDE0E\uD83D\uDE0E"
        btnProgress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                doProgress();
            }
        })
    }
    /**
     * Scoped to the host activity, so fragments of that activity share one instance.
     */
    private val viewModel: MainViewModel by activityViewModels()

    fun doProgress() {

        // lifecycleScope cancels this coroutine, delay included, when the fragment is destroyed;
        // each tap starts a separate coroutine.
        lifecycleScope.launch {
            this@FragTest.prepareLaunchWithProcess {
                delay(5000)
            }
        }
    }
}
