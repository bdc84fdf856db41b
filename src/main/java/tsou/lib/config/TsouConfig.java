/*
 * Static app configuration, filled at startup before activities read it: the server base URL, home
 * layout parts, bottom tabs, and grid and ad settings.
 */
package tsou.lib.config;

import tsou.lib.view.BaseView;

public class TsouConfig {
	public enum Category { NORMAL }

	public enum HomePart { LINE, AD, OTHER }

	public enum BottomType { HOME, SEARCH, PERSEONAL, MAP, MORE }

	/**
	 * HelpClass prefixes every request path with this base, so loading list?id=5 requests
	 * SERVER_URL followed by list?id=5.
	 */
	public static String SERVER_URL = "http://127.0.0.1:8310/";

	public static Category APP_CATEGORY;
	public static String APP_CID, APP_SHARE_URL_INDENT;
	/**
	 * MainActivity stacks the home parts in this order, skipping AD entries.
	 */
	public static HomePart[] HOME_DEFINED_TYPE;
	public static BottomType[] TAB_BOTTOM_TYPE;
	/**
	 * Each class needs a public constructor taking a Context, which MainActivity calls by
	 * reflection.
	 */
	public static Class<? extends BaseView> VIEW_MAIN_TITLE, VIEW_OTHER, VIEW_LINE;
	public static boolean BOOT_NEED_SPLASH, HOME_HAS_WEATHER, HOME_HAS_TITLE_BAR, GRID_HAS_TITLE, MULTI_GRID, AD_AUTO_SCROLL, AD_COMPATIBLE,
			AD_HAS_TITLE, SPECIAL_INSIDE, SETTING_IS_PERSONAL_IN_SETTING, IS_MENU_SEARCH_ALL, HAS_NOTIFICATION, HOME_BG_ISOTHER;
	public static int GRID_COLUMN, GRID_WIDTH, GRID_DATA_START, GRID_DATA_END, METRO_DATA_START, METRO_DATA_END, AD_SIZE;
	public static int[] MULTI_GRID_COLUMN, MULTI_GRID_WIDTH, MULTI_GRID_HEIGHT, MULTI_GRID_START, MULTI_GRID_END,
			MULTI_GRID_HORIZONTAL_SPACING_ARRAY, MULTI_GRID_VERTICAL_SPACING_ARRAY;
	// 网页是否共享客户端的登录 cookie
	public static boolean LOGIN_ANDROID_AND_WEB;
}
