/*
 * Final class with one static dispatch method taking a media click listener, album, item and
 * position.
 */
package app.picker;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;

public final class MediaClickDispatcher {

    public static void dispatch(PickerAdapter.OnMediaClickListener onMediaClickListener, Album album, Item item, int position) {
    }
}
