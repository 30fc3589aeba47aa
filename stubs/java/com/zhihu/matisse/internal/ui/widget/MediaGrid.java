package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Item;

import java.util.Locale;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: one square
 * cell of the grid: the thumbnail, a check mark or number in the corner, and a video's length.
 * A tap on the thumbnail picks the item, a long press previews it, a tap on the check toggles it.
 */
public class MediaGrid extends FrameLayout {

    private final ImageView thumbnail;
    private final TextView checkView;
    private final TextView durationView;
    private Item media;
    private PreBindInfo preBindInfo;
    private OnMediaGridClickListener listener;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbnail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        checkView = new TextView(context);
        checkView.setGravity(Gravity.CENTER);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(checkView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        durationView = new TextView(context);
        addView(durationView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        thumbnail.setOnClickListener(v -> {
            if (listener != null) listener.onThumbnailClicked(thumbnail, media, preBindInfo.viewHolder);
        });
        thumbnail.setOnLongClickListener(v -> {
            if (listener != null) listener.onPreviewClicked(media, preBindInfo.viewHolder);
            return listener != null;
        });
        checkView.setOnClickListener(v -> {
            if (listener != null) listener.onCheckViewClicked(thumbnail, media, preBindInfo.viewHolder);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void preBindMedia(PreBindInfo info) {
        // Only stored: checkViewCountable is never read here, while Matisse's bindMedia sets the
        // check view to counting from it.
        preBindInfo = info;
    }

    public void bindMedia(Item item) {
        media = item;
        if (preBindInfo != null && preBindInfo.placeholder != null) thumbnail.setImageDrawable(preBindInfo.placeholder);
        // Sets the URI straight on the view and ignores preBindInfo.resize, where Matisse loads
        // the thumbnail through its image engine at that size with the placeholder.
        thumbnail.setImageURI(item.uri);
        if (item.isVideo()) {
            long seconds = item.duration / 1000;
            // Minutes never roll into hours here: 3725 s shows as 62:05, where Matisse's
            // DateUtils.formatElapsedTime gives 1:02:05.
            durationView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            durationView.setVisibility(VISIBLE);
        } else {
            durationView.setVisibility(GONE);
        }
    }

    public Item getMedia() {
        return media;
    }

    public void setCheckEnabled(boolean enabled) {
        checkView.setEnabled(enabled);
    }

    public void setCheckedNum(int checkedNum) {
        checkView.setText(checkedNum > 0 ? String.valueOf(checkedNum) : "");
    }

    public void setChecked(boolean checked) {
        checkView.setText(checked ? "\u2713" : "");
    }

    /** Whether the cell shows as picked beyond its check mark: its thumbnail is dimmed. */
    public void setCheckedExt(boolean checked) {
        thumbnail.setAlpha(checked ? 0.6f : 1f);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        this.listener = listener;
    }

    public interface OnMediaGridClickListener {

        void onThumbnailClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder);

        void onPreviewClicked(Item item, RecyclerView.ViewHolder holder);

        void onCheckViewClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder);
    }

    public static class PreBindInfo {
        final int resize;
        final Drawable placeholder;
        final boolean checkViewCountable;
        final boolean singleChoice;
        final RecyclerView.ViewHolder viewHolder;

        public PreBindInfo(int resize, Drawable placeholder, boolean checkViewCountable, boolean singleChoice,
                           RecyclerView.ViewHolder viewHolder) {
            this.resize = resize;
            this.placeholder = placeholder;
            this.checkViewCountable = checkViewCountable;
            this.singleChoice = singleChoice;
            this.viewHolder = viewHolder;
        }
    }
}
