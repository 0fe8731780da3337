package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.alretia.kaiteki.flow.UpdatableFlow
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class MainFragmentViewModel @Inject constructor() : ViewModel() {

    /**
     * The number of unread notifications over all pages; the first failing page gives the result.
     */
    val unreadNotifications: UpdatableFlow<RetrofitResource<Int>> = retrofitFlow(viewModelScope) {
        var unread = 0
        var token: String? = null
        do {
            val response = DefaultApi.getNotifications(continuationToken = token)
            if (!response.isSuccessful) return@retrofitFlow Response.error(response.errorBody()!!, response.raw())
            val page = response.body()
            // A missing read flag counts as unread, as in the notification list's New filter.
            unread += page?.notifications.orEmpty().count { it.isRead != true }
            token = page?.continuationToken
        } while (token != null)
        Response.success(unread)
    }

    fun refreshUnread() = unreadNotifications.update()
}
