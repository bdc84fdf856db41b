/*
 * Robolectric tests that run the app against a local stub server. They check the home parts,
 * navigation to channel lists and search, the web page's title, JS dialogs and links, and which
 * login cookies reach the web view. Helpers poll the main looper so that background loads can post
 * their results.
 */
package tsou.project.zaibinzhou.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import java.util.List;
import java.util.concurrent.Callable;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import tsou.lib.activity.*;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.*;
import tsou.lib.config.*;
import tsou.view.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static final String URL = "http://m.example.com/p";

	private static Process stub;

	private final Application app = RuntimeEnvironment.getApplication();

	private int confirmed;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = new ProcessBuilder("python3", "stubs/server.py").start();
		// Blocks until the stub writes its first byte, so no test requests data before the server
		// is up.
		stub.getInputStream().read();
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	private static void waitFor(Callable<Boolean> done) throws Exception {
		// Polls up to 100 times with 50 ms sleeps, about five seconds in all. Each round idles the
		// main looper so posted callbacks run, and the final assert fails if the condition never
		// held.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	private static String channel(View root, int id) {
		// Tiles carry their ChannelBean as the view tag, so this reads the title bound to a tile.
		return ((ChannelBean) root.findViewById(id).getTag()).getTitle();
	}

	private static CharSequence title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.main_title)).getText();
	}

	private static View home() throws Exception {
		View home = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
		ImageView last = home.findViewById(R.id.ximageview12);
		// A bitmap on tile 12 means the channels were attached and the images fetched.
		waitFor(() -> last.getDrawable() instanceof BitmapDrawable);
		return home;
	}

	private Activity next(Class<? extends Activity> type) {
		// Builds the activity from the last intent the app started, so the click that starts it
		// must come first.
		return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
	}

	private WebViewShow web(String title, int cookie) {
		Intent intent = new Intent(app, WebViewShow.class).putExtra("ExtraWebUrl", URL).putExtra("ExtraTitle", title);
		return Robolectric.buildActivity(WebViewShow.class, intent.putExtra("cookie", cookie)).setup().get();
	}

	@Test
	public void launcherShowsHomeFromServer() throws Exception {
		assertEquals(MainActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
		View home = home();
		assertEquals("招聘", channel(home, R.id.ximageview12));
		// With sWidth 480 this is 480 * 137 / 640 = 102.75, which integer division truncates to
		// 102.
		assertEquals(StaticConstant.sWidth * 137 / 640, home.findViewById(R.id.ximageview12).getLayoutParams().height);
	}

	@Test
	public void lineViewStartsAtSecondTileBelowTenChannels() throws Exception {
		View home = home();
		// Tile 1 stays invisible and the first channel lands on tile 2.
		assertEquals(View.INVISIBLE, home.findViewById(R.id.ximageview1).getVisibility());
		assertEquals("新闻", channel(home, R.id.ximageview2));
		assertEquals(StaticConstant.sWidth * 157 / 640, home.findViewById(R.id.ximageview4).getLayoutParams().width);
	}

	@Test
	public void otherViewShowsLastEight() throws Exception {
		assertEquals("政务", channel(home(), R.id.ximageview5));
		var few = new AsyncResult<ChannelBean>();
		// org.json reads the unquoted key and value leniently. With only one channel, that lone
		// item appears on tile 5.
		few.list = List.of(new ChannelBean(new JSONObject("{title:a}")));
		OtherView other = new OtherView(app);
		other.attachData(few);
		assertEquals("a", channel(other.getView(), R.id.ximageview5));
	}

	@Test
	public void isLoginFollowsUser() {
		assertFalse(new MainHomeTitleView(app).isLogin());
		AppShareData.userId = "42";
		assertTrue(new MainHomeTitleView(app).isLogin());
		// userId is static, so it is reset to keep later tests unaffected.
		AppShareData.userId = "";
	}

	@Test
	public void tilesOpenChannelListAndEntryOpensPage() throws Exception {
		View home = home();
		home.findViewById(R.id.ximageview5).performClick();
		assertEquals("政务", title(next(ChannelListActivity.class)));
		home.findViewById(R.id.ximageview2).performClick();
		ListView entries = next(ChannelListActivity.class).findViewById(R.id.list_lv);
		waitFor(() -> entries.getCount() == 2);
		// Position 1 is the second entry; its URL becomes the ExtraWebUrl extra of the started
		// page.
		entries.performItemClick(null, 1, 1);
		assertEquals(TsouConfig.SERVER_URL + "page?id=102", next(WebViewShow.class).getIntent().getStringExtra("ExtraWebUrl"));
	}

	@Test
	public void searchFromHomeListsMatchingEntries() throws Exception {
		home().findViewById(R.id.home_search).performClick();
		Activity search = next(MainSearchActivity.class);
		// With an empty key, the click shows the toast and loads nothing.
		search.findViewById(R.id.search_btn).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(R.id.search_key)).setText("公告");
		search.findViewById(R.id.search_btn).performClick();
		ListView entries = search.findViewById(R.id.list_lv);
		waitFor(() -> entries.getCount() == 2);
		entries.performItemClick(null, 0, 0);
		assertEquals(TsouConfig.SERVER_URL + "page?id=101", next(WebViewShow.class).getIntent().getStringExtra("ExtraWebUrl"));
		// Clicking main_back finishes the search screen.
		search.findViewById(R.id.main_back).performClick();
		assertTrue(search.isFinishing());
	}

	private static AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示信息", shadowOf(dialog).getTitle());
		return dialog;
	}

	@Test
	public void webViewShowsPageWithTitleDialogsAndLinks() {
		// A null title falls back to the default heading, while a given ExtraTitle is shown as is.
		WebViewShow show = web(null, 0);
		WebView web = show.findViewById(R.id.weibo_wv);
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		assertEquals("详情", title(show));
		assertEquals("关于我们", title(web("关于我们", 0)));
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		JsResult.ResultReceiver receiver = result -> confirmed++;
		JsResult confirm = new JsResult(receiver), prompt = new JsPromptResult(receiver);
		chrome.onJsAlert(web, URL, "", new JsResult(receiver));
		// The alert is answered with the positive button, the confirm with the negative one and
		// the prompt with back. Afterwards the receiver has counted one completion, and both the
		// confirm and prompt results report cancellation.
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		chrome.onJsConfirm(web, URL, "", confirm);
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		chrome.onJsPrompt(web, URL, "", "", (JsPromptResult) prompt);
		dialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, confirmed);
		assertTrue(shadowOf(confirm).wasCancelled() && shadowOf(prompt).wasCancelled());
		// A tel: link starts an ACTION_DIAL intent; any other link loads in the same web view.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086");
		assertEquals(Intent.ACTION_DIAL, shadowOf(show).getNextStartedActivity().getAction());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, URL + "b");
		assertEquals(URL + "b", shadowOf(web).getLastLoadedUrl());
		show.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(show.isFinishing());
	}

	@Test
	public void webViewSetsEachLoginCookieOfThePageDomainOnly() {
		// The flag and the cookie list are static and stay as set after this test.
		TsouConfig.LOGIN_ANDROID_AND_WEB = true;
		AppShareData.cookies.clear();
		for (String domain : new String[] { ".example.com", "m.example.com", "example.org" }) {
			// Names come from the list size before each add, giving c0, c1 and c2 for the three
			// domains.
			BasicClientCookie cookie = new BasicClientCookie("c" + AppShareData.cookies.size(), "1");
			cookie.setDomain(domain);
			AppShareData.cookies.add(cookie);
		}
		web(null, 0);
		// With the cookie extra at 0, no login cookie reaches the page.
		assertNull(CookieManager.getInstance().getCookie(URL));
		web(null, 1);
		// With the cookie extra at 1, only the two cookies whose domains match the page host are
		// set; the third domain's cookie is left out.
		assertEquals("c0=1; c1=1", CookieManager.getInstance().getCookie(URL));
	}
}
