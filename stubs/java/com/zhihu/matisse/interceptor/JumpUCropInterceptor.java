package com.zhihu.matisse.interceptor;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: the router
 * service that opens the cropper for a picked image.
 */
public interface JumpUCropInterceptor extends IProvider {
    void jumpUCrop(Activity activity, Uri sourceUri, int width, int height);
}
