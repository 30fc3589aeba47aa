package com.ixrorel.basic.recycler;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 列表排列方式
 */
@IntDef({Orientation.VERTICAL, Orientation.HORIZONTAL})
@Retention(RetentionPolicy.SOURCE)
public @interface Orientation {
    /**
     * 竖向排列
     */
    int VERTICAL = 1;
    /**
     * 横向排列
     */
    int HORIZONTAL = 0;
}
