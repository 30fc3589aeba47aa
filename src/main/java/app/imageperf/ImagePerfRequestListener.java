/*
 * Copies image pipeline request events into an ImagePerfState: the start stamps the request start
 * time along with the request, caller context, id and prefetch flag, and each way a request ends
 * stamps the end time.
 */
package app.imageperf;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

import com.facebook.imagepipeline.listener.BaseRequestListener;

import com.facebook.common.time.MonotonicClock;

/**
 * 将调用者上下文和请求信息转移到 {@link ImagePerfState} 里面。
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class ImagePerfRequestListener extends BaseRequestListener {
  /**
   * Start and end times both come from this clock, so they can be subtracted to get request
   * duration.
   */
  public final MonotonicClock clock;
  public final ImagePerfState imagePerfState;

  public ImagePerfRequestListener(
    MonotonicClock monotonicClock,
    ImagePerfState imagePerfState) {
    super();
    clock = monotonicClock;
    this.imagePerfState = imagePerfState;
  }

  @Override
  public void onRequestStart(
    ImageRequest request,
    Object callerContext,
    String requestId,
    boolean isPrefetch) {
    imagePerfState.setImageRequestStartTimeMs(clock.now());
    imagePerfState.setImageRequest(request);
    imagePerfState.setCallerContext(callerContext);
    imagePerfState.setRequestId(requestId);
    imagePerfState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestSuccess(
    ImageRequest request,
    String requestId,
    boolean isPrefetch) {
    // Success and failure record the same fields; the failure throwable is not stored by this
    // listener.
    imagePerfState.setImageRequestEndTimeMs(clock.now());
    imagePerfState.setImageRequest(request);
    imagePerfState.setRequestId(requestId);
    imagePerfState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestFailure(
    ImageRequest request,
    String requestId,
    Throwable throwable,
    boolean isPrefetch) {
    imagePerfState.setImageRequestEndTimeMs(clock.now());
    imagePerfState.setImageRequest(request);
    imagePerfState.setRequestId(requestId);
    imagePerfState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestCancellation(String requestId) {
    // Cancellation only supplies an id, so the request and prefetch flag keep what onRequestStart
    // set.
    imagePerfState.setImageRequestEndTimeMs(clock.now());
    imagePerfState.setRequestId(requestId);
  }
}
