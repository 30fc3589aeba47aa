/*
 * Plain message passed to a WebViewUiListener: an int type from MessageType, a text, and an
 * untyped payload whose expected class depends on the type.
 */
package com.yixia.module.common.ui.webview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebViewMessage {

    public String message;
    public int type;
    /**
     * As read in WebViewActivity, TYPE_RIGHT_BUTTON expects a ShareCategoryInfo here and TYPE_MORE
     * expects a Boolean.
     */
    public Object payload;

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }



    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public WebViewMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public WebViewMessage() {

    }

    public WebViewMessage(int ignored) {

    }

    /**
     * Kept only in source, so it checks nothing at run time; its ints are the type values, and the
     * default type 0 matches none of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType
    {
        int TYPE_TITLE = 1;

        int TYPE_RIGHT_BUTTON = 2;

        int TYPE_MORE = 3;
    }
}
