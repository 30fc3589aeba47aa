package app.zentadex;

import android.graphics.drawable.Animatable;

import androidx.annotation.VisibleForTesting;

import javax.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.fresco.ui.common.DimensionsInfo;
import com.facebook.fresco.ui.common.OnDrawControllerListener;

import com.facebook.drawee.backends.pipeline.info.ImagePerfMonitor;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

import com.facebook.common.time.MonotonicClock;

/**
 * 将控制器事件填入图像性能状态的控制器侦听器。 它还使用它来确定何时应该报告将显示图像的开始和结束。
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class ZentaDexControllerListener extends BaseControllerListener<ImageInfo>
  implements OnDrawControllerListener<ImageInfo> {
  public final MonotonicClock clock;
  public final ImagePerfState zentaDexState;
  public final ImagePerfMonitor zentaDexMonitor;

  public ZentaDexControllerListener(
    MonotonicClock clock,
    ImagePerfState zentaDexState,
    ImagePerfMonitor zentaDexMonitor) {
    super();
    this.clock = clock;
    this.zentaDexState = zentaDexState;
    this.zentaDexMonitor = zentaDexMonitor;
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
    // One timestamp serves both the submit time and the visibility start, so the two always match.
    long now = clock.now();
    // Cleared first so values from an earlier request do not carry over into this one.
    zentaDexState.reset();
    zentaDexState.setControllerSubmitTimeMs(now);
    zentaDexState.setControllerId(id);
    zentaDexState.setCallerContext(callerContext);
    this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 0);
    reportImageStart(now);
  }

  @Override
  public void onImageDrawn(String id, ImageInfo imageInfo, DimensionsInfo dimensionsInfo) {
    zentaDexState.setImageDrawTimeMs(clock.now());
    zentaDexState.setDimensionsInfo(dimensionsInfo);
    this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 6);
  }

  @Override
  public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
    long now = clock.now();
    zentaDexState.setControllerIntermediateImageSetTimeMs(now);
    zentaDexState.setControllerId(id);
    zentaDexState.setImageInfo(imageInfo);

    this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 2);
  }

  @Override
  public void onFinalImageSet(
    String id,
    @Nullable ImageInfo imageInfo,
    @Nullable Animatable anim) {
    long now = clock.now();
    zentaDexState.setControllerFinalImageSetTimeMs(now);
    // The request end time gets the same instant as the final image time.
    zentaDexState.setImageRequestEndTimeMs(now);
    zentaDexState.setControllerId(id);
    zentaDexState.setImageInfo(imageInfo);
    this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 3);
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
    long now = clock.now();
    zentaDexState.setControllerFailureTimeMs(now);
    zentaDexState.setControllerId(id);
    zentaDexState.setErrorThrowable(throwable);
    this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 5);

    // Failure ends visibility here, while a final image set leaves it visible until release.
    reportImageEnd(now);
  }

  @Override
  public void onRelease(String id) {
    long now = clock.now();
    int previousState = zentaDexState.getImageLoadStatus();
    // Cancel is reported only if the last status is not 3, 5 or 6, the codes this listener sends
    // on final image, failure and dimensions ready; visibility ends either way.
    if (previousState != 3 && previousState != 5 && previousState != 6) {
      zentaDexState.setControllerCancelTimeMs(now);
      zentaDexState.setControllerId(id);
      this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 4);
    }

    reportImageEnd(now);
  }

  @VisibleForTesting
  public void reportImageStart(long now) {
    zentaDexState.setVisible(true);
    zentaDexState.setVisibilityEventTimeMs(now);
    this.zentaDexMonitor.notifyListenersOfVisibilityStateUpdate(zentaDexState, 1);
  }

  @VisibleForTesting
  public final void reportImageEnd(long time) {
    zentaDexState.setVisible(false);
    zentaDexState.setInvisibilityEventTimeMs(time);
    this.zentaDexMonitor.notifyListenersOfVisibilityStateUpdate(zentaDexState, 2);
  }
}
