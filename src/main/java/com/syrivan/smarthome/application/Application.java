/*
 * Sets up the Android application process and gives the rest of the app static and main-thread
 * helpers. initialize stores the static instance and builds the AppContainer, and onCreate needs
 * that container to inject the @Inject fields. onCreate then passes the data managers and their
 * params to dataInitializer, starts syncManager, and installs the crash and Rx error handlers
 * last, so those handlers find the toaster and logger already injected. An uncaught exception
 * shows a toast and then restarts the app, defers to the previous default handler, or kills the
 * process; an UndeliverableException from Rx is only logged.
 */
package com.syrivan.smarthome.application;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import base.BaseApplication;
import base.ComponentFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrivan.smarthome.features.authentication.AuthenticationActivity;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagerParams;
import com.syrivan.smarthome.features.shared.datamanagers.dataobjects.DataManagers;
import com.syrivan.smarthome.watermanagement.R;

import container.BaseContainer;

import exceptions.UndeliverableException;

import fragments.BaseFragment;

import injection.AppContainer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import logging.LogLevel;
import logging.Logger;

import prefs.Preferences;

import rx.RxPlugins;

import services.ErrorHandler;
import services.SyncManager;

import settings.AppSettings;

import state.AppState;

import ui.Toaster;

public class Application extends BaseApplication {
    @Inject
    public Toaster toaster;
    @Inject
    public ErrorHandler dataInitializer;
    @Inject
    public DataManagers dataManagers;
    @Inject
    public DataManagerParams dataManagerParams;
    @Inject
    public SyncManager syncManager;
    @Inject
    public Logger logger;

    /**
     * Holds the default handler that was in place before registerCrashHandler replaced it. It is
     * null when no handler was set or when registration was skipped.
     */
    private Thread.UncaughtExceptionHandler previousCrashHandler;

    /**
     * Set in initialize and null before it runs.
     */
    public static Application instance;
    public Preferences preferences;

    /**
     * Created in initialize and read back through getInstanceOf, which casts it to the requested
     * container type.
     */
    public AppContainer component;
    @Singleton
    public AppState state = AppState.START;
    public FirebaseAnalytics analytics;

    public Application() {
        preferences = Preferences.Companion.getInstance();
    }

    public static Application getInstance() {
        return instance;
    }

    /**
     * Returns true only when a running process named exactly like this package has
     * IMPORTANCE_FOREGROUND. A null context, a missing ActivityManager or a null process list each
     * give false. A process of this package that is only visible or in the background also gives
     * false.
     */
    public static boolean isAppInForeground(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return false;

            List<RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (runningProcesses == null) {
                return false;
            }

            final String packageName = context.getPackageName();

            for (RunningAppProcessInfo appProcess : runningProcesses) {
                if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing for a null or inactive fragment, so task is only dereferenced when the fragment
     * is active.
     */
    public static void runIfActive(BaseFragment fragment, Runnable task) {
        if (fragment != null && fragment.isActive()) {
            task.run();
        }
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static boolean isTestBuild() {
        return false;
    }

    /**
     * Installed as the default handler. After the toast it restarts when a test or debug build
     * is reported, and otherwise passes the crash to the previous handler or ends the process.
     */
    private void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        // The toaster is injected in onCreate before this handler is installed, so it is set
        // whenever this runs.
        toaster.show(R.string.Error, 0);

        if (isTestBuild() || isDebugBuild()) {
            restartAfterCrash(e);
        } else if (previousCrashHandler != null) {
            previousCrashHandler.uncaughtException(thread, e);
        } else {
            // With no earlier handler to delegate to, the process is killed directly, and
            // System.exit with a nonzero code follows as a second way to stop.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Registered as the Rx error handler. An UndeliverableException is logged and flushed at ERROR
     * level, and the app keeps running.
     */
    private void handleUndeliverableException(Throwable e) throws Exception {
        if (e instanceof UndeliverableException) {
            logger.log(LogLevel.ERROR, "Undeliverable exception received, not sure what to do" + e.getMessage());
            logger.flush(LogLevel.ERROR);
        } else {
            // Any other error goes to the current thread's handler. When the thread has no handler
            // of its own, that falls back to the default handler installed by
            // registerCrashHandler.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void setState(AppState state) {
        this.state = state;
    }

    public final void registerRxErrorHandler() {
        RxPlugins.setErrorHandler(this::handleUndeliverableException);
    }

    @Override
    public <DM extends BaseContainer> DM getInstanceOf(Class<DM> classType) {
        return classType.cast(component);
    }

    @Override
    public ComponentFactory createComponent() {
        return new ComponentFactory();
    }

    @Override
    public AppContainer getComponent() {
        return getInstanceOf(AppContainer.class);
    }

    @Override
    public void initialize() {
        instance = this;
        component = new AppContainer();
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public AppState getState() {
        return state;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        analytics = FirebaseAnalytics.getInstance(this);
        // Until this injection runs, every @Inject field is null, so the calls below depend on
        // this order.
        getComponent().getInjector().inject(this);

        dataInitializer.init(dataManagers, dataManagerParams);
        syncManager.start(this, dataManagers);

        // Installed after injection because both handlers use the injected toaster and logger.
        registerCrashHandler();
        registerRxErrorHandler();
    }

    public final void restartAfterCrash(Throwable e) {
        Intent myIntent = new Intent(getApplicationContext(), AuthenticationActivity.class);

        // Throwable is Serializable, so the exception travels to AuthenticationActivity as an
        // extra.
        myIntent.putExtra("uncaughtException", e);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getApplicationContext().startActivity(myIntent);

        // The old process is killed right after the start request, and the new activity comes up
        // in a fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void runOnMainThread(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * The delay is in milliseconds. With disableDelays set, the delay is ignored: for example, 500
     * posts the runnable to run on the next main-loop pass instead of about 500 ms later.
     */
    public void runOnMainThreadDelayed(Runnable runnable, int delay) {
        if (AppSettings.DebugFlags.disableDelays) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(runnable, delay);
        }
    }

    public void runIfActiveOnMainThread(BaseFragment fragment, Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Whether the fragment is active is checked when the runnable executes, not when it is
        // posted, so a fragment that becomes inactive in between skips the task.
        handler.post(() -> runIfActive(fragment, task));
    }

    public final void registerCrashHandler() {
        if (!isTestBuild()) {
            // Call this once. A second call would store this class's own handler as the previous
            // one, and delegation would then loop back into it.
            previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handleUncaughtException(thread, e));
        }
    }
}
