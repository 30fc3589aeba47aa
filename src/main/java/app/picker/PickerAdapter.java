/*
 * Drives a grid picker over a media cursor, drawing each row as either a camera-capture tile or a
 * media thumbnail and keeping choices in a shared selected-item collection. Binding turns the
 * current cursor row into an Item and sets its check state from the collection and the global
 * selection spec. Thumbnail, preview and check taps go to an outside media listener or toggle the
 * selection. Each change calls notifyChanged, which redraws all rows and tells the optional update
 * listener. The recycler view must use a GridLayoutManager, since sizing and refresh cast to it.
 */
package app.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.view.ToastUtil;
import com.yixia.module.common.bean.CreationInfo;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.widget.MediaGrid;

import java.util.Objects;

import account.UserManager;
import utils.DurationFormatter;
import utils.MediaValidator;

/**
 * The adapter registers itself as the click listener of every media cell it binds, so the three
 * grid callbacks below receive every tap.
 */
public class PickerAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> implements MediaGrid.OnMediaGridClickListener {

    /**
     * Codes returned by getItemViewType and switched on in onCreateViewHolder; any other value
     * makes onCreateViewHolder return null.
     */
    public static final int VIEW_TYPE_CAPTURE = 0x01;
    public static final int VIEW_TYPE_MEDIA = 0x02;

    public final Drawable mPlaceholder;

    /**
     * Taken from the singleton when the adapter is built; countable, singleChoice, selectionMode
     * and thumbnailScale are read from it each time they are needed.
     */
    public SelectionSpec mSelectionSpec = SelectionSpec.getInstance();
    public final SelectedItemCollection mSelectedCollection;
    /**
     * Cached cell edge in pixels; zero means not yet computed, see getImageSize.
     */
    public int mImageResize;

    public RecyclerView mRecyclerView;

    public OnMediaClickListener mMediaClickListener;
    public PickerAdapter.OnUpdateListener mUpdateListener;

