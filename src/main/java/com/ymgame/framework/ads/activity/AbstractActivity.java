package com.ymgame.framework.ads.activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The base of the game's activity: the engine's activity, on which the ads are laid.
 */
public abstract class AbstractActivity extends Cocos2dxActivity {
}
