/*
 * Drives the React share module through Robolectric and the Umeng stub's dialogs, checking the
 * board's labels and order, the content sent and the maps passed back to JavaScript. setUp builds
 * the module from ReactSharePackage over a resumed activity and fixes seven channels in
 * SocialConfig. The helpers chain: share calls the module and returns the newest dialog, pick
 * clicks a labelled board item and returns the newest dialog, and press clicks a button, runs the
 * main looper and returns the latest callback result. Every result's first argument lands in
 * results, in call order.
 */
package com.norronor.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.norronor.SocialConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shadow makes Arguments.createMap give a JavaOnlyMap, so results compare by value with
 * JavaOnlyMap.of.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class ReactShareModuleTest {
    private final List<Object> results = new ArrayList<>();
    private ReactShareModule module;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ReactApplicationContext context = new ReactApplicationContext(activity);
        // Resuming the host makes the context report this activity as its current one.
        context.onHostResume(activity);
        module = (ReactShareModule) new ReactSharePackage().createNativeModules(context).get(0);
        SocialConfig.setShareChannels(ShareChannel.DingTalk, ShareChannel.QQ, ShareChannel.Weibo,
                ShareChannel.QZONE, ShareChannel.WeixinCycle, ShareChannel.AliPayShare, ShareChannel.Weixin);
    }

    private AlertDialog share(JavaOnlyMap params) {
        module.share(params, new Callback() {
            @Override
            public void invoke(Object... args) {
                results.add(args[0]);
            }
        });
        // If the call showed no dialog, this is the previous one, or null when the test has shown
        // none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private AlertDialog pick(AlertDialog board, String label) {
        shadowOf(board).clickOnItem(Arrays.asList(shadowOf(board).getItems()).indexOf(label));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Object press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog runs button listeners through a message on the main looper, so idling
        // delivers the click before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(results.size() - 1);
    }

    private static JavaOnlyMap card() {
        return JavaOnlyMap.of("title", "标题", "content", "内容", "url", "u", "image", "i");
    }

    @Test
    public void sharesCardToPickedChannel() {
        AlertDialog board = share(card());
        assertEquals("分享到", shadowOf(board).getTitle());
        assertEquals("取消", board.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertArrayEquals(new CharSequence[]{"DINGTALK", "QQ好友", "新浪微博", "QZONE", "朋友圈", "ALIPAY", "微信好友"},
                shadowOf(board).getItems());

        AlertDialog send = pick(board, "QQ好友");
        // The stub prints text, subject, web title, description, link and thumb in that order, so
        // title and content each appear twice.
        assertEquals("文字：标题\n主题：内容\n标题：标题\n描述：内容\n链接：u\n图片：i", shadowOf(send).getMessage());
        assertEquals(JavaOnlyMap.of("success", true, "message", ""), press(send, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void reportsCancelAndError() {
        AlertDialog send = pick(share(card()), "新浪微博");
        assertEquals(JavaOnlyMap.of("success", false, "message", "取消分享"), press(send, AlertDialog.BUTTON_NEGATIVE));

        AlertDialog board = share(JavaOnlyMap.of("title", "标题"));
        // With no url the stub reports an error before opening a dialog, so the board stays newest
        // and the error is the second result, after the cancel above.
        assertSame(board, pick(board, "微信好友"));
        assertEquals(JavaOnlyMap.of("success", false, "message", "分享链接为空"), results.get(1));

        share(JavaOnlyMap.of("title", 1));
        assertEquals(false, ((JavaOnlyMap) results.get(2)).getBoolean("success"));
    }

    @Test
    public void momentsTakeContentAsTitle() {
        JavaOnlyMap params = card();
        params.putBoolean("useContentTitle", true);
        // Only moments (朋友圈) take the content as the web title; friends (微信好友) keep the title.
        assertTrue(shadowOf(pick(share(params), "朋友圈")).getMessage().toString().contains("标题：内容\n描述"));
        assertTrue(shadowOf(pick(share(params), "微信好友")).getMessage().toString().contains("标题：标题\n描述"));
    }

    @Test
    public void posterButtonSharesNothing() {
        JavaOnlyMap params = card();
        params.putBoolean("showPoster", false);
        assertEquals(7, shadowOf(share(params)).getItems().length);
        params.putBoolean("showPoster", true);
        AlertDialog board = share(params);
        assertSame(board, pick(board, "生成海报"));
        assertEquals(JavaOnlyMap.of("success", true, "message", "createPoster"), results.get(0));
    }

    @Test
    public void nullParamsOnlyToast() {
        assertNull(share(null));
        assertEquals("分享参数异常", ShadowToast.getTextOfLatestToast());
    }
}
