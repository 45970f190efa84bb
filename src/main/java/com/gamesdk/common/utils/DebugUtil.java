/*
 * Writes the message to the Android log at error priority under the given tag.
 */
package com.gamesdk.common.utils;

import android.util.Log;

public class DebugUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
