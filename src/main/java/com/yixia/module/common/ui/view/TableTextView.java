/*
 * Implements a pager title for the imported indicator library: a FrameLayout holding one TextView,
 * created through Builder with normal and selected colours and sizes and an optional
 * bold-on-select style. The navigator calls onEnter and onLeave with a progress value, which
 * blends colour and size between the two states. onSelected and onDeselected switch the typeface.
 * The getContent* methods report the text's horizontal and vertical extent for indicators that
 * size themselves to the text.
 */
package com.yixia.module.common.ui.view;

import util.DensityUtil;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class TableTextView extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * Fields default to 0, false and null; build calls text.toString(), so text must be set before
     * build.
     */
    public static class Builder {

        public final Context context;
        public CharSequence text;
        public int normalColor;
        public int selectedColor;
        public float normalSize;
        public float selectedSize;
        public boolean boldOnSelect;
        public int padding;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setNormalSize(float normalSize) {
            this.normalSize = normalSize;
            return this;
        }

        public Builder setSelectedSize(float selectedSize) {
            this.selectedSize = selectedSize;
            return this;
        }

        public Builder setBoldOnSelect(boolean boldOnSelect) {
            this.boldOnSelect = boldOnSelect;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * Copies the styling into the view and gives the TextView a fixed width computed once from
         * the text.
         */
        public TableTextView build() {
            TableTextView view = new TableTextView(context);
            view.normalColor = normalColor;
            view.selectedColor = selectedColor;
            view.normalSize = normalSize;
            view.selectedSize = selectedSize;
            view.boldOnSelect = boldOnSelect;
            // One line with end ellipsis keeps over-long titles inside the fixed tab width.
            view.textView.setMaxLines(1);
            view.textView.setEllipsize(TextUtils.TruncateAt.END);
            view.textView.setText(text);
            view.textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            Paint paint = new Paint();
            // Measures with the larger of the two sizes, converted from dp, and in bold when
            // bold-on-select is on, so the widest state fits: with normal 14 and selected 18, the
            // text is measured at 18dp.
            paint.setTextSize(DensityUtil.dp2px(context, Math.max(normalSize, selectedSize)));
            if (boldOnSelect) paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            float textWidth = paint.measureText(text.toString());

            // Padding is added as given on both sides: 100px of text with padding 12 gives a 124px
            // tab.
            int tabWidth = (int) textWidth + 2 * padding;
            // Full height with bottom gravity keeps the text at the bottom edge of the tab.
            LayoutParams params = new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            view.addView(view.textView, params);
            return view;
        }

        public Builder setPadding(int dpPadding) {
            this.padding = dpPadding;
            return this;
        }
    }

    /**
     * Colours and sizes are only applied to the TextView by onEnter and onLeave; build leaves the
     * TextView's own colour and size in place.
     */
    public int normalColor;
    public int selectedColor;
    public float normalSize;
    public float selectedSize;
    public boolean boldOnSelect;

    public final TextView textView;

    public TableTextView(@NonNull Context context) {
        super(context);
        textView = new TextView(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (!boldOnSelect) return;

        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onLeave(int index, int totalCount, float progress, boolean leftToRight) {
        // Progress 0 means selected and 1 means normal: with selected 18 and normal 14, progress
        // 0.5 gives 18 + (14-18)*0.5 = 16. Equal values skip the update.
        if (normalColor != selectedColor) textView.setTextColor(ArgbEvaluatorHolder.eval(progress, selectedColor, normalColor));

        if (normalSize != selectedSize) textView.setTextSize(selectedSize + (normalSize - selectedSize) * progress);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (!boldOnSelect) return;

        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onEnter(int index, int totalCount, float progress, boolean leftToRight) {
        if (normalColor != selectedColor) textView.setTextColor(ArgbEvaluatorHolder.eval(progress, normalColor, selectedColor));

        // This is the reverse blend: with normal 14 and selected 18, progress 0.25 gives 14 -
        // (14-18)*0.25 = 15. setTextSize(float) takes SP units.
        if (normalSize != selectedSize) textView.setTextSize(normalSize - (normalSize - selectedSize) * progress);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        // The text box is bottom-aligned, so its bottom sits at the bottom of the text view's content.
        return textView.getBottom() - textView.getPaddingBottom();
    }

    @Override
    public int getContentLeft() {
        Rect bounds = new Rect();
        String longestLine;
        if (textView.getText().toString().contains("\n")) {
            // For "ab\ncde" the loop keeps "cde". On equal lengths the first such line wins,
            // because the comparison is strict.
            String[] lines = textView.getText().toString().split("\\n");
            longestLine = "";
            for (String line : lines) {
                if (line.length() > longestLine.length()) longestLine = line;
            }
        } else {
            longestLine = textView.getText().toString();
        }
        textView.getPaint().getTextBounds(longestLine, 0, longestLine.length(), bounds);
        int textWidth = bounds.width();
        int centerX = getLeft() + getWidth() / 2;
        return centerX - textWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        String longestLine;
        if (textView.getText().toString().contains("\n")) {
            String[] lines = textView.getText().toString().split("\\n");
            longestLine = "";
            for (String line : lines) {
                if (line.length() > longestLine.length()) longestLine = line;
            }
        } else {
            longestLine = textView.getText().toString();
        }
        textView.getPaint().getTextBounds(longestLine, 0, longestLine.length(), bounds);
        int textWidth = bounds.width();
        int centerX = getLeft() + getWidth() / 2;
        return centerX + textWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        // Uses the full top-to-bottom font extent: with top -25 and bottom 7 the height is 32, so
        // a content bottom of 80 gives a top of 48. The cast truncates toward zero.
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Mirrors getContentBottom: the text box bottom minus the font height.
        float contentTop = getContentBottom() - fontHeight;
        return (int) contentTop;
    }

}
