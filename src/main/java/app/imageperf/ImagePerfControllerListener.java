/*
 * Turns image controller lifecycle callbacks into updates of one ImagePerfState, stamping each
 * with a single reading of the monotonic clock, then hands the state to the ImagePerfMonitor with
 * a load status. onSubmit must begin each load because it resets the state; later callbacks only
 * add times, ids, image info or errors. Submit reports the image visible, while failure and
 * release report it invisible.
 */
package app.imageperf;

import android.graphics.drawable.Animatable;

import androidx.annotation.VisibleForTesting;

import javax.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.fresco.ui.common.DimensionsInfo;
import com.facebook.fresco.ui.common.OnDrawControllerListener;

import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.backends.pipeline.info.ImagePerfMonitor;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;
import com.facebook.drawee.backends.pipeline.info.VisibilityState;

import com.facebook.common.time.MonotonicClock;

/**
 * 将控制器事件填入图像性能状态的控制器侦听器。 它还使用它来确定何时应该报告将显示图像的开始和结束。
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class ImagePerfControllerListener extends BaseControllerListener<ImageInfo>
  implements OnDrawControllerListener<ImageInfo> {
  /**
   * Source of every timestamp; each callback reads it once, so all fields it sets carry the same
   * instant.
   */
  public final MonotonicClock clock;
  public final ImagePerfState imagePerfState;
  public final ImagePerfMonitor imagePerfMonitor;

  public ImagePerfControllerListener(
    MonotonicClock clock,
    ImagePerfState imagePerfState,
    ImagePerfMonitor imagePerfMonitor) {
    super();
    this.clock = clock;
    this.imagePerfState = imagePerfState;
    this.imagePerfMonitor = imagePerfMonitor;
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
    long now = clock.now();
    // Reset comes first so values from an earlier load on this same state object do not carry into
    // the new one; the submit time read above survives because it is set after.
    imagePerfState.reset();
    imagePerfState.setControllerSubmitTimeMs(now);
    imagePerfState.setControllerId(id);
    imagePerfState.setCallerContext(callerContext);
    this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.REQUESTED);
    // Visibility starts at the submit instant, so a load submitted at 100 and released at 250 is
    // visible from 100 to 250.
    reportImageStart(now);
  }

  @Override
  public void onImageDrawn(String id, ImageInfo imageInfo, DimensionsInfo dimensionsInfo) {
    // Drawing records only its time and dimensions; the controller id keeps what earlier callbacks
    // set and visibility is not touched.
    imagePerfState.setImageDrawTimeMs(clock.now());
    imagePerfState.setDimensionsInfo(dimensionsInfo);
    this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.DRAW);
  }

  @Override
  public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
    long now = clock.now();
    imagePerfState.setControllerIntermediateImageSetTimeMs(now);
    imagePerfState.setControllerId(id);
    imagePerfState.setImageInfo(imageInfo);

    this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.INTERMEDIATE_AVAILABLE);
  }

  @Override
  public void onFinalImageSet(
    String id,
    @Nullable ImageInfo imageInfo,
    @Nullable Animatable anim) {
    long now = clock.now();
    // One instant marks both the final image and the request end, so their difference is always
    // zero here.
    imagePerfState.setControllerFinalImageSetTimeMs(now);
    imagePerfState.setImageRequestEndTimeMs(now);
    imagePerfState.setControllerId(id);
    imagePerfState.setImageInfo(imageInfo);
    // Success does not end visibility; that waits for release.
    this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.SUCCESS);
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
    long now = clock.now();
    imagePerfState.setControllerFailureTimeMs(now);
    imagePerfState.setControllerId(id);
    imagePerfState.setErrorThrowable(throwable);
    this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.ERROR);

    // Failure ends visibility at the failure instant; a following onRelease reports INVISIBLE once
    // more with its own time.
    reportImageEnd(now);
  }

  @Override
  public void onRelease(String id) {
    long now = clock.now();
    // Example: released while the status is REQUESTED or INTERMEDIATE_AVAILABLE, the load is
    // marked CANCELED at now; released after SUCCESS, only the visibility end is sent.
    int previousState = imagePerfState.getImageLoadStatus();
    // Cancel is reported only if the last status is not SUCCESS, ERROR or DRAW, the codes this
    // listener sends on final image, failure and image drawn; visibility ends either way.
    if (previousState != ImageLoadStatus.SUCCESS && previousState != ImageLoadStatus.ERROR && previousState != ImageLoadStatus.DRAW) {
      imagePerfState.setControllerCancelTimeMs(now);
      imagePerfState.setControllerId(id);
      this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.CANCELED);
    }

    reportImageEnd(now);
  }

  @VisibleForTesting
  public void reportImageStart(long now) {
    // Flag and time are set before notifying so visibility listeners read the updated state.
    imagePerfState.setVisible(true);
    imagePerfState.setVisibilityEventTimeMs(now);
    this.imagePerfMonitor.notifyListenersOfVisibilityStateUpdate(imagePerfState, VisibilityState.VISIBLE);
  }

  @VisibleForTesting
  public final void reportImageEnd(long time) {
    imagePerfState.setVisible(false);
    imagePerfState.setInvisibilityEventTimeMs(time);
    this.imagePerfMonitor.notifyListenersOfVisibilityStateUpdate(imagePerfState, VisibilityState.INVISIBLE);
  }
}
