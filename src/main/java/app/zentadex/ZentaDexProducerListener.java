package app.zentadex;

import javax.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfMonitor;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

/**
 * 报告最终生产者和图像来源。
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZentaDexProducerListener implements ImageOriginListener {

  public final ImagePerfState zentaDexState;
  public final ImagePerfMonitor zentaDexMonitor;

  public ZentaDexProducerListener(
    ImagePerfState zentaDexState,
    ImagePerfMonitor zentaDexMonitor) {
    this.zentaDexState = zentaDexState;
    this.zentaDexMonitor = zentaDexMonitor;
  }

  /**
   * Only origin and producer name are recorded; controllerId and successful are not used, and
   * status 1 is sent even when loading failed.
   */
  @Override
  public void onImageLoaded(String controllerId, int imageOrigin, boolean successful, @Nullable String ultimateProducerName) {
    zentaDexState.setImageOrigin(imageOrigin);
    zentaDexState.setUltimateProducerName(ultimateProducerName);
    this.zentaDexMonitor.notifyStatusUpdated(zentaDexState, 1);
  }
}
