/*
 * Holds the four required children of the widget_video_info_series layout: a keep button, a more
 * button, a series list and a series name label. inflate adds the layout's views to a
 * caller-supplied parent and then binds that parent, so the parent becomes rootView. bind looks up
 * each child by id in field order and throws, naming the first missing id, if any lookup returns
 * null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.know.library.view.RecyclerViewAtViewPager2;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.youguo.R;

public final class VideoInfoSeriesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CenterButton btnSeriesKeep;

  @NonNull
  public final Button btnSeriesMore;

  @NonNull
  public final RecyclerViewAtViewPager2 listSeries;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Values are stored as given with no checks. Callers outside bind must pass non-null views in
   * this parameter order.
   */
  public VideoInfoSeriesBinding(@NonNull View rootView, @NonNull CenterButton btnSeriesKeep,
      @NonNull Button btnSeriesMore, @NonNull RecyclerViewAtViewPager2 listSeries,
      @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.btnSeriesKeep = btnSeriesKeep;
    this.btnSeriesMore = btnSeriesMore;
    this.listSeries = listSeries;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoInfoSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation always attaches to parent, so a null parent throws here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_video_info_series, parent);
    // Binding the parent makes getRoot return the caller's container rather than a fresh view.
    return bind(parent);
  }

  @NonNull
  public static VideoInfoSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared throw below, with id holding the id that failed.
    // When several views are missing, only the earliest in the order keep, more, list, name is
    // reported.
    missingId: {
      id = R.id.btn_series_keep;
      CenterButton btnSeriesKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnSeriesKeep == null) {
        break missingId;
      }

      id = R.id.btn_series_more;
      Button btnSeriesMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeriesMore == null) {
        break missingId;
      }

      id = R.id.list_series;
      RecyclerViewAtViewPager2 listSeries = ViewBindings.findChildViewById(rootView, id);
      if (listSeries == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      return new VideoInfoSeriesBinding(rootView, btnSeriesKeep, btnSeriesMore, listSeries,
          tvSeriesName);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
