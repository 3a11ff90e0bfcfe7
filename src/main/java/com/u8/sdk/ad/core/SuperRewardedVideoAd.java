/*
 * Abstract rewarded video handle; subclasses define how show displays it in an Activity.
 */
package com.u8.sdk.ad.core;

import android.app.Activity;

public abstract class SuperRewardedVideoAd {

    public abstract void show(Activity activity);
}
