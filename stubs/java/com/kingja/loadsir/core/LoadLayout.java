package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for LoadSir's LoadLayout (com.kingja.loadsir, not served): the frame that takes the
 * target view's place and holds it with the view of the current callback above it. A callback
 * class that was not added is made with its no-argument constructor when first shown.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private final View successView;
    private Class<? extends Callback> current;
    private View currentView;

    public LoadLayout(Context context, View successView, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.successView = successView;
        this.onReloadListener = onReloadListener;
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback.copy().setCallback(getContext(), onReloadListener));
    }

    Callback callback(Class<? extends Callback> cls) {
        Callback callback = callbacks.get(cls);
        // LoadSir's own LoadLayout throws when a callback class was never added; this stub instead
        // builds one through its no-argument constructor and keeps it.
        if (callback == null) {
            try {
                callback = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("The Callback (" + cls.getName() + ") is nonexistent.", e);
            }
            addCallback(callback);
            callback = callbacks.get(cls);
        }
        return callback;
    }

    /**
     * Views change on the calling thread; LoadSir's own LoadLayout posts the change to the main
     * thread when called from another thread.
     */
    public void showCallback(Class<? extends Callback> cls) {
        if (cls == current) return;
        if (current != SuccessCallback.class) {
            callback(current).onDetach();
        }
        if (currentView != null) {
            removeView(currentView);
            currentView = null;
        }
        current = cls;
        if (cls == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback callback = callback(cls);
        successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        currentView = callback.getRootView();
        addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        callback.onAttach(getContext(), currentView);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    void setCallBack(Class<? extends Callback> cls, Transport transport) {
        if (transport == null) return;
        View view = cls == SuccessCallback.class ? successView : callback(cls).getRootView();
        transport.order(getContext(), view);
    }
}
