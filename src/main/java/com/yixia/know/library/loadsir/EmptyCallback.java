/*
 * Shows the LoadSir empty page, with a style type fixed at construction.
 */
package com.yixia.know.library.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * description 空布局
 */
public class EmptyCallback extends Callback {

  private final int type;

  public EmptyCallback() {
    this.type = 0;
  }

  public EmptyCallback(int type) {
    this.type = type;
  }

  @Override
  public int onCreateView() {
    return R.layout.layout_empty;
  }

  @Override
  public void onViewCreate(Context context, View view) {
    super.onViewCreate(context, view);
    // Only type 1 restyles txt_content to white at 40% opacity; type 0, the no-argument default,
    // and any other value keep the layout's styling.
    if (type == 1) {
      final AppCompatTextView contentTextView = view.findViewById(R.id.txt_content);
      contentTextView.setAlpha(0.4f);
      contentTextView.setTextColor(Color.WHITE);
    }
  }
}
