package com.yixia.dlna.service;

import android.content.Intent;
import android.os.IBinder;

import upnp.Registry;
import upnp.UpnpService;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

import config.UpnpConfiguration;

import control.ControlPoint;

import protocol.ProtocolFactory;

/**
 * Service that hands its UPnP stack to bound clients through LocalBinder.
 */
public class ClingUpnpService extends AndroidUpnpServiceImpl {
    /**
     * Stays null unless something assigns it, so getControlPoint can return null.
     */
    public ControlPoint controlPoint=null;

    public Registry getRegistry(){
        return a.getRegistry();
    }

    public UpnpConfiguration getConfiguration(){
        return  a.getConfiguration();
    }

    public ControlPoint getControlPoint(){
        return controlPoint;
    }

    public ProtocolFactory getProtocolFactory(){
        return a.getProtocolFactory();
    }
    /**
     * 当服务被创建的时候执行
     */
    @Override
    public void onCreate(){
        super.onCreate();
        // Replacing b here makes onBind hand out a LocalBinder, whose getService returns this
        // concrete class.
        b=new LocalBinder();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public IBinder onBind(Intent intent){
        return b;
    }
    public class LocalBinder extends AndroidUpnpServiceImpl.b_2 {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }

        @Override
        public UpnpService get() {
            // Returns the same object the getters above delegate to.
            return ClingUpnpService.this.a;
        }
    }
}
