package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * The process singleton that holds the application context, handed in by the game at start.
 */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    /**
     * Stays null until the game calls setAppContext; nothing here sets it otherwise.
     */
    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context;
    }
}
