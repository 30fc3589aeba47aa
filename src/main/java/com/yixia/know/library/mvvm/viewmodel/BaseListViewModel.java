/*
 * Drives a paged list request: subclasses supply a request bean and a data source, which
 * initSources fetches lazily and keeps, so paging state lives in the bean between calls. onRefresh
 * and onLoad update that bean, bump two LiveData counters, and send it to the source with a
 * LogData bundle built from the counters and source.
 */
package com.yixia.know.library.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.yixia.know.library.bean.RequestListBean;
import com.yixia.know.library.mvvm.model.DataSource;
import com.yixia.module.common.bean.LogData;

import response.PagedResult;

/**
 * @Description: 基础viewmodel
 */
public abstract class BaseListViewModel<T> extends DataSourceViewModel {

    public boolean isRefresh = true;

    protected int source = -1;

    private RequestListBean requestListBean;

    private DataSource<RequestListBean, PagedResult<T>> networkDataSource;
    //刷新次数
    protected MutableLiveData<Integer> refreshCountLiveData;
    //加载次数
    protected MutableLiveData<Integer> loadCountLiveData;

    protected int isYoung = 0;

    /**
     * Both counters start at 0, so the getValue() + 1 in onLoad and onRefresh has a value to
     * unbox; LiveData.setValue also ties the constructor and both request methods to the main
     * thread.
     */
    public BaseListViewModel(@NonNull Application application) {
        super(application);
        refreshCountLiveData = new MutableLiveData<>();
        loadCountLiveData = new MutableLiveData<>();
        refreshCountLiveData.setValue(0);
        loadCountLiveData.setValue(0);
    }

    /**
     * If a subclass returns null, the next call asks it again, and the request methods skip
     * sending while either object is still null.
     */
    public final void initSources() {
        if (requestListBean == null) {
            requestListBean = getRequestListBean();
        }
        if (networkDataSource == null) {
            networkDataSource = getDataSource();
        }
    }

    public void onLoad() {
        initSources();
        if (requestListBean != null) {
            if (networkDataSource != null) {
                isRefresh = false;
                // Paging advances from the bean's current page. For example, page 1 after a
                // refresh becomes 2 while the load counter goes from 0 to 1, and LogData reports
                // that counter as its page.
                int page = requestListBean.getPage();
                requestListBean.setPage(++page);
                loadCountLiveData.setValue(loadCountLiveData.getValue() + 1);
                Bundle bundle = new Bundle();
                LogData logData = new LogData();
                logData.setPage(loadCountLiveData.getValue());
                logData.setReloadCount(refreshCountLiveData.getValue());
                logData.setSource(source);
                bundle.putParcelable("source", logData);
                networkDataSource.request(bundle, requestListBean);
            }
        }
    }

    public void onRefresh() {
        initSources();
        if (requestListBean != null) {
            if (networkDataSource != null) {
                isRefresh = true;
                // The young flag is copied into the bean only here, so setYoung takes effect at
                // the next refresh, not the next load.
                requestListBean.setCursor(0);
                requestListBean.setPage(1);
                requestListBean.setYoung(isYoung);
                refreshCountLiveData.setValue(refreshCountLiveData.getValue() + 1);
                // The counter is reset after the refresh count rises, so the LogData for a refresh
                // reports page 0.
                loadCountLiveData.setValue(0);
                Bundle bundle = new Bundle();
                LogData logData = new LogData();
                logData.setPage(loadCountLiveData.getValue());
                logData.setReloadCount(refreshCountLiveData.getValue());
                logData.setSource(source);
                bundle.putParcelable("source", logData);
                networkDataSource.request(bundle, requestListBean);
            }
        }
    }

    public void setCursorData(long cursor) {
        initSources();
        if (requestListBean != null) {
            requestListBean.setCursor(cursor);
        }
    }

    public abstract RequestListBean getRequestListBean();

    public abstract DataSource<RequestListBean, PagedResult<T>> getDataSource();

    public void setSource(int source) {
        this.source = source;
    }

    public void setYoung(int young) {
        isYoung = young;
    }

}
