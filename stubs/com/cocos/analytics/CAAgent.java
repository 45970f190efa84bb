// Stand-in for Cocos Analytics. Nothing in this app initialises it (the game's script does that in
// the full game), so it reports not initialised and its calls have nothing to record.
package com.cocos.analytics;

import android.content.Context;

public class CAAgent {
    public static void enableDebug(boolean enable) {
    }

    public static boolean isInited() {
        return false;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onDestroy() {
    }
}
