package com.zhihu.matisse.interceptor;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: the router
 * service that tells whether a picked video can be used.
 */
public interface VideoAvailableInterceptor extends IProvider {
    boolean isAvailable(String path);
}
