package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The one place AppActivity hands its context, its game view and its lifecycle to. This game has
 * no SDK plug-ins, so the lifecycle hooks have nothing to pass on.
 */
public class SDKWrapper {
    private static SDKWrapper mInstance;

    private Context mContext;
    private GLSurfaceView mGLSurfaceView;

    /**
     * Lazy and unsynchronised: call from one thread, or two instances may be made.
     */
    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    public void init(Context context) {
        // The static instance keeps this context reachable for the life of the process.
        mContext = context;
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        mGLSurfaceView = view;
    }

    /**
     * Every hook below is empty, so calling them in any order has no effect.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }
}
