package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/**
 * Stands in for LoadSir's LoadService (com.kingja.loadsir, not served): switches the registered
 * target among its callbacks and the success state.
 */
public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
