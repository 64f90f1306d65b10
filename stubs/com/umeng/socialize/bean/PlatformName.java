// Stand-in for the Umeng share SDK.
package com.umeng.socialize.bean;

// The board's labels; other platforms show their SHARE_MEDIA name.
public class PlatformName {
    public static String SINA = "新浪";
    public static String WEIXIN = "微信";
    public static String WEIXIN_CIRCLE = "微信朋友圈";
    public static String QQ = "QQ";
}
