/*
 * Toggles a media item's favorite state when its view is clicked. onDo reads the view's selected
 * state, reports the click and sends a FavoriteRequest. On success, FavoriteRequestCallback
 * updates the media's count and relation, then passes the new state to the callback, the optional
 * LiveData and EventBus. Login is checked before anything else, and an AnimatedView animates from
 * the click until the request's onWillComplete.
 */
package com.yixia.youguo.util;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import api.FavoriteRequest;
import app.net.HttpClient;
import app.net.ResponseCallback;
import org.greenrobot.eventbus.EventBus;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.ixrorel.basic.view.ToastUtil;
import com.yixia.know.library.event.ThemeCollectEvent;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.intercation.statistics.CollectReport;
import com.yixia.module.remote.ButtonClickProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import event.ContentStatus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yixia.module.common.ui.view.AnimatedView;

public class FavoriteClickHandler extends OnSingleClickListener {

    public final ContentMediaBean media;
    public final MutableLiveData<ContentStatus> liveData;
    public final FavoriteCallback callback;
    /**
     * Optional; when present it collects each request's Disposable so the owner can cancel pending
     * requests together.
     */
    public final CompositeDisposable disposables;
    public final ButtonClickProvider clickProvider;
    public CollectReport report;
    /**
     * Chains with null disposables and, through the next constructor, null LiveData.
     */
    public FavoriteClickHandler(ContentMediaBean media, FavoriteCallback callback, CollectReport report) {
        this(null, media, callback, report);
    }

    public FavoriteClickHandler(CompositeDisposable disposables, ContentMediaBean media, FavoriteCallback callback, CollectReport report) {
        this(disposables, media, null, callback, true, report);
    }

    public FavoriteClickHandler(CompositeDisposable disposables, ContentMediaBean media, MutableLiveData<ContentStatus> liveData, FavoriteCallback callback, boolean googleAnalytics, CollectReport report) {
        this.media = media;
        this.liveData = liveData;
        this.callback = callback;
        this.disposables = disposables;
        // Looked up through ARouter's service registry; onDo relies on it for the login check.
        clickProvider = ARouter.getInstance().navigation(ButtonClickProvider.class);
        this.report= report;
    }

    /**
     * Writes into the shared report object in place, so each call overwrites the previous click's
     * fields; nothing is sent when report is null.
     */
    public final void reportClick(int op, String contentId) {
        if (report != null) {
            report.setOp(op);
            report.setMediaType(1);
            report.setContent(contentId);
            Analytics.report(1 , "favorite_click" , report);

        }
    }

    @Override
    public void onDo(View v) {
        // When the user is not logged in there is no animation, report or request at all.
        if( !clickProvider.isLogin()){
            return;
        }
        if (v instanceof AnimatedView) {
            ((AnimatedView) v).animStart();
        }
        FavoriteRequest request = new FavoriteRequest();
        // A selected view counts as already favorited, so type 2 removes the favorite and type 1
        // adds it.
        int type = v.isSelected() ? 2 : 1;
        String contentId = media.getId(), toUserId = media.getInfo().getUserId();
        reportClick(type == 1 ? 1 : 2, media.getId());
        request.setParams(media.getId(), contentId, "1008", "3", type, toUserId);
        Disposable disposable = HttpClient.execute(request,
                new FavoriteRequestCallback(v, type, media, liveData, callback));
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Keeps the view and the requested action so the result can be applied when the request
     * returns.
     */
    public static class FavoriteRequestCallback implements ResponseCallback<Object> {

        public final View view;
        public final int action;
        public final ContentMediaBean media;
        public final MutableLiveData<ContentStatus> liveData;
        public final FavoriteCallback callback;

        public FavoriteRequestCallback(View v, int action, ContentMediaBean media, MutableLiveData<ContentStatus> liveData, FavoriteCallback callback) {
            this.view = v;
            this.action = action;
            this.media = media;
            this.liveData = liveData;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            // Example: a count of 5 becomes 6 for action 1 and 4 for action 2; missing stats start
            // from 0.
            long count = media.getStats() == null ? 0 : media.getStats().getThemeCollectNum();
            boolean isFavorite = action == 1;
            count = isFavorite ? count + 1 : count - 1;
            if (media.getStats() != null) {
                media.getStats().setThemeCollectNum(count);
            }
            if (media.getRelation() != null) {
                media.getRelation().setThemeCollect(isFavorite);
            }

            if(callback!=null){
                callback.onResult(isFavorite, count);
            }
            if (liveData != null) {
                // postValue may be called from any thread, and the value is delivered to observers
                // on the main thread.
                liveData.postValue(new ContentStatus(media.getId(), isFavorite, count, true));
            }

            EventBus.getDefault().post(new ThemeCollectEvent(media.getId(),isFavorite,count,true));
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtil.showText(view.getContext(), msg);
        }

        @Override
        public void onComplete(int stat) {

        }

        @Override
        public void onWillComplete(int stat) {
            // Stops the animation that onDo started on the same view.
            if (view instanceof AnimatedView) {
                ((AnimatedView) view).animStop();
            }
        }
    }

    /**
     * Receives the new favorite state and the adjusted count.
     */
    public interface FavoriteCallback {
        void onResult(boolean isFavorite, long stat);
    }
}
