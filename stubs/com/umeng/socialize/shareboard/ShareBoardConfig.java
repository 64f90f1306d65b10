// Stand-in for the Umeng share SDK.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_CIRCULAR = 1;

    public String titleText;
    public String cancelButtonText;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    /**
     * These styling setters store nothing, unlike the SDK, whose board applies them.
     */
    public void setTitleTextColor(int color) {
    }

    public void setCancelButtonTextColor(int color) {
    }

    public void setShareboardBackgroundColor(int color) {
    }

    public void setMenuItemBackgroundColor(int color) {
    }

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setIndicatorVisibility(boolean visible) {
    }
}
