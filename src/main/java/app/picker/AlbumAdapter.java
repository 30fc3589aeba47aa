/*
 * Shows album rows from a cursor as list items with a name, a media count and a cover image. Each
 * constructor reads a themed placeholder drawable once and hands the cursor to the base adapter.
 * For each row, newView only inflates the item layout and bindView fills it from the current
 * cursor row, so reused views are always refilled in full.
 */
package app.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;

/**
 * 相册列表的适配器
 */
public class AlbumAdapter extends CursorAdapter {
    public final Drawable thumbnailPlaceholder;

    public AlbumAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // The placeholder comes from the theme attribute; the TypedArray is recycled straight
        // after reading because instances are pooled and must be returned.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        thumbnailPlaceholder = ta.getDrawable(0);
        ta.recycle();
    }

    public AlbumAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        thumbnailPlaceholder = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The base adapter positions the cursor on this view's row before calling bindView, so
        // valueOf reads the matching album.
        Album album = Album.valueOf(cursor);

        TextView name = view.findViewById(R.id.album_name);
        name.setText(album.getDisplayName(context));
        TextView mediaCount = view.findViewById(R.id.album_media_count);
        // The count is an int, so it is turned into text first; passing the int itself would be
        // taken as a string resource id.
        mediaCount.setText(String.valueOf(album.getCount()));

        SimpleDraweeView album_cover = view.findViewById(R.id.album_cover);
        album_cover.setImageURI(album.getCoverUri());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
    }
}
