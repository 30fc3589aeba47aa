/*
 * Android service built on Cling's AndroidUpnpServiceImpl that exposes the inherited upnpService's
 * registry, configuration and protocol factory, plus a control point that callers assign. Clients
 * that bind to it receive a LocalBinder, through which they can reach either the service object or
 * the UPnP service.
 */
package com.yixia.dlna.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.registry.Registry;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.protocol.ProtocolFactory;

public class ClingUpnpService extends AndroidUpnpServiceImpl {
    /**
     * Public and null until some caller assigns it; getControlPoint returns it as is.
     */
    public ControlPoint controlPoint=null;

    public Registry getRegistry(){
        return upnpService.getRegistry();
    }

    public UpnpServiceConfiguration getConfiguration(){
        return  upnpService.getConfiguration();
    }

    public ControlPoint getControlPoint(){
        return controlPoint;
    }

    public ProtocolFactory getProtocolFactory(){
        return upnpService.getProtocolFactory();
    }
    /**
     * 当服务被创建的时候执行
     */
    @Override
    public void onCreate(){
        super.onCreate();
        // Replacing binder here makes onBind hand out a LocalBinder, whose getService returns this
        // concrete class.
        binder=new LocalBinder();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public IBinder onBind(Intent intent){
        // Returns the LocalBinder created in onCreate, which Android runs before onBind.
        return binder;
    }
    /**
     * Keeps the superclass binder's get() contract while adding getService for callers that need
     * this class's own methods.
     */
    public class LocalBinder extends AndroidUpnpServiceImpl.Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }

        @Override
        public UpnpService get() {
            return ClingUpnpService.this.upnpService;
        }
    }
}
