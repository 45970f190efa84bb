// Stand-in for the GDT ad SDK's older interstitial, which the app names but never makes.
package com.qq.e.ads.interstitial;

public class InterstitialAD {
}
