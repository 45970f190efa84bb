// Stand-in for the Cocos2d-x engine's bridge into the game's script engine, which is not rebuilt
// here: each script it is given is written to the Log under its own tag, so the calls can be seen.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
