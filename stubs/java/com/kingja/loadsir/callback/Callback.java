package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stands in for LoadSir's Callback (com.kingja.loadsir, not served): one state view (loading,
 * empty, error, …) that a LoadService shows over its target. onCreateView gives the layout; a tap
 * on the view reloads unless onReloadEvent takes it.
 */
public abstract class Callback implements Cloneable {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successVisible;

    public Callback() {
    }

    public abstract int onCreateView();

    /** A fresh copy of a callback that the builder holds, for one LoadService. */
    public Callback copy() {
        try {
            Callback copy = (Callback) super.clone();
            copy.rootView = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public boolean getSuccessVisible() {
        return successVisible;
    }

    public void setSuccessVisible(boolean successVisible) {
        this.successVisible = successVisible;
    }

    public void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
