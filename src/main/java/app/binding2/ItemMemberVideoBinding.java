/*
 * Abstract base binding for the item_member_video row, exposing the cover image, duration text, VR
 * tag image and title text. The constructor takes these views in a different order from the fields
 * it fills: the title view comes first and the duration view last. Every static factory resolves
 * to inflateInternal or bind with item_member_video, and the plain variants supply
 * DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemMemberVideoBinding extends ViewDataBinding {

	@NonNull
	public final SimpleDraweeView coverImage;
	@NonNull
	public final TextView durationText;
	@NonNull
	public final ImageView tagVrImage;
	@NonNull
	public final TextView titleText;

	/**
	 * Parameter order is title, cover, VR tag, duration, and each field takes a different name
	 * from its parameter, so subclasses must match this order exactly.
	 */
	public ItemMemberVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idTitleTextview, SimpleDraweeView ivCover, ImageView ivTagVr, TextView tvDuration) {
		// _localFieldCount is handed straight to ViewDataBinding, and this class keeps no copy of
		// it.
		super(_bindingComponent, _root, _localFieldCount);
		this.coverImage = ivCover;
		this.durationText = tvDuration;
		this.tagVrImage = ivTagVr;
		this.titleText = idTitleTextview;
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ItemMemberVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attach false returns a detached row that the caller must add to a
		// container.
		return inflateInternal(inflater, R.layout.item_member_video, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ItemMemberVideoBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The root argument is passed through as the inflate parent; the row is attached to it
		// only when attachToRoot is true.
		return inflateInternal(inflater, R.layout.item_member_video, root, attachToRoot, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static ItemMemberVideoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from item_member_video.
		return (ItemMemberVideoBinding) bind(component, view, R.layout.item_member_video);
	}

	@NonNull
	public static ItemMemberVideoBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses whatever component DataBindingUtil holds as its default, possibly null.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemMemberVideoBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as inflate, but with a parent and attach choice.
		return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemMemberVideoBinding bind(@NonNull View view) {
		// Wraps an existing row view instead of inflating a new one.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

}
