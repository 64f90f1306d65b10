/*
 * Shows a share board listing the platforms enabled in SocialConfig and, once the user picks one,
 * sends a web link card built from a ShareContent to that platform. getShareMedias maps configured
 * channels to SDK media and, as a side effect, rewrites the library's global platform labels.
 * share configures and opens the board, and the board's click handler either reports a poster
 * request or starts a second ShareAction for the chosen platform. Every outcome goes to the
 * caller's ShareListener.
 */
package com.norronor.share;

import android.app.Activity;
import android.graphics.Color;

import com.norronor.SocialConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.PlatformName;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class Share {


    /**
     * Keeps the order of SocialConfig.getShareChannels(); channels with no branch here are
     * skipped. Labels are written to static PlatformName fields, so they apply to every later use
     * in the process, and only Weibo, Weixin, WeixinCycle and QQ get one.
     */
    private static SHARE_MEDIA[] getShareMedias() {
        List<SHARE_MEDIA> medias = new ArrayList<>();
        for (ShareChannel channel : SocialConfig.getShareChannels()) {
            if (channel == ShareChannel.Weibo) {
                medias.add(SHARE_MEDIA.SINA);
                PlatformName.SINA = "新浪微博";
            } else if (channel == ShareChannel.Weixin) {
                medias.add(SHARE_MEDIA.WEIXIN);
                PlatformName.WEIXIN = "微信好友";
            } else if (channel == ShareChannel.WeixinCycle) {
                medias.add(SHARE_MEDIA.WEIXIN_CIRCLE);
                PlatformName.WEIXIN_CIRCLE = "朋友圈";
            } else if (channel == ShareChannel.QQ) {
                medias.add(SHARE_MEDIA.QQ);
                PlatformName.QQ = "QQ好友";
            } else if (channel == ShareChannel.QZONE) {
                medias.add(SHARE_MEDIA.QZONE);
            } else if (channel == ShareChannel.AliPayShare) {
                medias.add(SHARE_MEDIA.ALIPAY);
            } else if (channel == ShareChannel.DingTalk) {
                medias.add(SHARE_MEDIA.DINGTALK);
            }
        }
        return medias.toArray(new SHARE_MEDIA[medias.size()]);
    }


    public static void share(final Activity activity, final ShareContent content, final ShareListener listener) {

        ShareBoardConfig boardConfig = new ShareBoardConfig();

        boardConfig.setTitleText("分享到");
        boardConfig.setCancelButtonText("取消");

        //白色主题
        boardConfig.setTitleTextColor(Color.BLACK);
        boardConfig.setCancelButtonTextColor(Color.BLACK);
        boardConfig.setShareboardBackgroundColor(Color.WHITE);
        boardConfig.setMenuItemBackgroundColor(Color.TRANSPARENT);
        boardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        boardConfig.setIndicatorVisibility(false);
        // This action only hosts the board; the actual share is sent by a fresh ShareAction
        // created in the click handler.
        ShareAction sa = new ShareAction(activity);
        sa.setDisplayList(getShareMedias());

        if (content.showPoster) {
            // The second argument is the keyword that the click handler below matches to recognise
            // this button.
            sa.addButton("生成海报", "umeng_sharebutton_poster", "poster_icon", "poster_icon");
        }

        sa.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Custom buttons arrive with no SHARE_MEDIA, so the null check comes first. The
                // poster button ends here with success and the message createPoster, nothing is
                // shared, and producing the poster is left to the listener.
                if (share_media == null && snsPlatform.mKeyword.equals("umeng_sharebutton_poster")) {
                    listener.onResult(true, "createPoster", null);
                    return;
                }

                String resultTitle = content.title;

                // 微信朋友圈情况下不分享title 文案
                if (content.useContentTitle && (share_media == SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    resultTitle = content.content;
                }
                UMWeb web = new UMWeb(content.url);
                UMImage img = new UMImage(activity, content.image);
                img.compressStyle = UMImage.CompressStyle.SCALE;

                web.setDescription(content.content);
                web.setTitle(resultTitle);
                web.setThumb(img);

                // withText and withSubject always use the original title and content, regardless
                // of the title swap above.
                new ShareAction(activity).setPlatform(share_media).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Success carries an empty message. Errors pass the throwable's message
                        // and the throwable itself, and a cancel is reported as a failure with its
                        // own message and a new Throwable.
                        listener.onResult(true, "", null);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        listener.onResult(false, throwable.getMessage(), throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        listener.onResult(false, "取消分享", new Throwable("取消分享"));
                    }
                }).withText(content.title).withSubject(content.content).withMedia(web).share();

            }

        }).open(boardConfig);
    }
}
