// Stand-in for the Umeng share SDK.
package com.umeng.socialize.shareboard;

/**
 * A board entry: a platform's name, or an added button's keyword.
 */
public class SnsPlatform {
    public String mKeyword;
}
