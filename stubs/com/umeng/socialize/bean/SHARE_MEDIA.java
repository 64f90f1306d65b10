// Stand-in for the Umeng share SDK.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, ALIPAY, DINGTALK
}
