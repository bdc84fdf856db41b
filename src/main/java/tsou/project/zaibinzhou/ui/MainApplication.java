/*
 * Initializes the static configuration, resources and screen width at process start, before any
 * activity reads them.
 */
package tsou.project.zaibinzhou.ui;

import android.app.Application;
import android.webkit.CookieSyncManager;

import tsou.config.AppConfig;
import tsou.config.AppResource;
import tsou.lib.config.StaticConstant;

public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.initConstants();
		AppResource.initResource();
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		// The CookieSyncManager singleton must exist before its getInstance can be called.
		CookieSyncManager.createInstance(this);
	}
}
