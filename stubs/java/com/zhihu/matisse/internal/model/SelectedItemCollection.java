package com.zhihu.matisse.internal.model;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: the items
 * picked so far, in order, within the settings' maximum and filters.
 */
public class SelectedItemCollection {

    private final Context context;
    private final List<Item> items = new ArrayList<>();

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public boolean add(Item item) {
        return !items.contains(item) && items.add(item);
    }

    public boolean remove(Item item) {
        return items.remove(item);
    }

    public void clear() {
        items.clear();
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public boolean maxSelectableReached() {
        return items.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /** The 1-based place of a picked item, or Integer.MIN_VALUE when it isn't picked. */
    public int checkedNumOf(Item item) {
        int index = items.indexOf(item);
        return index == -1 ? Integer.MIN_VALUE : index + 1;
    }

    /** Why the item can't be added (the maximum is reached, or a filter refuses it), or null. */
    public IncapableCause checkAcceptable(Item item) {
        if (maxSelectableReached()) {
            return new IncapableCause("最多只能选择" + SelectionSpec.getInstance().maxSelectable + "个文件");
        }
        for (Filter filter : SelectionSpec.getInstance().filters) {
            IncapableCause cause = filter.filter(context, item);
            if (cause != null) return cause;
        }
        return null;
    }
}
