/*
 * Sets up the process: onCreate installs Logcat logging for debuggable builds and runs the
 * injected initializer, while WorkManager gets a configuration that builds workers through the
 * injected Hilt factory. A static helper reports foreground state.
 */
package com.syrivan.smarthome

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.syrivan.smarthome.controller.Initializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import logcat.AndroidLogcatLogger
import logcat.LogPriority

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var initializer: Initializer

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // Must come first, because Hilt injects both lateinit fields in the base onCreate, and
        // reading them earlier would throw.
        super.onCreate()
        AndroidLogcatLogger.installOnDebuggableApp(this, LogPriority.VERBOSE)
        initializer.init()
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .setWorkerFactory(workerFactory)
            .build()
    }

    companion object {
        fun isForeground(): Boolean {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
    }
}
