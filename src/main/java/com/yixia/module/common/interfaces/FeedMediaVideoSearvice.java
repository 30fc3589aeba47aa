package com.yixia.module.common.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaBean;

import feed.FeedItem;

/**
 * Gives the media of a feed item whose content is not a ContentMediaBean itself.
 */
public interface FeedMediaVideoSearvice extends IProvider {

    ContentMediaBean toContentMedia(FeedItem item);
}
