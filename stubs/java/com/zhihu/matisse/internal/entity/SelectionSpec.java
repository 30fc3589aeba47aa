package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: the picker's
 * settings, one for the process.
 */
public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public boolean countable;
    public boolean singleChoice;
    public int selectionMode;
    public int maxSelectable = 1;
    public float thumbnailScale = 0.5f;
    public List<Filter> filters = new ArrayList<>();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
