/*
 * Sends share content to QQShare, WeChatShare or WeiboShare, as each method body directs. The
 * methods that return a Disposable put their arguments in a ShareData and download the image with
 * fetchBitmap on the ThreadPools executor. They then switch to the Android main thread and pass
 * the bitmap and text fields to a share class; disposing the result drops a share that has not
 * been delivered yet. shareToWeibo and shareToDingTalkText instead call QQShare at once on the
 * caller's thread with the image URL string, and return nothing. Errors in any pipeline are only
 * printed.
 */
package share;

import threads.ThreadPools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.share.QQShare;
import app.share.WeChatShare;
import app.share.WeiboShare;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class ShareActions {
    public ShareActions() {
    }

    /**
     * Opens the URL, reads its content as an InputStream and decodes it; every Exception is
     * caught, so a null or malformed URL, a failed connection, content that is not a stream or
     * undecodable bytes all yield null instead of an exception.
     */
    public final Bitmap fetchBitmap(Context context, String imgUrl) throws ExecutionException, InterruptedException {
        try {
            URL url = new URL(imgUrl);
            // try-with-resources closes the stream once decodeStream returns, whether or not
            // decoding succeeded.
            try (InputStream inputStream = (InputStream) url.getContent()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * data index 0 imageUrl
     * data index 1 title
     * data index 2 sub title
     * data index 3 link
     */
    public Disposable shareToWeChatTimeline(Context context, String imageUrl, String title, String subtitle, String link) {
        // Observable.just emits this one ShareData; subscribeOn puts the subscription and the map
        // step on the ThreadPools executor, so the network download in fetchBitmap stays off the
        // calling thread.
        return Observable.just(new ShareData(context, imageUrl, title, subtitle, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        // The bitmap may be null here when the download or decode fails; the
                        // pipeline still continues to the share call with that null.
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Receives the context, the possibly null bitmap and the subtitle
                        // argument.
                        new WeiboShare(0).shareImage(data.getContext(), data.getBitmap(), data.getSubtitle());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Because fetchBitmap swallows its own failures, errors arriving here come
                        // from elsewhere, such as a null context in the map step or an exception
                        // thrown by the share call, which RxJava routes to this consumer after
                        // disposing the subscription.
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param link     链接
     * @param appName  应用名
     * @param iconUrl  应用图标
     */
    public Disposable shareToQq(Context context, String imageUrl, String title, String link, String appName, String iconUrl) {
        // The seven-argument ShareData shifts the parameters: title lands in subtitle, appName in
        // source and iconUrl in text, while the ShareData title stays null.
        return Observable.just(new ShareData(context, imageUrl, title, link, appName, iconUrl, 0))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Given the mapping above, WeChatShare receives the link argument, then
                        // the title argument via getSubtitle and appName via getSource, with
                        // SCENE_SESSION as the scene.
                        new WeChatShare(0).shareWebpage(data.getContext(), WeChatShare.Scene.SCENE_SESSION, data.getBitmap(), data.getLink(), data.getSubtitle(), data.getSource());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param summary  摘要
     * @param link     链接
     */
    public void shareToWeibo(Context context, String imageUrl, String title, String summary, String link) {
        // Runs synchronously and passes imageUrl through as a string without downloading it.
        // TextUtils.isEmpty is true for null or "", so with link "" and summary "Read more" the
        // link slot receives "Read more".
        new QQShare(0).shareQQWebpage(context, QQShare.ShareFlags.FLAG_QZONE, imageUrl, TextUtils.isEmpty(link) ? summary : link, title, summary);
    }

    /**
     * Also synchronous on the caller's thread, with no image download and no Disposable.
     */
    public void shareToDingTalkText(Context context, String imageUrl, String title, String summary, String link) {
        // Passes FLAG_QQ where shareToWeibo passes FLAG_QZONE. The link is forwarded with no
        // empty-string fallback.
        new QQShare(0).shareQQWebpage(context, QQShare.ShareFlags.FLAG_QQ, imageUrl, link, title, summary);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param summary  摘要
     * @param link     链接
     */
    public Disposable shareToQzone(Context context, String imageUrl, String title, String summary, String link) {
        // The summary argument goes into ShareData's subtitle field, which is why getSubtitle
        // supplies both the fallback link and the final argument in the share call.
        return Observable.just(new ShareData(context, imageUrl, title, summary, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        // Passes SCENE_TIMELINE as the second argument. shareToWeChatSession is
                        // identical except that it passes SCENE_SESSION.
                        new WeChatShare(0).shareWebpage(data.getContext(), WeChatShare.Scene.SCENE_TIMELINE,
                                data.getBitmap(), TextUtils.isEmpty(data.getLink()) ? data.getSubtitle() : data.getLink(),
                                data.getTitle(), data.getSubtitle());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Same download-then-deliver pipeline as shareToQzone; with link null and summary "Hi",
     * WeChatShare receives "Hi" as the link argument.
     */
    public Disposable shareToWeChatSession(Context context, String imageUrl, String title, String summary, String link) {
        return Observable.just(new ShareData(context, imageUrl, title, summary, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        new WeChatShare(0).shareWebpage(data.getContext(), WeChatShare.Scene.SCENE_SESSION,
                                data.getBitmap(), TextUtils.isEmpty(data.getLink()) ? data.getSubtitle() : data.getLink(),
                                data.getTitle(), data.getSubtitle());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * @param context  上下文
     * @param imageUrl 图片链接
     * @param title    标题
     * @param summary  摘要
     * @param link     链接
     */
    public Disposable shareToQqZone(Context context, String imageUrl, String title, String summary, String link) {
        return Observable.just(new ShareData(context, imageUrl, title, summary, link))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(new Function<ShareData, ShareData>() {
                    @Override
                    public ShareData apply(ShareData data) throws ExecutionException, InterruptedException {
                        data.setBitmap(fetchBitmap(data.getContext().getApplicationContext(), data.getImageUrl()));
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareData>() {
                    @Override
                    public void accept(ShareData data) {
                        WeiboShare weiboShare = new WeiboShare(0);
                        // A new WeiboShare is created and registered with the context on every
                        // delivery, and register runs before shareWebpage.
                        weiboShare.register(data.getContext());
                        // Arguments are the summary, then the link or the summary when link is
                        // empty, then the title, in that order.
                        weiboShare.shareWebpage(data.getContext(), data.getSubtitle(),
                                TextUtils.isEmpty(data.getLink()) ? data.getSubtitle() : data.getLink(), data.getTitle());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, Functions.EMPTY_ACTION);
    }

    public ShareActions(int flag) {
    }

}
