/*
 * Exposes a native share method to JavaScript under the module name ReactShare. share reads the
 * caller's map into a ShareContent through getShareContent, then on the UI thread hands it to
 * Share.share. Every outcome reported to the ShareListener, and any exception thrown while
 * starting the share, becomes a map with success and message keys passed to the JavaScript
 * callback.
 */
package com.norronor.share;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

public class ReactShareModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "ReactShare";

    public ReactShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks the module up by this name, so changing it breaks every caller.
        return REACT_NAME;
    }

    @ReactMethod
    public void share(final ReadableMap params, final Callback callback) {
        // May be null when no activity is attached; in that case nothing is shown and the callback
        // is never invoked.
        final Activity activity = getCurrentActivity();

        if (params == null) {
            Toast.makeText(activity, "分享参数异常", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity != null) {
            // Share.share builds and opens a dialog, so the work is posted to the activity's UI
            // thread instead of running on the calling thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Share.share(activity, getShareContent(params), new ShareListener() {
                            @Override
                            public void onResult(boolean success, String result, Throwable throwable) {
                                // The callback is optional; without it, results are dropped
                                // silently.
                                if (callback == null) {
                                    return;
                                }
                                WritableMap resultMap = Arguments.createMap();
                                resultMap.putBoolean("success", success);
                                resultMap.putString("message", result);
                                callback.invoke(resultMap);
                            }
                        });
                    } catch (Exception e) {
                        // Exceptions raised while building or opening the share board use the same
                        // result shape as listener results, with success set to false and the
                        // exception message.
                        Log.e(REACT_NAME, "share failed", e);
                        if (callback != null) {
                            WritableMap resultMap = Arguments.createMap();
                            resultMap.putBoolean("success", false);
                            resultMap.putString("message", e.getMessage());
                            callback.invoke(resultMap);
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies only keys present in the map, so an absent key keeps the ShareContent default of an
     * empty string or false. For example, {title: "A", showPoster: true} yields title "A",
     * showPoster true, and empty url, content and image.
     */
    private ShareContent getShareContent(ReadableMap params) {
        ShareContent shareContent = new ShareContent();
        if (params.hasKey("title")) {
            shareContent.title = params.getString("title");
        }
        if (params.hasKey("url")) {
            shareContent.url = params.getString("url");
        }
        if (params.hasKey("content")) {
            shareContent.content = params.getString("content");
        }
        if (params.hasKey("image")) {
            shareContent.image = params.getString("image");
        }
        if (params.hasKey("useContentTitle")) {
            shareContent.useContentTitle = params.getBoolean("useContentTitle");
        }
        if (params.hasKey("showPoster")) {
            shareContent.showPoster = params.getBoolean("showPoster");
        }
        return shareContent;
    }
}
