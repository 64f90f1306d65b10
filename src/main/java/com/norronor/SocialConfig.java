package com.norronor;

import com.norronor.share.ShareChannel;

/**
 * The app sets its share channels once at start-up; the share board lists them in this order.
 */
public class SocialConfig {
    private static ShareChannel[] shareChannels = new ShareChannel[0];

    public static void setShareChannels(ShareChannel... channels) {
        shareChannels = channels;
    }

    public static ShareChannel[] getShareChannels() {
        return shareChannels;
    }
}
