/*
 * Shows the LoadSir timeout page, with a style type fixed at construction.
 */
package com.yixia.know.library.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

public class NetWorkErrorCallback extends Callback {
    private final int type;

    public NetWorkErrorCallback() {
        this.type = 0;
    }

    public NetWorkErrorCallback(int type) {
        this.type = type;
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_timeout;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // Only type 1 gives tv_time_out white text at half opacity; type 0 from the no-argument
        // constructor and any other value keep the layout's styling.
        if (type == 1) {
            final TextView timeOutText = view.findViewById(R.id.tv_time_out);
            timeOutText.setAlpha(0.5f);
            timeOutText.setTextColor(Color.WHITE);
        }
    }
}
