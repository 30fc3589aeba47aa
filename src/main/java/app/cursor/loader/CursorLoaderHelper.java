/*
 * Wraps one VideoDB cursor loader behind a small callback interface and keeps a selected list
 * position next to it. A caller first calls attach with an activity and a SelectionCallback, then
 * startLoader. The loader manager then drives onCreateLoader, onLoadFinished and onLoaderReset,
 * and each of these forwards to the callback only while the activity is still reachable through
 * the weak reference. The selected position can be written to and restored from a saved-state
 * Bundle.
 */
package app.cursor.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

import app.db.VideoDB;

public class CursorLoaderHelper implements LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * initLoader and destroyLoader must use the same id to reach the same loader.
	 */
	public static final int LOADER_ID = 0x01;

	public static final String STATE_SELECTION_KEY = "state_current_selection";

	public LoaderManager loaderManager;
	/**
	 * A weak reference, so the helper does not keep the activity alive; every loader callback
	 * returns early once it has been cleared.
	 */
	public WeakReference<Context> contextRef;

	/**
	 * Reset to false each time a loader is created, so only the first result after each creation
	 * reaches the callback and later reloads of the same loader are dropped.
	 */
	public boolean resultDelivered;
	public int selectedPosition;
	public SelectionCallback callback;

	public CursorLoaderHelper() {
		super();
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}



	public interface SelectionCallback {
		void onDataLoaded(Cursor cursor);

		void onDataReset();
	}

	/**
	 * attach must run first, or loaderManager is still null here.
	 */
	public void startLoader() {
		loaderManager.initLoader(LOADER_ID, null, this);
	}

	public void attach(FragmentActivity context, SelectionCallback callback) {
		contextRef = new WeakReference<Context>(context);
		loaderManager = context.getSupportLoaderManager();
		this.callback = callback;
	}

	/**
	 * Destroys the loader and drops the callback, but contextRef is kept.
	 */
	public void detach() {
		if (loaderManager != null) {
			loaderManager.destroyLoader(LOADER_ID);
		}
		callback = null;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
		Context context = contextRef.get();
		if (context == null) {
			// No loader is built once the activity is gone.
			return null;
		}

		resultDelivered = false;

		return VideoDB.createCursorLoader(context);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		Context context = contextRef.get();
		if (context == null) {
			return;
		}

		// 只在首次加载完成时回调
		if (!resultDelivered) {
			resultDelivered = true;
			callback.onDataLoaded(data);
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		Context context = contextRef.get();
		if (context == null) {
			return;
		}
		callback.onDataReset();
	}

	public void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}
		// Bundle.getInt gives 0 when the key was never saved.
		selectedPosition = savedInstanceState.getInt(STATE_SELECTION_KEY);
	}

	public void saveState(Bundle outState) {
		// outState must not be null.
		outState.putInt(STATE_SELECTION_KEY, selectedPosition);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public CursorLoaderHelper(int ignored) {
	}
}
