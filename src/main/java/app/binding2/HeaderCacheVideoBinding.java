/*
 * View binding for the cache video header: a ConstraintLayout root with three text views for the
 * cache count, a start/stop control and a title. bind looks up each child by id in turn and builds
 * the binding only when all three are found, otherwise it throws naming the first id that is
 * missing. inflate inflates the layout detached, adds it to the parent when asked, and then calls
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class HeaderCacheVideoBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final TextView tvCacheCount;
	@NonNull
	public final TextView tvStartAndStop;
	@NonNull
	public final TextView tvTitle;

	public HeaderCacheVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCacheCount, @NonNull TextView tvStartAndStop, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.tvCacheCount = tvCacheCount;
		this.tvStartAndStop = tvStartAndStop;
		this.tvTitle = tvTitle;
	}

	/**
	 * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
	 */
	@NonNull
	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static HeaderCacheVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with false lets the inflater use it for layout params without
		// attaching; the addView below attaches only on request.
		View root = inflater.inflate(R.layout.header_cache_video, parent, false);
		// The parent must be non-null whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return HeaderCacheVideoBinding.bind(root);
	}

	@NonNull
	public static HeaderCacheVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return HeaderCacheVideoBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static HeaderCacheVideoBinding bind(@NonNull View rootView) {
		// id holds the view that was looked up last, for the error message
		int id;
		// Any missing view breaks out of this block with id still set to that view's id, so the
		// message after it names the first one not found; if tvStartAndStop is absent, the check
		// on tvCacheCount has already passed and the message names tvStartAndStop.
		missingId:
		{
			id = R.id.tvCacheCount;
			TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
			if (tvCacheCount == null) {
				break missingId;
			}

			id = R.id.tvStartAndStop;
			TextView tvStartAndStop = ViewBindings.findChildViewById(rootView, id);
			if (tvStartAndStop == null) {
				break missingId;
			}

			id = com.yixia.dlna.R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}
			// The cast requires the layout's root to be a ConstraintLayout.
			return new HeaderCacheVideoBinding((ConstraintLayout) rootView, tvCacheCount
					, tvStartAndStop, tvTitle);
		}
		// getResourceName turns the int id into its full resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
