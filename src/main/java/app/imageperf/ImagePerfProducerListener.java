/*
 * Copies the image origin and ultimate producer name from a load notification into an
 * ImagePerfState, then tells the ImagePerfMonitor that origin data is available.
 */
package app.imageperf;

import javax.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfMonitor;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

/**
 * 报告最终生产者和图像来源。
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ImagePerfProducerListener implements ImageOriginListener {

  /**
   * Written in place, so any holder of the same instance sees these updates.
   */
  public final ImagePerfState imagePerfState;
  public final ImagePerfMonitor imagePerfMonitor;

  public ImagePerfProducerListener(
    ImagePerfState imagePerfState,
    ImagePerfMonitor imagePerfMonitor) {
    this.imagePerfState = imagePerfState;
    this.imagePerfMonitor = imagePerfMonitor;
  }

  /**
   * Only origin and producer name are recorded; controllerId and successful are not used, and
   * ORIGIN_AVAILABLE is sent even when loading failed.
   */
  @Override
  public void onImageLoaded(String controllerId, int imageOrigin, boolean successful, @Nullable String ultimateProducerName) {
    imagePerfState.setImageOrigin(imageOrigin);
    imagePerfState.setUltimateProducerName(ultimateProducerName);
    // Sent after both setters, so the monitor reads a state with origin and producer already
    // filled.
    this.imagePerfMonitor.notifyStatusUpdated(imagePerfState, ImageLoadStatus.ORIGIN_AVAILABLE);
  }
}
