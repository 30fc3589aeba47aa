/*
 * Supplies the home channel tab bar for a MagicIndicator CommonNavigator. Tab 0 is a fixed follow
 * tab, and tab n shows channel n - 1 from pageDataList. Each title view gets its own
 * DoubleClickListener, which turns taps into the single-click or double-click callback passed to
 * the constructor. The indicator is a rounded red line under the selected tab.
 */
package com.yixia.youguo.page.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import com.ixrorel.basic.recycler.OnItemClickListener;
import com.yixia.module.common.ui.view.TableTextView;
import com.yixia.youguo.page.home.response.CategoryContentBean;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import util.DensityUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 首页频道导航栏 Tab 适配器
 */
public class TabAdapter extends CommonNavigatorAdapter {

    public TabAdapter(
            OnItemClickListener itemClickListener,
            DoubleClickListener.OnDoubleClickListener doubleClickListener,
            MutableLiveData<ArrayList<CategoryContentBean>> pageDataList
    ) {
        this.itemClickListener = itemClickListener;
        this.doubleClickListener = doubleClickListener;
        this.pageDataList = pageDataList;
    }

    /**
     * The field has no initializer, so it is still null here and a new LiveData always wraps the
     * given list.
     */
    public TabAdapter(
            OnItemClickListener itemClickListener,
            DoubleClickListener.OnDoubleClickListener doubleClickListener,
            ArrayList<CategoryContentBean> pageDataList
    ) {
        this.itemClickListener = itemClickListener;
        this.doubleClickListener = doubleClickListener;
        if (this.pageDataList == null) {
            this.pageDataList = new MutableLiveData<>();
        }
        this.pageDataList.setValue(pageDataList);
    }

    public final OnItemClickListener itemClickListener;
    public final DoubleClickListener.OnDoubleClickListener doubleClickListener;
    public MutableLiveData<ArrayList<CategoryContentBean>> pageDataList;

    @Override
    public int getCount() {
        // 需要加上最前面的关注按钮
        if (pageDataList.getValue() != null) {
            // With 3 channels there are 4 tabs; a null value still leaves the follow tab.
            return pageDataList.getValue().size() + 1;
        }
        return 1;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(DensityUtil.dp2px(context, 3));
        indicator.setLineWidth(DensityUtil.dp2px(context, 10));
        indicator.setLineHeight(DensityUtil.dp2px(context, 3));
        indicator.setColors(Color.parseColor("#F82D49"));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        TableTextView.Builder builder = new TableTextView.Builder(context);

        builder.selectedColor = Color.parseColor("#121212");
        builder.normalColor = Color.parseColor("#66121212");
        builder.selectedSize = 18;
        builder.normalSize = 14;
        builder.boldOnSelect = true;
        // Selected titles are bold at size 18, and others are size 14 in a translucent shade of
        // the same colour. The follow tab gets wider padding than channel tabs.
        if (position == 0) {
            // 关注页面作为标题
            builder.padding = (int) DensityUtil.dp2px(context, 9);
            builder.text = "关注";
        } else {
            builder.padding = (int) DensityUtil.dp2px(context, 5);
            builder.text = pageDataList.getValue().get(position - 1).getName();
        }
        TableTextView textView = builder.build();
        textView.setPadding(0, 0, 0, (int) DensityUtil.dp2px(context, 4));
        // A new listener for each title keeps the double-tap timing separate for each tab.
        textView.setOnClickListener(new DoubleClickListener(position, itemClickListener, doubleClickListener));
        return textView;
    }

    /**
     * Turns taps on one tab into single or double clicks. A tap counts as a double when it comes
     * within 500 ms of the last single tap on the same view. A double does not reset the timer, so
     * taps at 0, 300 and 450 ms give single, double, double, and a tap at 600 ms is single again.
     */
    public static class DoubleClickListener implements View.OnClickListener {

        public interface OnDoubleClickListener {
            void onDoubleClick(View view, int position);
        }

        public DoubleClickListener(int position, OnItemClickListener listener, OnDoubleClickListener doubleClickListener) {
            this.position = position;
            this.listener = listener;
            this.doubleClickListener = doubleClickListener;
        }

        /**
         * Time of the last tap handled as a single click; it is 0 until the first one.
         */
        public long lastClickTime = 0;
        public static final long doubleClickInterval = 500;
        public final int position;
        public final OnItemClickListener listener;
        public final OnDoubleClickListener doubleClickListener;
        public View lastView;

        public void handleSingleClick(View view) {
            if (listener != null) {
                // The first argument is always 0; the tab index goes in the third.
                listener.onItemClick(0, view, position);
            }
        }

        public void handleDoubleClick(View view) {
            if (doubleClickListener != null) {
                doubleClickListener.onDoubleClick(view, position);
            }
        }

        @Override
        public void onClick(View view) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < doubleClickInterval && view == lastView) {
                // 一段时间内多次点击并且点击的是同一个控件
                handleDoubleClick(view);
            } else {
                // 第一次点击，或者点击的并不是同一个控件
                lastClickTime = currentTime;
                lastView = view;
                handleSingleClick(view);
            }
        }

    }

}
