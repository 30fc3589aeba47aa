package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Stands in for LoadSir's Transport (com.kingja.loadsir, not served): work done on a callback's
 * view by LoadService.setCallBack.
 */
public interface Transport {
    void order(Context context, View view);
}
