/*
 * Declares the typed view fields of the QR code scan fragment layout: a DecoratedBarcodeView from
 * the journeyapps barcode scanner library, a QRCodeScanLayer, an ImageView and a TextView. Every
 * inflate and bind overload reaches ViewDataBinding with the fragment_q_r_code_scan layout id. The
 * library then builds the concrete binding and passes the found views to the constructor.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yixia.youguo.R;
import com.yixia.youguo.view.QRCodeScanLayer;

public abstract class QrCodeScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineDividing;

  @NonNull
  public final QRCodeScanLayer lottieLayerName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Stores the four views as given; the local field count is forwarded so ViewDataBinding can size
   * its observable field tracking.
   */
  public QrCodeScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lineDividing, QRCodeScanLayer lottieLayerName, TextView tvMsg,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDividing = lineDividing;
    this.lottieLayerName = lottieLayerName;
    this.tvMsg = tvMsg;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static QrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the binding registered for fragment_q_r_code_scan being a
    // QrCodeScanFragmentBinding; otherwise it throws ClassCastException.
    return (QrCodeScanFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_q_r_code_scan, null, false, component);
  }

  @NonNull
  public static QrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (QrCodeScanFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_q_r_code_scan, root, attachToRoot, component);
  }

  public static QrCodeScanFragmentBinding bind(@NonNull View view) {
    // Uses the default component when binding a view tree that was already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeScanFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for fragment_q_r_code_scan against the given view rather than inflating
    // a new one.
    return (QrCodeScanFragmentBinding)bind(component, view, R.layout.fragment_q_r_code_scan);
  }
}
