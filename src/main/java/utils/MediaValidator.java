package utils;

import android.content.Context;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

/**
 * Checks a media item the picker's grid offers against the selection's filters.
 */
public final class MediaValidator {

    private MediaValidator() {
    }

    /** The first filter's reason to refuse the item, or null when every filter lets it pass. */
    public static IncapableCause checkItem(Context context, Item item) {
        for (Filter filter : SelectionSpec.getInstance().filters) {
            IncapableCause cause = filter.filter(context, item);
            if (cause != null) {
                return cause;
            }
        }
        return null;
    }
}
