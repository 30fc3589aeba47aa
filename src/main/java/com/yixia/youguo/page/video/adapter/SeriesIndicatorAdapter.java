/*
 * Supplies MagicIndicator's common navigator with one tab per series page and a red line
 * indicator. The tab count and the titles are read from the LiveData list on each call, so the
 * titles reflect the list as it stands when the navigator asks. Each title view gets its own
 * DoubleClickListener, which turns taps into item clicks at that tab's index. A second tap on the
 * same view within the interval counts as a double click instead.
 */
package com.yixia.youguo.page.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import util.DensityUtil;

import com.ixrorel.basic.recycler.OnItemClickListener;
import com.yixia.module.common.ui.view.TableTextView;
import com.yixia.youguo.page.video.bean.SeriesPageInfo;

import java.util.ArrayList;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 文件名 SeriesIndicatorAdapter
 */
public class SeriesIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Receives every single tap from the title views, with the tab index as the position.
     */
    public final OnItemClickListener listener;
    /**
     * Holds the page ranges; getCount treats a null value as zero tabs.
     */
    public MutableLiveData<ArrayList<SeriesPageInfo>> pageDataList;


    public SeriesIndicatorAdapter(OnItemClickListener listener, MutableLiveData<ArrayList<SeriesPageInfo>> pageDataList) {
        this.listener = listener;
        this.pageDataList = pageDataList;
    }

    /**
     * The field has no initial value, so the null check always passes and a new LiveData is
     * created. LiveData.setValue must run on the main thread, so this constructor must too.
     */
    public SeriesIndicatorAdapter(OnItemClickListener listener, ArrayList<SeriesPageInfo> pageDataList) {
        this.listener = listener;
        if (this.pageDataList == null) this.pageDataList = new MutableLiveData<>();
        this.pageDataList.setValue(pageDataList);
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, whereas getTitleView throws on a null list.
        return pageDataList.getValue() == null ? 0 : pageDataList.getValue().size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A new indicator is built on every call, with sizes converted from dp: the line is 10dp
        // wide and 3dp high, with a 3dp corner radius.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(DensityUtil.dp2px(context, 3));
        indicator.setLineWidth(DensityUtil.dp2px(context, 10));
        indicator.setLineHeight(DensityUtil.dp2px(context, 3));
        indicator.setColors(Color.parseColor("#F82D49"));
        // MODE_EXACTLY keeps the line at the set 10dp width instead of stretching it to the title
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // The start edge moves on an accelerating curve and the end edge on a decelerating one
        // with factor 2.0, so the line's length changes as it moves between tabs.
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        String title = null;
        // Throws NullPointerException if the list value or the entry at this index is null, and
        // IndexOutOfBoundsException for an index outside the list.
        SeriesPageInfo info = Objects.requireNonNull(pageDataList.getValue()).get(index);
        // A page covering one episode shows just its number (start 31, end 31 gives "31");
        // otherwise it shows a range (start 1, end 30 gives "1-30").
        if (Objects.requireNonNull(info).getStart() == info.getEnd()) {
            title = info.getStart() + "";
        } else {
            title = info.getStart() + "-" + info.getEnd();
        }
        TableTextView.Builder builder = new TableTextView.Builder(context);
        builder.text = title;
        builder.selectedColor = Color.parseColor("#f82d49");
        builder.normalColor = Color.parseColor("#66121212");
        builder.selectedSize = 17f;
        builder.normalSize = 17f;
        // The selected and normal sizes are equal, so selection changes only the colour and the
        // weight, not the text size.
        builder.boldOnSelect = true;

        if (info.getStart() == info.getEnd()) {
            builder.text = String.valueOf(info.getStart());
        }
        builder.padding = (int) DensityUtil.dp2px(context, 12f);

        TableTextView simpleTextView = builder.build();
        simpleTextView.setPadding(0, 0, 0, (int) DensityUtil.dp2px(context, 5));
        // No double-click callback is passed, so double taps on a title do nothing and only single
        // taps reach the listener.
        simpleTextView.setOnClickListener(new DoubleClickListener(index, listener, null));

        return simpleTextView;
    }

    /**
     * 重写 OnClickListener 监听类，实现双击，单击监听事件
     * 双击返回View给Listener，自行处理
     */
    public static class DoubleClickListener implements View.OnClickListener {
        public final OnItemClickListener listener;
        public final int position;
        public final ItemDoubleClickListener doubleClickListener;

        // 两次点击按钮之间的点击间隔不能少于500毫秒
        public static final long DOUBLE_CLICK_INTERVAL = 500;
        // 上次点击的时间
        public long lastClickTime = 0;
        /**
         * Only a repeat tap on this same view counts as a double click; a tap on another view
         * restarts the timing.
         */
        public View lastView;

        /**
         * Callback for double taps; it may be null, in which case notifyDoubleClick drops the
         * event.
         */
        public interface ItemDoubleClickListener {
            void onItemDoubleClick(View v, int position);
        }

        public DoubleClickListener(int position, OnItemClickListener listener, ItemDoubleClickListener doubleClickListener) {
            this.position = position;
            this.listener = listener;
            this.doubleClickListener = doubleClickListener;
        }

        public void notifyClick(View v) {
            if (listener != null) {
                // The first argument is always 0 here; position carries the tab index.
                listener.onItemClick(0, v, position);
            }
        }

        public void notifyDoubleClick(View v) {
            if (doubleClickListener != null) {
                doubleClickListener.onItemDoubleClick(v, position);
            }
        }

        @Override
        public void onClick(View v) {
            long currentClick = System.currentTimeMillis();
            // Taps at 1000ms and 1300ms give a double click at 1300. The first tap is always
            // single because lastClickTime starts at 0.
            if (currentClick - lastClickTime < DOUBLE_CLICK_INTERVAL && v == lastView) {
                notifyDoubleClick(v);
            } else {
                // Only single clicks move lastClickTime. After the single at 1000, a tap at 1400
                // is still a double (400ms later), while one at 1700 is single again and restarts
                // the timing.
                lastClickTime = currentClick;
                lastView = v;
                notifyClick(v);
            }
        }
    }
}
