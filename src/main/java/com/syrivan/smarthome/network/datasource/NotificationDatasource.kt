/*
 * Pages notifications by continuation token. Each load asks for loadSize items after the given
 * token, and the token in the returned page becomes the next key.
 */
package com.syrivan.smarthome.network.datasource

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.ProfileNotificationsPage
import retrofit2.Response

class NotificationDatasource : ContinuationTokenDataSource<ProfileNotification, ProfileNotificationsPage>() {
    override suspend fun makeCall(loadSize: Int, token: String?): Response<ProfileNotificationsPage> = DefaultApi.getNotifications(loadSize, token)

    /**
     * A missing notifications list becomes an empty page, and a non-null token still continues
     * paging.
     */
    override suspend fun ProfileNotificationsPage.getList(): List<ProfileNotification> =
        notifications ?: emptyList()

    override suspend fun ProfileNotificationsPage.getContinuationToken(): String? = continuationToken

}
