package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: a rule an
 * item must pass to be picked, for the media types it names.
 */
public abstract class Filter {

    public Filter(int ignored) {
    }

    protected abstract Set<MimeType> constraintTypes();

    /** Why the item can't be picked, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the rule applies to the item: its type is one of constraintTypes(). */
    protected boolean needFiltering(Context context, Item item) {
        if (item == null || item.mimeType == null) return false;
        for (MimeType type : constraintTypes()) {
            if (type.getMimeTypeName().equalsIgnoreCase(item.mimeType)) return true;
        }
        return false;
    }
}
