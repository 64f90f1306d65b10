/*
 * Share targets an app hands to SocialConfig, which fixes their order on the board.
 */
package com.norronor.share;

public enum ShareChannel {
    Weibo, Weixin, WeixinCycle, QQ, QZONE, AliPayShare, DingTalk
}
