/*
 * Shows a web page in a WebView. The URL, a cookie flag and a title come from the launching
 * Intent. initView configures the settings, copies matching login cookies into the WebView cookie
 * store, loads the page, and turns JavaScript alert, confirm and prompt calls into native dialogs.
 * domainMatches filters the cookies by host, and onDestroy detaches and destroys the WebView.
 */
package tsou.lib.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;
import java.util.Locale;

import org.apache.http.cookie.Cookie;

import tsou.lib.R;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouActivity;
import tsou.lib.common.CallClient;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.HelpClass;

public class WebViewShow extends TsouActivity {
	private WebView mWebView;

	private String mUrl;

	private ViewGroup contentview;

	private int hasCookie;// 是否绑定cookie

	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_xml);
		contentview = (ViewGroup) findViewById(R.id.llcontent);

		// mUrl has to be read before initView, which compares it against a fixed address and then
		// loads it.
		mUrl = getIntent().getStringExtra("ExtraWebUrl");

		// The value is 0 when the extra is absent, and only 1 turns on cookie copying.
		hasCookie = getIntent().getIntExtra("cookie", 0);

		initView();

		mTitle = getIntent().getStringExtra("ExtraTitle");

		if (HelpClass.isEmpty(mTitle)) {
			mMainTitleView.setText("详情");
		} else {
			// Any other non-empty title leaves the header text as it already was.
			if (mTitle.equals("关于我们") || mTitle.equals("新手帮助")) {
				mMainTitleView.setText(mTitle);
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initView() {
		mWebView = (WebView) findViewById(R.id.weibo_wv);
		
		WebSettings webSettings = mWebView.getSettings();
		
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setSavePassword(false);
		webSettings.setAllowFileAccess(true);
		// The literal is the receiver of equals, so a null mUrl falls to the else branch instead
		// of throwing.
		if("http://m.wsq.qq.com/".equals(mUrl)){
			mWebView.getSettings().setSupportZoom(true);
			mWebView.getSettings().setDisplayZoomControls(false);   
	        mWebView.setInitialScale(-2);  
	        webSettings.setBuiltInZoomControls(true);
		}else{
			webSettings.setBuiltInZoomControls(false);
		}

		webSettings.setDomStorageEnabled(true);
		webSettings.setGeolocationEnabled(true);
		//设置滚动条样式
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);   
		
		mWebView.setWebViewClient(new CallClient(this));

		// Cookies are copied only when both the global login setting and the Intent flag allow it.
		if (TsouConfig.LOGIN_ANDROID_AND_WEB && hasCookie == 1) {
			List<Cookie> cookies = AppShareData.cookies;
			// With a null host, domainMatches rejects every cookie, so none are set.
			String host = mUrl == null ? null : Uri.parse(mUrl).getHost();
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			for (Cookie cookie : cookies) {
				if (!domainMatches(host, cookie.getDomain())) {
					continue;
				}
				// Only name=value is stored, against the page URL, so the cookie's path and expiry
				// attributes are not passed on.
				cookieManager.setCookie(mUrl, cookie.getName() + "=" + cookie.getValue() + ";");
			}

			// Syncing before loadUrl makes the copied cookies available to the first request.
			CookieSyncManager.getInstance().sync();

		}

		mWebView.loadUrl(mUrl);

		mWebView.requestFocus();
		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				callback.invoke(origin, true, false);
			}

			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				// Returning true tells the WebView the dialog is handled here, so the page waits
				// until result is confirmed or cancelled.
				alertDialog(message, result, false);
				return true;
			};

			@SuppressWarnings("unused")
			public boolean onJsConfirm(WebView view, String url, String message,
					JsResult result) {
				alertDialog(message, result, true);
				return true;
			}

			@SuppressWarnings("unused")
			public boolean onJsPrompt(WebView view, String url, String message,
					String defaultValue, JsPromptResult result) {
				alertDialog(message, result, true);
				return true;
			}
		});
	}

	/**
	 * Example: host "m.site.com" with domain ".site.com" gives d "site.com", and h ends with
	 * ".site.com", so it matches. Domain "ite.com" fails, because a match has to fall on a dot
	 * boundary. A domain of just "." becomes empty and never matches.
	 */
	private static boolean domainMatches(String host, String domain) {
		if (host == null || domain == null) {
			return false;
		}
		String h = host.toLowerCase(Locale.US);
		String d = domain.toLowerCase(Locale.US);
		if (d.startsWith(".")) {
			d = d.substring(1);
		}
		return d.length() > 0 && (h.equals(d) || h.endsWith("." + d));
	}

	/**
	 * When hasCancel is false, the negative label is null and only the OK button appears. Every
	 * way of closing the dialog settles result exactly once, either by confirm or by cancel.
	 */
	private void alertDialog(String message, final JsResult result, boolean hasCancel) {
		new AlertDialog.Builder(this).setTitle("提示信息").setMessage(message)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				}).setNegativeButton(hasCancel ? "取消" : null, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						result.cancel();
					}
				}).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The back key closes the activity directly, without stepping back through the page
		// history.
		case KeyEvent.KEYCODE_BACK:
			this.finish();
			break;

		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is detached from its parent before destroy, so the layout no longer holds a
		// destroyed view.
		contentview.removeView(mWebView);
		mWebView.stopLoading();
		mWebView.removeAllViews();
		mWebView.destroy();
	}
}
