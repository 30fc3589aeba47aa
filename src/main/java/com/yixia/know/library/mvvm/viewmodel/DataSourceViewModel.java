/*
 * Looks up a class named after the runtime subclass plus "_Auto", creates it with its no-argument
 * constructor, and calls its bind method with this ViewModel on creation and its cancel method
 * when the ViewModel is cleared. A subclass with no such class is skipped silently, and any other
 * reflection failure is only printed.
 */
package com.yixia.know.library.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.Method;

@Keep
public abstract class DataSourceViewModel extends AndroidViewModel {

    public DataSourceViewModel(@NonNull Application application) {
        super(application);
        // bind runs inside this superclass constructor, before the subclass's field initializers
        // and constructor body.
        try {
            //调用生成的 _Auto 类的 bind 方法
            Class<?> sourceClass = Class.forName(getClass().getName() + "_Auto");
            Method binding = sourceClass.getMethod("bind", getClass());
            binding.invoke(sourceClass.newInstance(), this);
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当该 ViewModel 不再使用时，调用此方法。
     */
    @Override
    public void onCleared() {
        try {
            //调用生成的 _Auto 类的 cancel 方法
            Class<?> sourceClass = Class.forName(getClass().getName() + "_Auto");
            Method cancel = sourceClass.getMethod("cancel", getClass());
            cancel.invoke(sourceClass.newInstance(), this);
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                e.printStackTrace();
            }
        }
        super.onCleared();
    }

}
