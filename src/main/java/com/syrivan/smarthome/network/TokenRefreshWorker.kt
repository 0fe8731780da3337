/*
 * Schedules and runs a periodic background refresh of the signed-in user's tokens. init enqueues
 * one unique work request under WORK_NAME, repeating every 12 hours and allowed only on a
 * connected network. KEEP leaves an already scheduled request untouched, so repeated init calls
 * don't restart its period. doWork skips signed-out users and otherwise calls
 * AppAuthController.refreshToken. One outcome is answered with a retry; the other stores the
 * current time in persistence.lastRefreshWorkerDate and reports success.
 */
package com.syrivan.smarthome.network

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.Persistence

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Refreshes the signed-in user's tokens in the background, so the sign-in server's offline session
 * stays alive while the app isn't opened.
 */
@HiltWorker
class TokenRefreshWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var authController: AppAuthController

    @Inject
    lateinit var persistence: Persistence

    override suspend fun doWork(): Result {
        // A signed-out user ends the run as a success, so WorkManager neither retries nor drops
        // the periodic schedule.
        if (!authController.isLoggedIn) return Result.success()
        return authController.refreshToken().fold(
            { Result.retry() },
            {
                persistence.lastRefreshWorkerDate = OffsetDateTime.now()
                Result.success()
            }
        )
    }

    companion object {
        private const val WORK_NAME = "token.refresh"

        fun init(context: Context) {
            val request = PeriodicWorkRequestBuilder<TokenRefreshWorker>(12, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
