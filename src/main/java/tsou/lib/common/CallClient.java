/*
 * Web view client that hands tel: links to the dialer and loads every other link in the same view.
 */
package tsou.lib.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CallClient extends WebViewClient {
	private Activity mActivity;

	public CallClient(Activity activity) {
		mActivity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("tel:")) {
			mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
		} else {
			view.loadUrl(url);
		}
		// Returning true tells the WebView the load was handled here, in both branches.
		return true;
	}
}
