/*
 * Shows the LoadSir loading page and ties its Lottie animation to the page's lifecycle:
 * onViewCreate finds the view, onAttach shows and plays it, and onDetach hides and stops it.
 */
package com.yixia.know.library.loadsir;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.kingja.loadsir.callback.Callback;
import com.yixia.know.library.R;

/**
 * description Loading 页面
 */
public class LoadingCallback extends Callback {
  /**
   * 加载动画
   */
  private LottieAnimationView lottieAnimationView;
  private final int type;

  public LoadingCallback() {
    this.type = 0;
  }

  public LoadingCallback(int type) {
    this.type = type;
  }


  @Override
  public int onCreateView() {
    return R.layout.layout_loading_basic;
  }

  @Override
  public boolean onReloadEvent(Context context, View view) {
    // True marks the tap as handled, so the reload listener is not called while the loading page
    // shows.
    return true;
  }

  @Override
  public void onViewCreate(Context context, View view) {
    super.onViewCreate(context, view);
    lottieAnimationView = view.findViewById(R.id.loading_view);
    // Type 1 dims the animation to 30%; attach and detach leave that alpha as set.
    if (type == 1) {
      lottieAnimationView.setAlpha(0.3f);
    }
  }

  @Override
  public boolean getSuccessVisible() {
    return super.getSuccessVisible();
  }

  @Override
  public void onAttach(Context context, View view) {
    super.onAttach(context, view);
    lottieAnimationView.setVisibility(View.VISIBLE);
    lottieAnimationView.playAnimation();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    lottieAnimationView.setVisibility(View.GONE);
    lottieAnimationView.cancelAnimation();
    // Parks the stopped animation on its last frame.
    lottieAnimationView.setProgress(1.0f);
  }
}
