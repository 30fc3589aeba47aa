package app.zentadex;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

import com.facebook.imagepipeline.listener.BaseRequestListener;

import com.facebook.common.time.MonotonicClock;

/**
 * 将调用者上下文和请求信息转移到 {@link ImagePerfState} 里面。
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class ZentaDexRequestListener extends BaseRequestListener {
  public final MonotonicClock clock;
  public final ImagePerfState zentaDexState;

  public ZentaDexRequestListener(
    MonotonicClock monotonicClock,
    ImagePerfState zentaDexState) {
    super();
    clock = monotonicClock;
    this.zentaDexState = zentaDexState;
  }

  /**
   * This listener only fills the state and sends no monitor notifications.
   */
  @Override
  public void onRequestStart(
    ImageRequest request,
    Object callerContext,
    String requestId,
    boolean isPrefetch) {
    zentaDexState.setImageRequestStartTimeMs(clock.now());
    zentaDexState.setImageRequest(request);
    zentaDexState.setCallerContext(callerContext);
    zentaDexState.setRequestId(requestId);
    zentaDexState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestSuccess(
    ImageRequest request,
    String requestId,
    boolean isPrefetch) {
    // Success and failure record the same fields; the throwable is not stored.
    zentaDexState.setImageRequestEndTimeMs(clock.now());
    zentaDexState.setImageRequest(request);
    zentaDexState.setRequestId(requestId);
    zentaDexState.setPrefetch(isPrefetch);
  }

  @Override
  public void onRequestFailure(
    ImageRequest request,
    String requestId,
    Throwable throwable,
    boolean isPrefetch) {
    zentaDexState.setImageRequestEndTimeMs(clock.now());
    zentaDexState.setImageRequest(request);
    zentaDexState.setRequestId(requestId);
    zentaDexState.setPrefetch(isPrefetch);
  }

  /**
   * Only the id is available here, so the request and prefetch flag keep the values set in
   * onRequestStart.
   */
  @Override
  public void onRequestCancellation(String requestId) {
    zentaDexState.setImageRequestEndTimeMs(clock.now());
    zentaDexState.setRequestId(requestId);
  }
}
