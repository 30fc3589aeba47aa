/*
 * Inflates a key/value row layout into this ConstraintLayout and exposes its title, value and
 * trailing arrow views so callers can read, replace or restyle the displayed value. When XML
 * attributes are present, the constructor styles the row from them. Without attributes, the
 * inflated layout's own settings stay as they are.
 */
package com.yixia.module.common.ui.view;

import util.DensityUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yixia.module.common.ui.R;

public class KVWidget extends ConstraintLayout {

    public KVWidget(@NonNull Context context) {
        this(context, null);
    }

    public KVWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final TextView titleView;
    public final TextView valueView;
    public final ImageView arrowView;

    /**
     * The one- and two-argument constructors both chain here, so every instance inflates the
     * layout and resolves the final child-view fields exactly once.
     */
    public KVWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_kv, this);

        ImageView iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_key);
        valueView = findViewById(R.id.tv_value);
        arrowView = findViewById(R.id.iv_enter_arrow);
        // Code-created instances pass null attrs, so no title, colours, sizes, hint or arrow
        // visibility are applied and the layout's defaults remain.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KVWidget);
            Drawable iconDrawable = a.getDrawable(R.styleable.KVWidget_icon);
            // The icon is only ever made visible here, never hidden, so with no icon attribute its
            // visibility is whatever the layout declares.
            if (iconDrawable != null) {
                iconView.setImageDrawable(iconDrawable);
                iconView.setVisibility(VISIBLE);
            }
            titleView.setText(a.getString(R.styleable.KVWidget_title));
            // getDimension already resolves units to pixels, so the size is applied as
            // COMPLEX_UNIT_PX to avoid scaling it twice; the fallback is 15dp converted to pixels.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.KVWidget_title_size, DensityUtil.dp2px(context, 15)));
            titleView.setTextColor(a.getColor(R.styleable.KVWidget_title_color, 0xff333333));

            valueView.setText(a.getString(R.styleable.KVWidget_value));
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.KVWidget_value_size, DensityUtil.dp2px(context, 15)));
            valueView.setTextColor(a.getColor(R.styleable.KVWidget_value_color, 0xff666666));
            valueView.setHint(a.getString(R.styleable.KVWidget_value_hint));
            valueView.setHintTextColor(0xff999999);
            // With no arrow_visible attribute the arrow is GONE and takes no space in the row.
            arrowView.setVisibility(a.getBoolean(R.styleable.KVWidget_arrow_visible, false) ? VISIBLE : GONE);

            // The TypedArray is returned to the pool after the last read and must not be touched
            // afterwards.
            a.recycle();
        }
    }

    /**
     * Returns the current text as a plain String, dropping any spans; the hint is never part of
     * the result.
     */
    public String getValue() {
        return valueView.getText().toString();
    }

    public void setContent(CharSequence value) {
        valueView.setText(value);
    }

    public ImageView getArrowView() {
        return arrowView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getValueView() {
        return valueView;
    }
}
