package com.syrivan.smarthome.controller

import androidx.room.withTransaction
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cms.ApiHolder
import com.syrivan.smarthome.cms.api.DefaultApi
import com.syrivan.smarthome.cms.models.DefaultError
import com.syrivan.smarthome.cms.models.NotificationsPage
import com.syrivan.smarthome.database.AppDatabase
import com.syrivan.smarthome.database.NotificationButtonEntity
import com.syrivan.smarthome.database.NotificationDao
import com.syrivan.smarthome.database.NotificationEntity
import com.syrivan.smarthome.database.NotificationWithButtons
import com.syrivan.smarthome.database.SimpleNotification
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logcat.logcat

/**
 * Keeps notifications from the CMS in the local database and serves them by their (category, type)
 * pair, either from an in-memory snapshot or straight from the DAO.
 */
@Singleton
class NotificationResolver @Inject constructor(private val database: AppDatabase, private val dao: NotificationDao) {

    /**
     * The static entry points all go through instance, which only init() assigns. Calling get or
     * getNotification before init() throws UninitializedPropertyAccessException, because instance
     * is lateinit.
     */
    companion object {
        private lateinit var instance: NotificationResolver
        /**
         * These are the languages sync can request. A device language not in this list falls back
         * to "en".
         */
        private val cmsLanguages = listOf("en", "de", "nl", "sv", "fi", "da")
        /**
         * Reads the in-memory snapshot without suspending. For example, NotificationResolver[3, 1]
         * looks up the key 3 to 1. It returns null when no row matches, or when the DAO flow has
         * not emitted yet.
         */
        operator fun get(category: Int, type: Int): String? = instance.notificationFlow.value[category to type]?.title
        suspend fun getNotification(category: Int, type: Int): NotificationWithButtons? = instance.getStoredNotification(category, type)
    }

    /**
     * The SupervisorJob keeps a failed sync coroutine from cancelling the scope, so later launches
     * can still run in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Eagerly starts collecting as soon as the object is built and starts from an empty map.
     * associateBy keeps the last row when two rows share the same category and type.
     */
    private val notificationFlow = dao
        .getSimpleNotificationsFlow()
        .map { notifications -> notifications.associateBy { it.category to it.type } }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap<Pair<Int, Int>, SimpleNotification>())

    /**
     * instance is assigned before sync so the companion lookups work at once. sync only launches a
     * coroutine, so init returns before any network call finishes.
     */
    fun init(){
        instance = this
        sync()
    }

    private suspend fun getStoredNotification(category: Int, type: Int): NotificationWithButtons? {
        return dao.getNotification(category, type)
    }

    private fun sync() {
        // The locale is read once per sync. For example, a device set to "de" requests "de", and
        // one set to "fr" requests "en".
        val currentLanguage = cmsLanguages.find { it == Locale.getDefault().language } ?: "en"
        logcat { ">>> getting notifcations with language : $currentLanguage" }

        scope.launch {
            val retrofit = ApiHolder.retrofit
            // Turns the Retrofit response into either the page or a typed call error
            either<TypedCallError<DefaultError>, NotificationsPage> {
                // A throw from the call is turned into a typed error. An IOException becomes
                // IOError and anything else becomes UnexpectedError. Fatal throwables are rethrown
                // by nonFatalOrThrow instead of being raised.
                val response = try {
                    DefaultApi.getNotifications(populate = "video,buttons", locale = currentLanguage, paginationPageSize = 200)
                } catch (e: Throwable) {
                    val error = e.nonFatalOrThrow()
                    raise(if (error is IOException) IOError(error) else UnexpectedError(error))
                }
                // For a non-2xx response with a body whose length is not 0, the body is converted
                // to DefaultError to give a TypedHttpError. An unknown length (-1) also counts as
                // not 0. If conversion fails with an IOException, the result is IOError; any other
                // failure gives HttpError carrying the raw body. A missing or empty body gives
                // HttpError directly.
                if (!response.isSuccessful) {
                    val errorBody = response.errorBody()
                    if (errorBody != null && errorBody.contentLength() != 0L) {
                        val error = try {
                            retrofit.responseBodyConverter<DefaultError>(DefaultError::class.java, emptyArray())
                                .convert(errorBody)!!
                        } catch (e: Throwable) {
                            val cause = e.nonFatalOrThrow()
                            raise(
                                if (cause is IOException) IOError(cause)
                                else HttpError(response.code(), response.message(), errorBody)
                            )
                        }
                        raise(TypedHttpError(response.code(), response.message(), error))
                    }
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                response.body() ?: run {
                    // A successful response with no body is raised as UnexpectedError unless the
                    // code is 204. The message includes the code.
                    if (response.code() != 204) {
                        raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                    }
                    // A response without body only fits a Unit result type
                    try {
                        Unit as NotificationsPage
                    } catch (e: Throwable) {
                        e.nonFatalOrThrow()
                        raise(
                            UnexpectedError(
                                IllegalStateException(
                                    "Response code is ${response.code()} and body is null but <T> is ${NotificationsPage::class}. <T> needs to be Unit."
                                )
                            )
                        )
                    }
                }
            }.onLeft {
                // Failures are only logged, so the stored notifications stay unchanged until the
                // next sync.
                logcat { it.toString() }
            }.onRight { notifications ->
                storeNotifications(notifications)
            }
        }
    }

    /**
     * Every write runs inside one Room transaction, so the flow observers see a single change.
     * Each run tags its rows with a fresh UUID, and cleanup receives that token after the loop.
     */
    internal suspend fun storeNotifications(notifications: NotificationsPage){
        database.withTransaction {
            val transactionId = UUID.randomUUID().toString()
            // When data is null, nothing is upserted, but cleanup still runs with the new token.
            notifications.data.orEmpty().forEach { notification ->
                val id = notification.id ?: return@forEach
                val attributes = notification.attributes ?: return@forEach
                // A video is stored only if its data and attributes exist and url is not null.
                // Otherwise the video is null, but the notification is still saved.
                val video = attributes.video?.data?.let { video ->
                    logcat { ">>> notification resolver $id : Found Video $video" }
                    video.attributes?.let { videoAttributes ->
                        NotificationEntity.Video(
                            name = videoAttributes.name,
                            alternativeText = videoAttributes.alternativeText,
                            caption = videoAttributes.caption,
                            width = videoAttributes.width,
                            height = videoAttributes.height,
                            mime = videoAttributes.mime,
                            url = videoAttributes.url ?: return@let null,
                            previewUrl = videoAttributes.previewUrl
                        )
                    }
                }
                // Argument evaluation happens before the call, so a missing category or type skips
                // this notification and its buttons entirely. A null title is stored as an empty
                // string.
                dao.upsert(NotificationEntity(
                    id = id,
                    updateToken = transactionId,
                    category = attributes.category ?: return@forEach,
                    type = attributes.type ?: return@forEach,
                    title = attributes.title.orEmpty(),
                    content = attributes.content,
                    faqUrl = attributes.faqUrl,
                    video = video,
                    locale = attributes.locale
                ))
                // Buttons without an id are dropped. upsert still receives the list even when it
                // is empty.
                attributes.buttons.orEmpty().mapNotNull { button ->
                    NotificationButtonEntity(
                        id = button.id ?: return@mapNotNull null,
                        updateToken = transactionId,
                        notificationId = id,
                        text = button.text.orEmpty(),
                        action = button.action,
                        url = button.url,
                        style = button.style,
                    )
                }.let { buttons ->
                    dao.upsert(buttons)
                }
            }
            // This runs inside the same transaction, after every entry in this page has been
            // processed.
            dao.cleanup(transactionId)
        }
    }
}
