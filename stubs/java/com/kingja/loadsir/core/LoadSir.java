package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for LoadSir (com.kingja.loadsir, not served): register(target) puts a LoadLayout in
 * the target view's place (an Activity's content view when an Activity is given) and hands back
 * its LoadService, showing the default callback if one is set. getDefault() holds what a
 * beginBuilder()…commit() set; build() makes a LoadSir of its own.
 */
public class LoadSir {

    private static volatile LoadSir defaultLoadSir;
    private final Builder builder;

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) defaultLoadSir = new LoadSir(new Builder());
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = parent != null ? parent.indexOfChild(view) : -1;
        if (parent != null) parent.removeViewAt(index);
        LoadLayout loadLayout = new LoadLayout(view.getContext(), view, onReloadListener);
        for (Callback callback : builder.callbacks) loadLayout.addCallback(callback);
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        // Shows the default callback at once; LoadSir itself posts this step to a Handler, so
        // there it runs after register returns.
        if (builder.defaultCallback != null) loadLayout.showCallback(builder.defaultCallback);
        return new LoadService<>(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            synchronized (LoadSir.class) {
                // Swaps in a new default, so a LoadSir fetched earlier keeps its old builder;
                // LoadSir itself updates the existing default's builder.
                defaultLoadSir = new LoadSir(this);
            }
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
