package com.portal.haut;

import android.content.Context;
import android.util.Log;

/**
 * Global crash handler: logs an uncaught exception, then hands it on to the handler that was
 * installed before (normally the system one, which ends the process).
 */
public class AppException implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppException";
    private static final AppException instance = new AppException();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private AppException() {
    }

    public static AppException getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "Uncaught exception in " + thread.getName() + " (" + context.getPackageName() + ")", ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
