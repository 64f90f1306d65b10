package com.norronor.share;

/**
 * Share reports every outcome here: sent, failed, cancelled or the poster button.
 */
public interface ShareListener {
    void onResult(boolean success, String result, Throwable throwable);
}
