/*
 * Declares one callback per Activity lifecycle step, plus other Activity events: new intents, back
 * presses, configuration changes, attachBaseContext, activity results and permission results. Each
 * method receives the Activity the event belongs to. There are no default methods, so an
 * implementer must supply a body for every one, even if it is empty.
 */
package com.u8.sdk.ad.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityLifeCycleListener {

    public void onCreate(Activity activity);

    public void onStart(Activity activity);

    public void onPause(Activity activity);

    public void onResume(Activity activity);

    public void onNewIntent(Activity activity, Intent intent);

    public void onStop(Activity activity);

    public void onDestroy(Activity activity);

    public void onRestart(Activity activity);

    public void onBackPressed(Activity activity);

    public void onConfigurationChanged(Activity activity, final Configuration newConfig);

    /**
     * @param activity activity
     * @param baseContext baseContext
     */
    public void attachBaseContext(Activity activity, Context baseContext);

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
