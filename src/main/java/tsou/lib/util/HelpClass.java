/*
 * Helpers for fetching channels. loadChannels reads a JSON array over HTTP on a new thread and
 * hands the parsed beans to an OnLoaded listener on the main thread.
 */
package tsou.lib.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;

public class HelpClass {
	public interface OnLoaded {
		void onLoaded(AsyncResult<ChannelBean> result);
	}

	public static boolean isEmpty(String str) {
		// True only for null or length zero; a string of spaces counts as non-empty.
		return str == null || str.length() == 0;
	}

	// 后台读取 JSON 数组，在主线程回调；失败时列表为空
	public static void loadChannels(final String path, final OnLoaded listener) {
		new Thread() {
			public void run() {
				final AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
				result.list = new ArrayList<ChannelBean>();
				try {
					InputStream in = new URL(TsouConfig.SERVER_URL + path).openStream();
					// The \\A delimiter makes Scanner return the whole body as one token. An empty
					// body throws here and is caught, while a failure partway through the loop
					// keeps the beans already added.
					JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					in.close();
					for (int i = 0; i < array.length(); i++) {
						result.list.add(new ChannelBean(array.getJSONObject(i)));
					}
				} catch (Exception e) {
					Log.e("HelpClass", path, e);
				}
				// Posting to the main looper lets listeners touch views. Each call runs on its own
				// thread, so the results of several calls may arrive in any order.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						listener.onLoaded(result);
					}
				});
			}
		}.start();
	}
}