    public PickerAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        // The adapter starts with a null cursor, so no rows exist until a cursor is supplied to
        // the base adapter.
        super(null);
        mSelectedCollection = selectedCollection;
        // The themed placeholder is read once here and passed to every media cell in pre-bind; the
        // TypedArray is recycled at once.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.item_placeholder});
        mPlaceholder = ta.getDrawable(0);
        ta.recycle();
        mRecyclerView = recyclerView;
    }

    public void setOnUpdateListener(OnUpdateListener updateListener) {
        this.mUpdateListener = updateListener;
    }

    public void setOnMediaClickListener(PickerAdapter.OnMediaClickListener mediaClickListener) {
        this.mMediaClickListener = mediaClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CAPTURE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_capture_item, parent, false);
            RecyclerView.ViewHolder holder = new CaptureViewHolder(itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without camera permission the tap only requests it, with code 0x1001, and
                    // returns, so the user taps again after granting; the context is cast to
                    // Activity, so it must be one.
                    if (v.getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ((Activity) v.getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA}, 0x1001);
                        return;
                    }
                    // Capture is handed to the host context only if it implements
                    // OnCaptureClickListener; otherwise the tap has no effect.
                    if (v.getContext() instanceof OnCaptureClickListener) {
                        ((OnCaptureClickListener) v.getContext()).onCapture();
                        return;
                    }
                }
            });
            return holder;
        } else if (viewType == VIEW_TYPE_MEDIA) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_grid_item, parent, false);
            return new MediaViewHolder(itemView);
        }
        return null;
    }

    public interface OnCaptureClickListener {
        void onCapture();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        if (holder instanceof CaptureViewHolder) {
            CaptureViewHolder captureViewHolder = (CaptureViewHolder) holder;
            // Compound drawables come back in left, top, right, bottom order, matching the four
            // arguments passed to setCompoundDrawables below.
            Drawable[] drawables = captureViewHolder.hintView.getCompoundDrawables();

            TypedArray typedArray = holder.itemView.getContext().getTheme().obtainStyledAttributes(
                    new int[]{R.attr.capture_textColor}
            );
            // If the theme lacks the attribute, the color defaults to 0, which is fully
            // transparent.
            int color = typedArray.getColor(0, 0);
            typedArray.recycle();

            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (null == drawable) {
                    continue;
                }
                // A drawable without a constant state cannot be cloned, so it keeps its original,
                // untinted look.
                Drawable.ConstantState state = drawable.getConstantState();
                if (null == state) {
                    continue;
                }
                // The copy is mutated before tinting so that the color filter does not spread to
                // other views that share the same drawable state.
                Drawable newDrawable = state.newDrawable().mutate();
                newDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // Bounds are copied because setCompoundDrawables, unlike the intrinsic-bounds
                // variant, draws each drawable with its own bounds.
                newDrawable.setBounds(drawable.getBounds());
                drawables[i] = newDrawable;
            }
            ((CaptureViewHolder) holder).hintView.setCompoundDrawables(drawables[0], drawables[1],
                    drawables[2], drawables[3]);
        } else if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            Item item = Item.valueOf(cursor);
            SelectionSpec selectionSpec = mSelectionSpec;
            // Pre-bind gives the cell its pixel size, the placeholder, the counting and
            // single-choice flags and this holder, before the item itself is bound.
            mediaViewHolder.mediaGrid.preBindMedia(new MediaGrid.PreBindInfo(getImageSize(mediaViewHolder.mediaGrid.getContext()), mPlaceholder, selectionSpec.countable, selectionSpec.singleChoice, holder));
            mediaViewHolder.mediaGrid.bindMedia(item);
            mediaViewHolder.mediaGrid.setOnMediaGridClickListener(this);
            // Check state is applied last so the cell reflects the collection as it is at bind
            // time.
            setCheckStatus(item, mediaViewHolder.mediaGrid);
        }
    }

    /**
     * Returns true when checkAcceptable finds no cause, meaning the item can be added; the cause,
     * null included, is passed to handle first.
     */
    public final boolean isIncapable(Context context, Item item) {
        IncapableCause cause = mSelectedCollection.checkAcceptable(item);
        IncapableCause.handle(context, cause);
        return cause == null;
    }

    public final int getImageSize(Context context) {
        // Computed once and cached. Example: 1080 px screen width, 4 spans, 4 px spacing gives
        // (1080 - 3*4) / 4 = 267, and a 0.5 thumbnailScale then truncates 133.5 to 133. A result
        // of 0 is recomputed on each call.
        if (mImageResize == 0) {
            int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
            mImageResize = (context.getResources().getDisplayMetrics().widthPixels - (spanCount - 1) * context.getResources().getDimensionPixelSize(R.dimen.media_grid_spacing)) / spanCount;
            mImageResize = (int) (mImageResize * mSelectionSpec.thumbnailScale);
        }
        return mImageResize;
    }

    @Override
    // 具体选择某一个图片或者视频
    public void onThumbnailClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder) {
        // The validator runs before anything else; a rejected item shows its cause and never
        // reaches the listener.
        IncapableCause cause = MediaValidator.checkItem(thumbnail.getContext(), item);
        if (null != cause) {
            IncapableCause.handle(thumbnail.getContext(), cause);
            return;
        }

        if (mMediaClickListener == null) {
            return;
        }
        // The album argument is always null from this adapter; the position is the holder's
        // current adapter position.
        mMediaClickListener.onSelect(null, item, holder.getAdapterPosition());
    }

    @Override
    public void onPreviewClicked(Item item, RecyclerView.ViewHolder holder) {
        mMediaClickListener.onPreview(null, item, holder.getAdapterPosition());
    }

    @Override
    public void onCheckViewClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder) {
        // Videos in selection mode 1 that the collection accepts go straight to
        // onSelect. Everything else passes the minimum check and then toggles.
        if (item.isVideo() && mSelectionSpec.selectionMode == 1 && mMediaClickListener != null
                && isIncapable(holder.itemView.getContext(), item)) {
            // Because the && chain short-circuits, isIncapable, and any message handle shows, runs
            // only for videos in mode 1 with a listener set; a video it rejects falls to the else
            // branch and meets the duration check and toggleSelection.
            mMediaClickListener.onSelect(null, item, holder.getAdapterPosition());
        } else {
            // 最小选择视频时间
            CreationInfo creationInfo = UserManager.getInstance().getConfig().getCreationInfo();
            // requireNonNull throws if the config has no creation info. Example: duration 2900
            // gives 2900 / 1000 = 2, below a minimum of 3, so it is refused; 3000 gives 3 and
            // passes.
            long minChooseVideoTime = Objects.requireNonNull(creationInfo).getMinChooseVideoTime();
            if (item.isVideo() && item.duration / 1000 < minChooseVideoTime) {
                ToastUtil.showText(thumbnail.getContext(), thumbnail.getContext().getString(R.string.select_min_video_size, DurationFormatter.format(minChooseVideoTime * 1000)));
                return;
            }

            toggleSelection(item, holder);
        }
    }

    /**
     * Applies the tap according to the mode: counting mode adds or removes by checked number,
     * single choice replaces the whole selection, and plain multi-select toggles. notifyChanged
     * runs only when the collection really changed.
     */
    public final void toggleSelection(Item item, RecyclerView.ViewHolder holder) {
        if (mSelectionSpec.countable) {
            // In counting mode checkedNumOf gives Integer.MIN_VALUE for an item that is not
            // selected, so this branch adds and the else branch removes.
            if (mSelectedCollection.checkedNumOf(item) == Integer.MIN_VALUE) {
                if (isIncapable(holder.itemView.getContext(), item)) {
                    mSelectedCollection.add(item);
                    notifyChanged(holder);
                }
            } else {
                mSelectedCollection.remove(item);
                notifyChanged(holder);
            }
        } else {
            // In single choice, tapping the selected item again changes nothing; clearing before
            // adding keeps at most one item selected.
            if (mSelectionSpec.singleChoice) {
                if (!mSelectedCollection.isSelected(item)) {
                    mSelectedCollection.clear();
                    mSelectedCollection.add(item);
                    notifyChanged(holder);
                }
            } else {
                if (mSelectedCollection.isSelected(item)) {
                    mSelectedCollection.remove(item);
                    notifyChanged(holder);
                } else if (isIncapable(holder.itemView.getContext(), item)) {
                    mSelectedCollection.add(item);
                    notifyChanged(holder);
                }
            }
        }
    }

    public final void notifyChanged(RecyclerView.ViewHolder holder) {
        // Every row is rebound, not only the tapped one, because a change can renumber other cells
        // or reach the limit and disable them.
        notifyDataSetChanged();
        if (mUpdateListener != null) {
            mUpdateListener.onUpdate();
        }
    }

    @Override
    public int getItemViewType(int position, Cursor cursor) {
        // The base adapter has already moved the cursor to this position, so valueOf reads the
        // matching row.
        Item item = Item.valueOf(cursor);
        // Rows whose item is the capture item render as the capture tile.
        if (item.isCapture()) {
            return VIEW_TYPE_CAPTURE;
        }
        return VIEW_TYPE_MEDIA;
    }

    public final void setCheckStatus(Item item, MediaGrid mediaGrid) {
        // In counting mode a selected cell shows its number and stays enabled so it can be
        // unchecked; an unselected cell is disabled only when the collection is full.
        if (mSelectionSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            if (checkedNum > 0) {// 已经选择了
                mediaGrid.setCheckEnabled(true);
                mediaGrid.setCheckedNum(checkedNum);
            } else {
                if (mSelectedCollection.maxSelectableReached()) {
                    mediaGrid.setCheckEnabled(false);// 达到最大数量
                    mediaGrid.setCheckedNum(Integer.MIN_VALUE);
                } else {
                    mediaGrid.setCheckEnabled(true);
                    mediaGrid.setCheckedNum(checkedNum);
                }
            }
        } else {
            if (mSelectedCollection.isSelected(item)) {// 已经选定该图片
                // The extra checked flag mirrors whether the item is selected, set apart from the
                // enabled and checked states below.
                mediaGrid.setCheckedExt(true);
                mediaGrid.setCheckEnabled(true);
                mediaGrid.setChecked(true);
            } else {
                mediaGrid.setCheckedExt(false);
                if (mSelectedCollection.maxSelectableReached()) {
                    mediaGrid.setCheckEnabled(false);
                    mediaGrid.setChecked(false);
                } else {
                    mediaGrid.setCheckEnabled(true);
                    mediaGrid.setChecked(false);
                }
            }
        }
    }

    /**
     * Updates the check state of the cells on screen without rebinding them, which avoids
     * reloading their thumbnails.
     */
    public void refreshVisibleItems() {
        LinearLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Either end is NO_POSITION when nothing is laid out, and then there is nothing to
        // refresh.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return;
        }
        Cursor cursor = getCursor();
        for (int i = firstVisible; i <= lastVisible; i++) {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
            // Capture tiles have no check state, so only media holders are updated.
            if (holder instanceof PickerAdapter.MediaViewHolder) {
                // Adapter positions are used straight as cursor rows, so the two must line up one
                // to one; rows that moveToPosition cannot reach are skipped.
                if (cursor.moveToPosition(i)) {
                    Item item = Item.valueOf(cursor);
                    setCheckStatus(item, ((MediaViewHolder) holder).mediaGrid);
                }
            }
        }
    }

    public static class CaptureViewHolder extends RecyclerView.ViewHolder {

        public TextView hintView;

        public CaptureViewHolder(View itemView) {
            super(itemView);
            hintView = itemView.findViewById(R.id.hint);
        }
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public MediaGrid mediaGrid;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // The inflated root is itself the MediaGrid, so the media grid item layout must have
            // one as its root or this cast fails.
            mediaGrid = (MediaGrid) itemView;
        }
    }

    public interface OnUpdateListener {
        void onUpdate();
    }

    public void clearUpdateListener() {
        // Once cleared, notifyChanged still redraws the rows but no longer tells anyone.
        mUpdateListener = null;
    }

    public void clearMediaClickListener() {
        mMediaClickListener = null;
    }

    /**
     * Implementers receive a null album from this adapter; only the item and its adapter position
     * carry data.
     */
    public interface OnMediaClickListener {

        void onPreview(Album album, Item item, int adapterPosition);

        void onSelect(Album album, Item item, int position);
    }
}
