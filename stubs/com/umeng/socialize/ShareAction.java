// Stand-in for the Umeng share SDK.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.PlatformName;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private List<SHARE_MEDIA> displayList = new ArrayList<>();
    // {showWord, keyword}, listed after the platforms
    private final List<String[]> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String subject;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... medias) {
        displayList = Arrays.asList(medias);
        return this;
    }

    /**
     * The icon names are ignored here, whereas the SDK's board draws the added button with these
     * icons.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new String[]{showWord, keyword});
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * Shows a plain list dialog with the config's title and cancel text, where the SDK opens its
     * own icon panel; an item click passes the platform, or null and the button's keyword.
     */
    public void open(ShareBoardConfig config) {
        final int platforms = displayList.size();
        String[] items = new String[platforms + buttons.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = i < platforms ? label(displayList.get(i)) : buttons.get(i - platforms)[0];
        }
        new AlertDialog.Builder(activity)
                .setTitle(config.titleText)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA media = which < platforms ? displayList.get(which) : null;
                        SnsPlatform snsPlatform = new SnsPlatform();
                        snsPlatform.mKeyword = media != null ? media.name() : buttons.get(which - platforms)[1];
                        boardListener.onclick(snsPlatform, media);
                    }
                })
                .setNegativeButton(config.cancelButtonText, null)
                .show();
    }

    /**
     * Instead of handing the content to the platform as the SDK does, this shows the fields in a
     * dialog whose buttons report result or cancel.
     */
    public void share() {
        callback.onStart(platform);
        if (web.url == null || web.url.isEmpty()) {
            callback.onError(platform, new Throwable("分享链接为空"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(label(platform))
                .setMessage("文字：" + text + "\n主题：" + subject + "\n标题：" + web.title
                        + "\n描述：" + web.description + "\n链接：" + web.url
                        + "\n图片：" + web.thumb.url)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(platform);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel(platform);
                    }
                })
                .show();
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case SINA:
                return PlatformName.SINA;
            case WEIXIN:
                return PlatformName.WEIXIN;
            case WEIXIN_CIRCLE:
                return PlatformName.WEIXIN_CIRCLE;
            case QQ:
                return PlatformName.QQ;
            default:
                return media.name();
        }
    }
}
