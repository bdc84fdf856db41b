/*
 * Sets the static fields inherited from TsouConfig that choose this app's template, home page
 * sections, bottom tabs, grid and ad behaviour, and the view classes drawn for the title, line and
 * other home sections. initConstants only assigns values, so it has to run before any code reads
 * these fields.
 */
package tsou.config;

import tsou.lib.config.TsouConfig;
import tsou.view.LineView;
import tsou.view.MainHomeTitleView;
import tsou.view.OtherView;

public class AppConfig extends TsouConfig {
	public static void initConstants() {
		APP_CATEGORY = Category.NORMAL;// 设定应用的模板版本号
		APP_CID = "2310";// 设定应用 cid
		APP_SHARE_URL_INDENT = "cS6AOA";// 设定应用 分享URl 用户身份标识字符串

		// 启动页
		BOOT_NEED_SPLASH = false; // 启动页是否需要启动动画
		// 设定主页
		// 设定主页 顶部区域的显示个数与类型。
		HOME_DEFINED_TYPE = new HomePart[] { HomePart.LINE, HomePart.AD, HomePart.OTHER };
		// The bottom tab bar shows these five entries in this order.
		TAB_BOTTOM_TYPE = new BottomType[] { BottomType.HOME, BottomType.SEARCH, BottomType.PERSEONAL, BottomType.MAP, BottomType.MORE };
		HOME_HAS_WEATHER = false;// 设定主页是否有天气板块。
		HOME_HAS_TITLE_BAR = true; // 是否显示顶部的title
		// 设定主页-专题页 内容的显示
		GRID_HAS_TITLE = false;
		GRID_COLUMN = 4;
		GRID_WIDTH = 158;
		GRID_DATA_START = 6;
		GRID_DATA_END = -1;
		// 设定主页-多宫格 内容的显示
		MULTI_GRID = false;
		// Each MULTI_GRID array holds one entry per grid block, so all seven are kept at the same
		// length, two here.
		MULTI_GRID_COLUMN = new int[] { 4, 3 };
		MULTI_GRID_WIDTH = new int[] { 158, 158 };
		MULTI_GRID_HEIGHT = new int[] { 200, 150 };
		MULTI_GRID_START = new int[] { 0, 4 };
		MULTI_GRID_END = new int[] { 4, -1 };
		MULTI_GRID_HORIZONTAL_SPACING_ARRAY = new int[] { 0, 0 };
		MULTI_GRID_VERTICAL_SPACING_ARRAY = new int[] { 0, 0 };
		// 设定主页地铁地图内容的显示
		METRO_DATA_START = 0;
		METRO_DATA_END = 6;

		// These classes supply the views for the title bar and for the LINE and OTHER parts listed
		// in HOME_DEFINED_TYPE.
		VIEW_MAIN_TITLE = MainHomeTitleView.class;
		VIEW_OTHER = OtherView.class;
		VIEW_LINE = LineView.class;

		AD_SIZE = 10;// ImageSwitch 设定主页广告的页数
		AD_AUTO_SCROLL = true; // 设定广告是否需要自动滚动播放
		AD_COMPATIBLE = false;// 设定主页广告是否为 加长产品
		// 如果AD_COMPATIBLE 为true，该属性不生效
		// 如果AD_COMPATIBLE 为false，当该属性为true时，会显示AdSwitch布局，否则为 ImgSwitch
		AD_HAS_TITLE = false;
		// 其他模块
		SPECIAL_INSIDE = false; // 是否是控制型专题，TRUE为控制型专题，FALSE为正常专题
		// 设置页
		SETTING_IS_PERSONAL_IN_SETTING = false;

		IS_MENU_SEARCH_ALL = true;

		HAS_NOTIFICATION = true;

		// 首页背景颜色
		HOME_BG_ISOTHER = true;
	}
}
