/*
 * Kills the app's own process at once, so no further lifecycle callbacks run.
 */
package com.drasavik.whatsappstatussaver;

import android.os.Process;

/**
 * Ends the app by killing its own process.
 */
public final class AppExit {
    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
