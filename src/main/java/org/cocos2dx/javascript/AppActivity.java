/*
 * Hosts the Cocos2d-x game view and serves ads from two networks, GDT (com.qq.e) and CSJ
 * (com.bytedance.sdk.openadsdk), through static entry points such as showBannerAd,
 * showInterstitialAd and showRewardVideoAd. When the activity is the task root, onCreate stores
 * itself in a static field and builds the banner container. It then preloads the GDT interstitial,
 * full-screen and reward ads, and a one-second timer later requests the CSJ reward and full-screen
 * ads. Counters in static fields pick the network for each request, and when an ad is consumed,
 * its close or completion callback loads the next one. Reward callbacks from either network set a
 * shared flag, and on close a script callback is evaluated on the GL thread with the requested
 * position. Every static entry point depends on mAppActivity having been set by onCreate.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.analytics.CAAgent;
import com.gamesdk.common.utils.DebugUtil;
import com.mobengine.extcore.tops.dialog.DislikeDialog;
import com.mobengine.extcore.tops.utils.TToast;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.ymgame.common.utils.AdsUtil;
import com.ymgame.framework.ads.activity.AbstractActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends AbstractActivity {
    /**
     * Log tag passed to DebugUtil for every message in this class.
     */
    private static final String TAG = "AppActivity";

    // banner广告
    private static AppActivity mAppActivity;
    /**
     * Holds whichever banner is showing, GDT or CSJ. Both banner paths and the dislike callbacks
     * clear it with removeAllViews before adding or instead of adding.
     */
    private static FrameLayout bannerContainer;
    /**
     * Current GDT banner view. getBanner destroys it before creating a replacement, and onDestroy
     * destroys it for the root instance.
     */
    private static UnifiedBannerView bv;

    /**
     * Starts at 1, so the third interstitial request is the first that goes to a full-screen
     * video.
     */
    private static int divideCount = 1; // 展示插屏/全屏视频计数
    /**
     * Even values choose the GDT banner and odd values the CSJ banner; it starts at 0, so the
     * first banner comes from GDT.
     */
    protected static int bannerDivideCount; // 展示banner计数
    /**
     * Counts full-screen turns only. Even means GDT and odd means CSJ.
     */
    protected static int fullScreenDivideCount; // 展示全屏视频计数
    /**
     * Counts interstitial turns only. Even means GDT when it has loaded, odd always means CSJ.
     */
    private static int interstitialDivideCount; // 展示插屏计数

    /**
     * adPosId of the last reward request. It is echoed to the script as "type" when a reward video
     * closes after a reward.
     */
    private static int rewardVideoAdShowIndex = 1;
    /**
     * Even values try GDT first and odd values go to CSJ.
     */
    private static int rewardVideoDivideCount; // 展示激励视频计数

    // 插屏广告
    private static UnifiedInterstitialAD mUnifiedInterstitialAD;

    // 全屏视频广告
    private static UnifiedInterstitialAD unifiedInterstitialFullScreenAD;

    private static InterstitialAD mInterstitialAD;

    private static boolean InterstitialADLoaded;

    // 激励视频广告
    private static RewardVideoAD mRewardVideoAD;

    private static Map<Integer, Integer> preloadedUnifiedInterstitialADMaps;

    /**
     * True only between onADLoad and the next preload, which resets it. showGdtRewardVideoAd
     * refuses to show without it.
     */
    private static boolean rewardVideoADLoaded;
    /**
     * Set by the interstitial and reward video caching callbacks and cleared before each GDT
     * reward load.
     */
    private static boolean videoCached;

    /**
     * Shared by both reward networks. It is cleared when a reward show is requested and set by the
     * reward callback, and the close callback reads it to decide whether to notify the script.
     */
    private static boolean isRewarded;

    // 广点通广告成功加载的标志
    private static boolean gdtInterstitialLoadSuccess;
    /**
     * Chooses GDT over CSJ on even reward turns. onADLoad sets it and onError clears it.
     */
    private static boolean gdtRewardVideoLoadSuccess;

    // 头条广告管理对象
    private static TTAdNative mTTAdNative;

    // =============================头条广告===============================
    // 插屏
    private TTNativeExpressAd mTTInteractionAd1;
    /**
     * Time the last CSJ interstitial render began; the render callbacks log the elapsed
     * milliseconds from it.
     */
    private long interactionStartTime1 = 0L;
    /**
     * Makes the "downloading" log appear once for the interstitial's download listener; nothing
     * resets it.
     */
    private boolean mInteractionHasShowDownloadActive1 = false;

    // banner广告
    private TTNativeExpressAd mTTBannerAd;
    /**
     * Render start time for the CSJ banner, used only in the render timing logs.
     */
    private long bannerStartTime = 0L;
    /**
     * Same one-time logging guard as the interstitial flag, for the banner's download listener.
     */
    private boolean mBannerHasShowDownloadActive = false;

    /**
     * Preloaded CSJ full-screen ad. It is set on load and nulled as soon as it is shown, so each
     * loaded ad is shown at most once.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Preloaded CSJ reward ads keyed by slot id. A null value means the slot's ad was already
     * shown and the next one has not arrived.
     */
    private static Map<Integer, TTRewardVideoAd> mRewardVideoAdMaps;
    /**
     * Maps slot id to CSJ code id; initAds registers only slot 1, so requests for other slots load
     * nothing.
     */
    private static Map<Integer, String> mRewardVideoAdPosMaps;
    /**
     * One-time guard for the reward ad's download log; onIdle clears it again.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Initialises wrappers, analytics and all ad loaders, but only for the task-root instance.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 非任务栈根时不做初始化
        if (!isTaskRoot()) {
            // A second instance, for example one launched on top of the existing task, leaves the
            // static ad state owned by the first instance untouched.
            return;
        }

        SDKWrapper.getInstance().init(this);

        CAAgent.enableDebug(false);
        // Must be assigned before the loaders below, since they pass mAppActivity to the SDK
        // constructors and post work through it.
        mAppActivity = this;

        // Created here, but nothing in this class reads from or writes to it.
        preloadedUnifiedInterstitialADMaps = new HashMap<>();

        // banner广告容器
        bannerContainer = AdsUtil.createBannerView(mAppActivity, Gravity.BOTTOM);

        // getUnifiedInterstitialAD builds a fresh ad object; loadAD starts the request, and
        // onADReceive marks it ready.
        getUnifiedInterstitialAD().loadAD();

        getUnifiedInterstitialFullScreenAD().loadAD();

        // Posts to the UI thread, so the reward ad object is created after onCreate returns.
        preloadedGdtRewardVideoAd();

        // 创建穿山甲广告SDK工厂类
        mTTAdNative = AdsUtil.createTTAdNative(this);

        initAds();
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Builds the GL view that the engine renders into and hands it to SDKWrapper.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView);

        return glSurfaceView;
    }

    protected void onResume() {
        super.onResume();
        // Lifecycle events go to SDKWrapper first, then to the analytics agents.
        SDKWrapper.getInstance().onResume();

        // CAAgent is only notified once it reports itself initialised.
        if (CAAgent.isInited()) {
            CAAgent.onResume(this);
        }

        // Umeng session tracking is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();

        if (CAAgent.isInited()) {
            CAAgent.onPause(this);
        }
        MobclickAgent.onPause(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        // The wrapper and analytics are told about the destroy before ad objects are released.
        SDKWrapper.getInstance().onDestroy();

        if (CAAgent.isInited()) {
            CAAgent.onDestroy();
        }

        // The static GDT ads and the container belong to mAppActivity; a non-root instance that
        // finishes leaves them to it.
        // 优量汇广告 - 销毁插屏2.0广告
        if (mAppActivity == this && mUnifiedInterstitialAD != null) {
            mUnifiedInterstitialAD.destroy();
            mUnifiedInterstitialAD = null;
        }

        // 优量汇销毁banner广告
        if (mAppActivity == this && bv != null) {
            bv.destroy();
            bv = null;
        }

        // 广点通
        if (mAppActivity == this && bannerContainer != null) {
            bannerContainer.removeAllViews();
        }

        // CSJ ads are instance fields filled only through mAppActivity, so only the root instance
        // has anything to destroy here.
        if (mTTInteractionAd1 != null) {
            mTTInteractionAd1.destroy();
        }

        // 穿山甲
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    public void onBackPressed() {
        // The wrapper sees the back press before the default handling, which may finish the
        // activity.
        SDKWrapper.getInstance().onBackPressed();

        super.onBackPressed();

    }

    public void onConfigurationChanged(Configuration newConfig) {
        // The wrapper is told about the new configuration before the framework applies it.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);

    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The wrapper restores its state ahead of the framework.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);

    }

    protected void onSaveInstanceState(Bundle outState) {
        // The wrapper writes into outState before the framework saves its own state.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    protected void onStart() {
        // The wrapper's start hook runs before super.onStart.
        SDKWrapper.getInstance().onStart();
        super.onStart();

    }

    /**
     * Entry point without a position argument; it defaults to "BOTTOM".
     */
    public static void showBannerAD() {
        showBannerAd("BOTTOM");
    }


    /**
     * The position is only logged; the container is always at the bottom. Calls alternate between
     * networks: 1st GDT, 2nd CSJ, 3rd GDT, and so on.
     */
    public static void showBannerAd(String position) {
        DebugUtil.e(TAG, "展示Banner广告：position=" + position);
        if (bannerDivideCount % 2 == 0) {
            showGdtBannerAd();
        } else {
            showCsjBannerAd();
        }

        // Incremented after dispatch, whichever network was chosen and whether or not it loads.
        bannerDivideCount++;
    }

    /**
     * Runs on the UI thread because it creates and attaches views.
     */
    public static void showGdtBannerAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            public void run() {
                // getBanner destroys any previous GDT banner and clears the container before
                // making a new one.
                UnifiedBannerView bv = getBanner();
                bv.loadAD();
                // 需要将bv添加到您的容器中。
                // 注意调用顺序，应当在loadAD();后再添加广告到容器中。
                if (bannerContainer != null && bv != null) {
                    // The banner is laid out with parameters built for landscape.
                    bannerContainer.addView(bv, AdsUtil.getUnifiedBannerLayoutParams(mAppActivity, "landscape"));
                }
            }
        });
    }

    /**
     * Removes the banner views from the container. The GDT view itself is kept until the next
     * getBanner call or onDestroy.
     */
    public static void closeBannerAD() {
        DebugUtil.e(TAG, "关闭Banner广告");
        mAppActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }
        });
    }

    public static void showInterstitialAd(int adPosId) {
        // A call without a position is treated as an empty position string.
        showInterstitialAd(adPosId, "");
    }

    /**
     * adPosId and position are only logged. Each call is routed by counters: with divideCount
     * starting at 1, calls 1 and 2 are interstitials, call 3 is a full-screen video, calls 4 and 5
     * are interstitials, call 6 is full-screen, and so on.
     */
    public static void showInterstitialAd(int adPosId, String position) {
        DebugUtil.e(TAG, "展示插屏广告：adPosId=" + adPosId);

        if (divideCount % 3 == 0) {
            // Full-screen turns alternate, so call 3 shows GDT and call 6 shows CSJ.
            if (fullScreenDivideCount % 2 == 0) {
                showGdtFullScreenVideoAd();
            } else {
                showCsjFullScreenVideoAd();
            }
            fullScreenDivideCount++;
        } else {
            // Interstitial turns alternate: turn 0 (call 1) prefers GDT, turn 1 (call 2) is CSJ,
            // turn 2 (call 4) prefers GDT.
            if (interstitialDivideCount % 2 == 0) {
                // Falls back to CSJ when the last GDT interstitial load reported an error or has
                // not finished yet.
                if (gdtInterstitialLoadSuccess) {
                    showGdtInterstitialAd(1);
                } else {
                    showCsjInterstitialAd(1);
                }
            } else {
                showCsjInterstitialAd(1);
            }
            interstitialDivideCount++;
        }

        // Counts every request, so the every-third-call full-screen rule holds whichever branch
        // ran.
        divideCount++;
    }

    /**
     * Shows the loaded GDT interstitial after a 300 ms delay, on the UI thread. The adPosId
     * argument is not used.
     */
    private static void showGdtInterstitialAd(int adPosId) {
        // Each call starts a new Timer with its own thread; the task cancels it after running
        // once.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // The null check runs on the timer thread, before posting to the UI thread.
                if (mUnifiedInterstitialAD != null) {
                    mAppActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUnifiedInterstitialAD.show();
                        }
                    });
                }
                // Cancels the Timer, which also ends its thread.
                timer.cancel();
            }
        }, 300);
    }

    public static void showRewardVideoAd(int adPosId) {
        // A call without a tag is treated as an empty tag.
        showRewardVideoAd(adPosId, "");
    }

    public static void showRewardVideoAd(int adPosId, String tag) {
        DebugUtil.e(TAG, "展示激励视频：adPosId=" + adPosId);
        // Cleared before any show, so a reward granted by an earlier video cannot trigger the
        // close callback for this one.
        isRewarded = false;
        // Saved so the close callback can report which position the reward belongs to.
        rewardVideoAdShowIndex = adPosId;

        // Alternates like interstitials: even turns use GDT when loaded, otherwise CSJ. Odd turns
        // always use CSJ, and both are called with slot 1.
        if (rewardVideoDivideCount % 2 == 0) {
            if (gdtRewardVideoLoadSuccess) {
                showGdtRewardVideoAd(1);
            } else {
                showCsjRewardVideoAd(1);
            }
        } else {
            showCsjRewardVideoAd(1);
        }

        rewardVideoDivideCount++;
    }

    /**
     * Shows the preloaded GDT reward video if it has loaded, has not been shown and is not about
     * to expire. Otherwise it shows a toast and the script receives no callback.
     */
    private static void showGdtRewardVideoAd(int adPosId) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 在初始化拿到广告后，开发者可以调用showAD()，通过传参的方式进行广告展示。
                if (rewardVideoADLoaded && mRewardVideoAD != null) {
                    if (!mRewardVideoAD.hasShown()) {
                        // The expiry timestamp is compared with elapsedRealtime, so both values
                        // are on the same since-boot clock.
                        long currentTime = SystemClock.elapsedRealtime();
                        // 距离过期不足1秒时不再展示
                        if (currentTime < (mRewardVideoAD.getExpireTimestamp() - 1000)) {
                            mRewardVideoAD.showAD();
                        } else {
                            Toast.makeText(mAppActivity, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mAppActivity, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mAppActivity, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 展示全屏视频
     */
    public static void showGdtFullScreenVideoAd() {
        // Shows whatever ad the current full-screen object holds. There is no load flag, so the
        // SDK handles the case where nothing has loaded.
        if (unifiedInterstitialFullScreenAD != null) {
            mAppActivity.runOnUiThread(new Runnable() {
                public void run() {
                    unifiedInterstitialFullScreenAD.show();
                }
            });
        }

    }

    /**
     * Closes and destroys any existing GDT interstitial, then builds a new one whose listener
     * reloads on close. Callers must call loadAD on the returned object.
     */
    private UnifiedInterstitialAD getUnifiedInterstitialAD() {
        DebugUtil.e(TAG, "获取插屏2.0广告位");
        if (mUnifiedInterstitialAD != null) {
            mUnifiedInterstitialAD.close();
            mUnifiedInterstitialAD.destroy();
            mUnifiedInterstitialAD = null;
        }

        // Always true at this point, because the block above cleared the field.
        if (mUnifiedInterstitialAD == null) {
            mUnifiedInterstitialAD = new UnifiedInterstitialAD(mAppActivity, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    DebugUtil.e(TAG, "插屏2.0广告加载成功 ！ ");
                    // Read by showInterstitialAd to decide whether an even interstitial turn can
                    // use GDT.
                    gdtInterstitialLoadSuccess = true;
                }

                @Override
                public void onVideoCached() {
                    videoCached = true;
                    DebugUtil.e(TAG, "onVideoCached");
                }

                @Override
                public void onNoAD(AdError adError) {
                    String msg = String.format(Locale.getDefault(), "插屏2.0加载出错, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg());
                    DebugUtil.e(TAG, msg);
                    // A failed load sends later even interstitial turns to CSJ until a load
                    // succeeds.
                    gdtInterstitialLoadSuccess = false;
                }

                @Override
                public void onADOpened() {
                    DebugUtil.e(TAG, "插屏2.0广告展开时回调");
                }

                @Override
                public void onADExposure() {
                    DebugUtil.e(TAG, "插屏2.0广告曝光时回调");
                }

                @Override
                public void onADClicked() {
                    // The click URL comes from the ad's ext map, and an empty string is logged
                    // when the map is null.
                    DebugUtil.e(TAG, "插屏2.0广告点击时回调 : " + (mUnifiedInterstitialAD.getExt() != null ? mUnifiedInterstitialAD.getExt().get("clickUrl") : ""));
                }

                @Override
                public void onADLeftApplication() {
                    DebugUtil.e(TAG, "插屏2.0广告点击离开应用时回调");
                }

                @Override
                public void onADClosed() {
                    DebugUtil.e(TAG, "插屏2.0广告关闭时回调");
                    // Closing replaces this ad with a freshly created one and starts its load, so
                    // the next show uses a new ad.
                    getUnifiedInterstitialAD().loadAD();
                }
            });
        }
        return mUnifiedInterstitialAD;
    }

    /**
     * Creates a new GDT reward ad each time, replacing mRewardVideoAD. It is called at start-up
     * and again after each completed video, or one closed before its end.
     */
    private static void preloadedGdtRewardVideoAd() {
        DebugUtil.e(TAG, "预加载激励视频广告位");
        // The ad object is created and loaded on the UI thread, including the call from onCreate.
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the static reference; the listener reads mRewardVideoAD when each
                // callback fires, so the callbacks see whatever object is current at that moment.
                mRewardVideoAD = new RewardVideoAD(mAppActivity, "YOUR_GDT_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        //广告成功加载后，可以在此回调后进行广告展示
                        rewardVideoADLoaded = true;
                        gdtRewardVideoLoadSuccess = true;
                        String msg = "视频广告加载成功，可在此回调后进行广告展示 !" +
                                " expireTime = " + new Date(System.currentTimeMillis() + mRewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime());
                        DebugUtil.e(TAG, msg);
                    }

                    @Override
                    public void onVideoCached() {
                        videoCached = true;
                        DebugUtil.e(TAG, "视频素材缓存成功，可在此回调后进行广告展示");
                    }

                    @Override
                    public void onADShow() {
                        DebugUtil.e(TAG, "激励视频广告页面展示");
                    }

                    @Override
                    public void onADExpose() {
                        DebugUtil.e(TAG, "激励视频广告曝光");
                    }

                    @Override
                    public void onReward() {
                        DebugUtil.e(TAG, "激励视频触发激励（观看视频大于一定时长或者视频播放完毕）");
                        // Only recorded here; the script is notified when the video closes.
                        isRewarded = true;
                    }

                    @Override
                    public void onADClick() {
                        DebugUtil.e(TAG, "激励视频广告被点击");
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "激励视频播放完毕");
                        // 预加载激励视频广告
                        preloadedGdtRewardVideoAd();
                    }

                    @Override
                    public void onADClose() {
                        DebugUtil.e(TAG, "激励视频广告被关闭");
                        // Closed before onVideoComplete replaced it: load the next one here.
                        if (mRewardVideoAD.hasShown()) {
                            preloadedGdtRewardVideoAd();
                        }
                        if (isRewarded) {
                            // Script calls are posted to the GL thread, where the engine runs the
                            // JavaScript.
                            mAppActivity.runOnGLThread(new Runnable() {
                                public void run() {
                                    try {
                                        JSONObject param = new JSONObject();
                                        param.put("result", 1);
                                        // For a request with adPosId 2, the evaluated script is
                                        // JsbUtils.showAdCallback('{"result":1,"type":2}').
                                        param.put("type", rewardVideoAdShowIndex);
                                        String funParams = param.toString();
                                        String func = "JsbUtils.showAdCallback('" + funParams + "')";
                                        // Any exception while building or evaluating the call is
                                        // swallowed, and the script gets no callback.
                                        Cocos2dxJavascriptJavaBridge.evalString(func);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(AdError adError) {
                        // Sends even reward turns to CSJ until a later GDT load succeeds.
                        gdtRewardVideoLoadSuccess = false;
                        String msg = String.format(Locale.getDefault(),
                                "加载激励视频广告流程出错, error code: %d, error msg: %s",
                                adError.getErrorCode(), adError.getErrorMsg());
                        DebugUtil.e(TAG, msg);
                    }
                });
                // Reset before loadAD, so showGdtRewardVideoAd refuses this object until its
                // onADLoad runs.
                rewardVideoADLoaded = false;
                videoCached = false;
                mRewardVideoAD.loadAD();
            }
        });
    }

    /**
     * Tears down the previous GDT banner when both it and the container exist, then creates a new
     * one. Callers must call loadAD and then attach the view.
     */
    private static UnifiedBannerView getBanner() {
        if (bannerContainer != null && bv != null) {
            bannerContainer.removeAllViews();
            bv.destroy();
        }
        // The listener only logs; the banner is attached by showGdtBannerAd, not by onADReceive.
        bv = new UnifiedBannerView(mAppActivity, "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                String msg = String.format(Locale.getDefault(), "Banner 2.0 广告获取失败, error code: %d, error msg: %s",
                        adError.getErrorCode(),
                        adError.getErrorMsg());
                DebugUtil.e(TAG, msg);
            }

            @Override
            public void onADReceive() {
                DebugUtil.e(TAG, "Banner 2.0 广告相关的资源已经加载完毕");
            }

            @Override
            public void onADExposure() {
                DebugUtil.e(TAG, "Banner 2.0 广告曝光");
            }

            @Override
            public void onADClosed() {
                DebugUtil.e(TAG, "Banner 2.0 广告关闭");
            }

            @Override
            public void onADClicked() {
                DebugUtil.e(TAG, "Banner 2.0 广告点击");
            }

            @Override
            public void onADLeftApplication() {
                DebugUtil.e(TAG, "Banner 2.0 广告点击离开");
            }

            @Override
            public void onADOpenOverlay() {
                DebugUtil.e(TAG, "Banner 2.0 广告打开浮层");
            }

            @Override
            public void onADCloseOverlay() {
                DebugUtil.e(TAG, "Banner 2.0 广告浮层关闭");
            }
        });
        // Sets the banner's auto-refresh interval to 30.
        bv.setRefresh(30);
        return bv;
    }

    /**
     * 初始化全屏视频
     */
    private static UnifiedInterstitialAD getUnifiedInterstitialFullScreenAD() {
        // As with the interstitial, the old full-screen ad is closed and destroyed before a new
        // one replaces it.
        if (unifiedInterstitialFullScreenAD != null) {
            unifiedInterstitialFullScreenAD.close();
            unifiedInterstitialFullScreenAD.destroy();
            unifiedInterstitialFullScreenAD = null;
        }
        unifiedInterstitialFullScreenAD = new UnifiedInterstitialAD(mAppActivity, "YOUR_GDT_FULL_SCREEN_VIDEO_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // 广告加载成功后设置视频相关状态监听
                unifiedInterstitialFullScreenAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        DebugUtil.e(TAG, "插屏视频初始化");
                    }

                    @Override
                    public void onVideoLoading() {
                        DebugUtil.e(TAG, "加载插屏视频");
                    }

                    @Override
                    public void onVideoReady(long l) {
                        DebugUtil.e(TAG, "插屏视频onVideoReady, duration =" + l);
                    }

                    @Override
                    public void onVideoStart() { // 视频开始播放时的回调
                        DebugUtil.e(TAG, "插屏视频开始播放");
                    }

                    @Override
                    public void onVideoPause() { // 视频暂停播放时的回调
                        DebugUtil.e(TAG, "插屏视频onVideoPause");
                    }

                    @Override
                    public void onVideoComplete() { // 视频播放完毕时的回调
                        DebugUtil.e(TAG, "插屏视频onVideoComplete");
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        DebugUtil.e(TAG, "插屏视频onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
                    }

                    @Override
                    public void onVideoPageOpen() {
                        DebugUtil.e(TAG, "插屏视频onVideoPageOpen");
                    }

                    @Override
                    public void onVideoPageClose() { // 全屏播放页关闭时的回调
                        DebugUtil.e(TAG, "插屏视频onVideoPageClose");
                    }
                });
            }

            @Override
            public void onVideoCached() {
                // 已缓存
                DebugUtil.e(TAG, "onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                //广告加载失败
                DebugUtil.e(TAG, "onVideoCached adError " + adError.getErrorMsg() + ", " + adError.getErrorCode());
            }

            @Override
            public void onADOpened() { // 广告打开
                DebugUtil.e(TAG, "onADOpened");
            }

            @Override
            public void onADExposure() { // 广告曝光
                DebugUtil.e(TAG, "onADExposure");
            }

            @Override
            public void onADClicked() { // 广告点击
                DebugUtil.e(TAG, "onADClicked");
            }

            @Override
            public void onADLeftApplication() { // 点击时离开应用
                DebugUtil.e(TAG, "onADLeftApplication");
            }

            @Override
            public void onADClosed() { // 关闭广告后重新加载
                // Closing rebuilds the full-screen ad through this same method and loads it, ready
                // for the next full-screen turn.
                getUnifiedInterstitialFullScreenAD().loadAD();
            }
        });
        // Video plays muted when it starts automatically.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build();
        // 设置广告视频素材控制策略
        unifiedInterstitialFullScreenAD.setVideoOption(option);
        // Restricts accepted video creatives to a duration between 5 and 10.
        unifiedInterstitialFullScreenAD.setMinVideoDuration(5);
        unifiedInterstitialFullScreenAD.setMaxVideoDuration(10);
        return unifiedInterstitialFullScreenAD;
    }

    //-------------穿山甲广告-----------------------
    private void initAds() {
        // Both maps are created before the delayed preload, which reads them.
        mRewardVideoAdMaps = new HashMap<>();
        mRewardVideoAdPosMaps = new HashMap<>();
        // Slot 1 is the only registered CSJ reward slot; every show and reload in this class uses
        // it.
        mRewardVideoAdPosMaps.put(1, "YOUR_CSJ_REWARD_VIDEO_CODE_ID");

        // The CSJ preloads start one second after onCreate, on the timer thread; the reward and
        // full-screen loaders post their work to the UI thread.
        new Timer().schedule(new TimerTask() {
            public void run() {
                preloadedCsjInterstitialAd(1);
                preloadedCsjRewardVideoAd(1);
                preloadedCsjFullScreenVideoAd();
                this.cancel();
            }
        }, 1000);
    }

    protected void preloadedCsjInterstitialAd(int adPosId) {
        DebugUtil.e(TAG, "预加载插屏广告位adPosId=" + adPosId);
    }

    /**
     * Looks up the code id for the slot and loads a horizontal reward video on the UI thread.
     * Slots without a code id are skipped, and failures are only logged.
     */
    protected void preloadedCsjRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "预加载激励视频adPosId=" + adPosId);
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mRewardVideoAdPosMaps != null && mRewardVideoAdPosMaps.containsKey(adPosId) && mRewardVideoAdPosMaps.get(adPosId) != null) {
                        loadCsjRewardVideoAd(adPosId, mRewardVideoAdPosMaps.get(adPosId), TTAdConstant.HORIZONTAL);
                    }
                } catch (final Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }


    /**
     * Requests a horizontal CSJ full-screen video on the UI thread; loadCsjFullScreenVideoAd
     * stores the result in mttFullVideoAd.
     */
    protected void preloadedCsjFullScreenVideoAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadCsjFullScreenVideoAd("YOUR_CSJ_FULL_SCREEN_VIDEO_CODE_ID", TTAdConstant.HORIZONTAL);
                } catch (final Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * CSJ banners are not preloaded: each call requests a new banner, and it appears only after it
     * renders.
     */
    public static void showCsjBannerAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAppActivity.loadCsjBannerExpressAd("YOUR_CSJ_BANNER_CODE_ID");
                } catch (final Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Not preloaded either: each call requests an interstitial, which shows itself once rendering
     * succeeds, so display waits for the network and the render. The adPosId argument is only
     * logged.
     */
    public static void showCsjInterstitialAd(int adPosId) {
        DebugUtil.e(TAG, "展示插屏广告位：adPosId=" + adPosId);
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAppActivity.loadInteractionExpressAd1("YOUR_CSJ_INTERACTION_CODE_ID");
                } catch (final Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }


    /**
     * If no preloaded ad exists for this slot, nothing is shown and the script gets no callback.
     * The next ad loads after onVideoComplete or onSkippedVideo.
     */
    public static void showCsjRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "展示激励视频广告位：adPosId=" + adPosId);
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mRewardVideoAdMaps != null && mRewardVideoAdMaps.containsKey(adPosId) && mRewardVideoAdMaps.get(adPosId) != null) {
                        TTRewardVideoAd ttRewardVideoAd = mRewardVideoAdMaps.get(adPosId);
                        // The reward is shown under the GAME_GIFT_BONUS scene, with no custom
                        // scene name.
                        ttRewardVideoAd.showRewardVideoAd(mAppActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        // Marks the slot as consumed, so a second request before the reload
                        // finishes shows nothing.
                        mRewardVideoAdMaps.put(adPosId, null);
                    }
                } catch (final Exception e) {
                    DebugUtil.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Shows the preloaded CSJ full-screen ad once, then clears it. The onAdClose callback loads
     * the next one; while none is loaded, calls do nothing.
     */
    protected static void showCsjFullScreenVideoAd() {
        if (mttFullVideoAd != null) {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mttFullVideoAd.showFullScreenVideoAd(mAppActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            });
        }
    }


    // ================================穿山甲广告=================================
    // 插屏1.0
    private void loadInteractionExpressAd1(String codeId) {
        // Requests one interstitial with a 320x270 dp template view; the image size is given in
        // pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(320, 270) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();

        //请求广告，加载插屏广告结果回调在NativeExpressAdListener中
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves any previous interstitial in place, and nothing is shown.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first returned ad is used. It replaces mTTInteractionAd1, which is
                // destroyed first.
                if (mTTInteractionAd1 != null) {
                    mTTInteractionAd1.destroy();
                }
                mTTInteractionAd1 = ads.get(0);
                bindInteractionAdListener1(mTTInteractionAd1);
                // Marks the render start for the timing logs in bindInteractionAdListener1.
                interactionStartTime1 = System.currentTimeMillis();
                // Rendering is asynchronous; showing happens in onRenderSuccess.
                mTTInteractionAd1.render();
            }
        });
    }


    /**
     * Attaches show and dismiss logging to a CSJ interstitial, shows it when rendering succeeds,
     * and adds a download listener only for download-type ads.
     */
    private void bindInteractionAdListener1(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                DebugUtil.e(TAG, "插屏广告关闭");
            }

            @Override
            public void onAdClicked(View view, int type) {

                DebugUtil.e(TAG, "插屏广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                DebugUtil.e(TAG, "插屏广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                DebugUtil.e(TAG, "render fail:" + (System.currentTimeMillis() - interactionStartTime1));
                DebugUtil.e(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - interactionStartTime1));
                DebugUtil.e(TAG, "插屏渲染成功");
                // Shows mTTInteractionAd1, which is the ad just rendered unless a newer load has
                // replaced it meanwhile.
                mTTInteractionAd1.showInteractionExpressAd(mAppActivity); // 自己的的Activity显示
            }
        });
        // Ads that do not download an app get no download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //可选择设置下载监听
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                DebugUtil.e(TAG, "插屏点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Logs the first active-download event only; later progress events are ignored.
                if (!mInteractionHasShowDownloadActive1) {
                    mInteractionHasShowDownloadActive1 = true;
                    DebugUtil.e(TAG, "插屏下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "插屏下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "插屏下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                DebugUtil.e(TAG, "插屏安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "插屏点击安装");
            }
        });
    }

    /* ====================================穿山甲Banner====================================*/

    private void loadCsjBannerExpressAd(String codeId) {
        // Clearing first means any GDT banner disappears as soon as a CSJ banner is requested,
        // even if the CSJ load then fails.
        bannerContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(350, 50)//期望模板广告view的size,单位dp
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "banner load error : " + code + ", " + message);
                // On failure the container stays empty until the next banner request.
                bannerContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container empty, since it was cleared before the
                // request.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Like the interstitial, the first ad replaces mTTBannerAd, which is destroyed
                // first.
                if (mTTBannerAd != null) {
                    mTTBannerAd.destroy();
                }
                mTTBannerAd = ads.get(0);
                bindCsjBannerAdListener(mTTBannerAd);
                bannerStartTime = System.currentTimeMillis();
                //调用render开始渲染广告
                mTTBannerAd.render();
            }
        });
    }

    private void bindCsjBannerAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                DebugUtil.e(TAG, "Banner广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                DebugUtil.e(TAG, "Banner广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                DebugUtil.e("ExpressView", "render fail:" + (System.currentTimeMillis() - bannerStartTime));
                DebugUtil.e(TAG, "Banner广告" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - bannerStartTime));
                DebugUtil.e(TAG, "Banner广告渲染成功");
                //返回view的宽高 单位 dp
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });

        // Passes false, so the default template dislike dialog is used rather than the custom one.
        bindCsjBannerDislike(ad, false);
        // Non-download banners return here without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                DebugUtil.e(TAG, "Banner点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Logs the first active-download event only.
                if (!mBannerHasShowDownloadActive) {
                    mBannerHasShowDownloadActive = true;
                    DebugUtil.e(TAG, "Banner下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "Banner下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "Banner下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                DebugUtil.e(TAG, "Banner安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "Banner点击安装");
            }
        });
    }

    /**
     * Wires the banner's dislike action to clear the container, using either a custom dialog built
     * from the ad's filter words or the SDK's default dialog.
     */
    private void bindCsjBannerDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            // Without filter words, the custom style sets no dislike handling at all.
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    DebugUtil.e(TAG, "点击 " + filterWord.getName());
                    // Picking any dislike reason removes the banner; nothing reloads it until the
                    // next show request.
                    bannerContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mAppActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                DebugUtil.e(TAG, "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                bannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
                DebugUtil.e(TAG, "点击取消 ");
            }
        });
    }


    /**
     * Requests a CSJ reward video for a slot and stores the loaded ad under that slot, wiring a
     * close callback that notifies the script when isRewarded is set.
     */
    private void loadCsjRewardVideoAd(int adPosId, String codeId, int orientation) {
        // The reward name, amount, user id and media extra are fixed values sent with every
        // request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "激励视频出错code=" + code + ", message=" + message);
            }

            //视频广告加载后，视频资源缓存成功的回调
            @Override
            public void onRewardVideoCached() {
                DebugUtil.e(TAG, "激励视频缓存成功");
            }

            //视频广告的素材加载完毕
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                DebugUtil.e(TAG, "激励视频加载完毕");

                // Overwrites any ad already held for the slot, including the null left by a
                // previous show.
                mRewardVideoAdMaps.put(adPosId, ad);
                mRewardVideoAdMaps.get(adPosId).setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "激励视频展示回调");
                        // A toast appears each time the reward video starts showing.
                        TToast.show(mAppActivity, "视频播放完成可领取奖励");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "激励视频Bar点击回调");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "激励视频关闭回调");

                        // Set by onRewardVerify; the script call has the same JSON shape as the
                        // GDT path, for example result 1 and type 2 for adPosId 2.
                        if (isRewarded) {
                            mAppActivity.runOnGLThread(new Runnable() {
                                public void run() {
                                    try {
                                        JSONObject param = new JSONObject();
                                        param.put("result", 1);
                                        param.put("type", rewardVideoAdShowIndex);
                                        String funParams = param.toString();
                                        String func = "JsbUtils.showAdCallback('" + funParams + "')";
                                        Cocos2dxJavascriptJavaBridge.evalString(func);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }

                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "激励视频播放完成回调");
                        // Always reloads slot 1, whichever slot was shown.
                        preloadedCsjRewardVideoAd(1);
                    }

                    @Override
                    public void onVideoError() {
                        DebugUtil.e(TAG, "激励视频出错");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        DebugUtil.e(TAG, "激励视频播放完成，奖励验证回调，" +
                                "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                        // Any verify callback counts as a reward here, whatever its verify, amount
                        // or name values are.
                        isRewarded = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "激励视频点击跳过");
                        // A skipped video never completes, so the next one is loaded here.
                        preloadedCsjRewardVideoAd(1);
                    }
                });
                mRewardVideoAdMaps.get(adPosId).setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Resetting on idle lets the next active download log its message again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            DebugUtil.e(TAG, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        DebugUtil.e(TAG, "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    /**
     * Requests a CSJ full-screen video in the given orientation; the loaded ad replaces
     * mttFullVideoAd.
     */
    private void loadCsjFullScreenVideoAd(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "全屏视频加载出错，code=" + code + ", message=" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                DebugUtil.e(TAG, "全屏视频加载完成");
                // Stored without a check, so a later load replaces an unshown earlier ad.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "全屏视频展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "全屏视频Bar被点击");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "全屏视频被关闭");
                        // Closing is the only trigger for the next full-screen load, whether the
                        // video completed or was skipped.
                        preloadedCsjFullScreenVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "全屏视频播放完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "全屏视频播点击跳过");
                    }

                });
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugUtil.e(TAG, "全屏视频缓存成功");
            }
        });
    }

}
