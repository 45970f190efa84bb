// Stand-in for the Cocos2d-x engine's game view: a GL surface with no renderer, as there is no
// engine here to draw the game.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }
}
