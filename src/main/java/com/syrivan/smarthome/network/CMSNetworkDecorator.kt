package com.syrivan.smarthome.network

import android.app.Application

import com.syrivan.smarthome.cms.ApiDecorator

import javax.inject.Inject

import okhttp3.Cache
import okhttp3.OkHttpClient

class CMSNetworkDecorator @Inject constructor(
    private val application: Application
) : ApiDecorator {

    /**
     * The CMS texts change rarely: responses are kept in a small HTTP cache in the app's cache
     * directory.
     */
    override fun OkHttpClient.Builder.decorate() {
        cache(Cache(application.cacheDir.resolve("cms_cache"), 5L * 1024 * 1024))
    }
}
