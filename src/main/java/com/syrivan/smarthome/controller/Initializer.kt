/*
 * Runs app start-up wiring in a single init call. It sets up the WebView and token refresh work,
 * and installs the global Coil image loader. It then assigns the injected network decorators to
 * the appliance, cloud and CMS ApiHolder objects before starting the auth API key listener and the
 * notification resolver.
 */
package com.syrivan.smarthome.controller

import android.content.Context
import android.webkit.WebView
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import com.syrivan.smarthome.appliance.ApiHolder
import com.syrivan.smarthome.network.ApplianceNetworkDecorator
import com.syrivan.smarthome.network.CMSNetworkDecorator
import com.syrivan.smarthome.network.CloudNetworkDecorator
import com.syrivan.smarthome.network.TokenRefreshWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.io.resolve
import com.syrivan.smarthome.cloud.ApiHolder as CloudApiHolder
import com.syrivan.smarthome.cms.ApiHolder as CmsApiHolder

@Singleton
class Initializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appAuthController: AppAuthController,
    private val applianceNetworkDecorator: ApplianceNetworkDecorator,
    private val cloudNetworkDecorator: CloudNetworkDecorator,
    private val cmsNetworkDecorator: CMSNetworkDecorator,
    private val notificationResolver: NotificationResolver,
    private val persistence: Persistence,
) {
    fun init() {
        initApp()
        initCoil()
        // Each ApiHolder's decorator is a shared static slot, so this assignment affects every
        // later use of that holder.
        ApiHolder.decorator = applianceNetworkDecorator
        CloudApiHolder.decorator = cloudNetworkDecorator
        CmsApiHolder.decorator = cmsNetworkDecorator
        appAuthController.setupApiKeyListener()
        notificationResolver.init()
    }

    private fun initApp() {
        // This turns off WebView remote debugging for the whole process.
        WebView.setWebContentsDebuggingEnabled(false)
        TokenRefreshWorker.init(context)
    }

    /**
     * Builds an image loader that caches images on disk under the image_cache folder of the app's
     * cache directory and crossfades them. Coil.setImageLoader then makes it the loader Coil uses
     * everywhere.
     */
    private fun initCoil() {
        ImageLoader.Builder(context)
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .build()
            }
            .crossfade(true)
            .build()
            .also(Coil::setImageLoader)
    }
}
