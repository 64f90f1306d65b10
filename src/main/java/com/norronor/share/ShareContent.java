/*
 * Mutable share payload whose fields default to empty strings and false flags.
 */
package com.norronor.share;

public class ShareContent {
    public String title = "";
    public String content = "";
    public String image = "";
    public String url = "";
    public boolean useContentTitle = false;
    public boolean showPoster = false;
}
