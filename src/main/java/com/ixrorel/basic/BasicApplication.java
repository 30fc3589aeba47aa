/*
 * Runs app startup for each process of the app. onCreate initializes MMKV and decides whether this
 * is the main process. While SoldeTorSwitch is on, it refreshes device info in the main process
 * and registers a network callback. It then calls the subclass hook onProcessCreate, then one
 * build-type hook chosen from BuildType.type. In the main process only, it runs AppInitializer and
 * installs the activity tracker. The two flags isFirst and notStopSoldeTor are computed once and
 * passed unchanged to every hook.
 */
package com.ixrorel.basic;

import threads.ThreadPools;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import org.greenrobot.eventbus.EventBus;

import com.ixrorel.basic.annotation.NetworkStatus;
import com.ixrorel.basic.http.internal.DeviceInitializer;
import com.tencent.mmkv.MMKV;

import buildinfo.BuildType;

import app.store.SettingKeys;

import startup.AppInitializer;

import network.NetworkCallback;

import app.lifecycle.ActivityStatusLogger;
import network.NetworkType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class BasicApplication extends MultiDexApplication {

	/**
	 * Assigned only in the main process at the end of onCreate, so it stays null in every other
	 * process.
	 */
	public ActivityStatusLogger activityTracker;

	/**
	 * Called from onCreate after the network setup and before dispatchByBuildType. first is the
	 * isMainProcess result, and notStopSoldeTor is true when SoldeTorSwitch is off.
	 */
	public abstract void onProcessCreate(boolean first, boolean notStopSoldeTor);

	/**
	 * 获取当前运行的进程名称
	 *
	 * @param pid     进程ID
	 */
	public String getCurrentProcessName(Context context, int pid) {
		// With SoldeTorSwitch off, no process lookup happens and every process reports the package
		// name, so isMainProcess is true in all of them.
		if (!SettingKeys.SoldeTorSwitch.isEnabled()) {
			return this.getPackageName();
		}
		// Finds the name by matching pid against the system's list of running app processes.
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (null != activityManager) {
			List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos =
					activityManager.getRunningAppProcesses();
			// A null list yields the empty name, which isMainProcess treats as not the main
			// process.
			if (runningAppProcessInfos == null) {
				return "";
			}
			for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcessInfos) {
				if (procInfo.pid == pid) {
					return procInfo.processName;
				}
			}
		}
		// Reached when the service is unavailable or no entry has this pid.
		return "";
	}

	/**
	 * 开发环境
	 */
	public void onDebugProcessStart(boolean isFirst, boolean notStopSoldeTor) {

	}

	/**
	 * 测试环境
	 *
	 * @param isFirst      是否主进程
	 * @param notStopSoldeTor 是否开启合规
	 */
	public void onBetaProcessStart(boolean isFirst, boolean notStopSoldeTor) {

	}

	/**
	 * 正式环境
	 */
	public void onReleaseProcessStart(boolean isFirst, boolean notStopSoldeTor) {

	}

	public boolean isMainProcess() {
		// Compares the current process name with the package name, since the main process runs
		// under the package name.
		String processName = getCurrentProcessName(this, android.os.Process.myPid());
		if (!TextUtils.isEmpty(processName)) {
			return processName.equals(this.getPackageName());
		}
		// An empty or null name means the process could not be identified, so it is reported as
		// not main.
		return false;
	}

	/**
	 * 分发不同的环境的处理
	 */
	public final void dispatchByBuildType(boolean isFirst, boolean notStopSoldeTor) {

		// Any other value falls through to the release hook; for example, a null BuildType.type
		// fails all three equals checks and ends in onReleaseProcessStart.
		if ("release".equals(BuildType.type)) onReleaseProcessStart(isFirst, notStopSoldeTor);
		else if ("debug".equals(BuildType.type)) onDebugProcessStart(isFirst, notStopSoldeTor);
		else if ("beta".equals(BuildType.type)) onBetaProcessStart(isFirst, notStopSoldeTor);
		else onReleaseProcessStart(isFirst, notStopSoldeTor);
	}

	public final void loadTestData() {
		try (InputStream inputStream = getAssets().open("test.data")) {
			// available() is taken as the size of the whole asset, and the buffer is sized to it.
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			// The bytes reach e.i only when one read filled the buffer exactly; a short read skips
			// the call without any message.
			if (size == inputStream.read(buffer)) {
				e.i(this, buffer);
			}
		} catch (IOException e) {
			// A missing test.data asset lands here as an IOException, so startup continues without
			// it.
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		EventBus.getDefault().register(this);
		// Runs before SoldeTorSwitch is first read by isMainProcess and below.
		MMKV.initialize(this);
		final boolean isFirst = isMainProcess();
		// The asset read runs on the shared pool, off the main thread, and only in the main
		// process.
		if (isFirst) ThreadPools.getInstance().executor.submit(this::loadTestData);
		// True when SoldeTorSwitch is off. Then both the device refresh and the network callback are
		// skipped.
		final boolean notStopSoldeTor = !SettingKeys.SoldeTorSwitch.isEnabled();

		if (isFirst && !notStopSoldeTor) {
			// Runs only in the main process, and only while SoldeTorSwitch is on.
			new DeviceInitializer(0).refreshDeviceInfo(getApplicationContext());
		}

		if (!notStopSoldeTor) {
			try {
				ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				// An empty builder gives a request with the default capabilities.
				NetworkRequest request = new NetworkRequest.Builder().build();
				manager.requestNetwork(request, new NetworkCallback(getApplicationContext()));
			} catch (Exception e) {
				e.printStackTrace();
				// If registering fails, current falls back to WIFI so it still holds a value.
				NetworkType.current = NetworkStatus.WIFI;
			}
		}

		// The subclass hook runs before the build-type hook, so the build-type hook can rely on
		// whatever onProcessCreate set up.
		onProcessCreate(isFirst, notStopSoldeTor);

		dispatchByBuildType(isFirst, notStopSoldeTor);
		if (isFirst) {
			// AppInitializer and activity tracking are limited to the main process.
			new AppInitializer(0).init(getApplicationContext());
			registerActivityLifecycleCallbacks(activityTracker = new ActivityStatusLogger());
		}
	}

}
