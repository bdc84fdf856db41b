/*
 * Home screen built from TsouConfig. It creates one BaseView per configured part and stacks their
 * views vertically. It then loads the app's channels and gives the same result to every part.
 */
package tsou.project.zaibinzhou.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouConfig.HomePart;
import tsou.lib.util.HelpClass;
import tsou.lib.view.BaseView;

public class MainActivity extends Activity implements HelpClass.OnLoaded {
	private List<BaseView> mParts = new ArrayList<BaseView>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (TsouConfig.HOME_HAS_TITLE_BAR) {
			addPart(TsouConfig.VIEW_MAIN_TITLE);
		}
		// AD 在本项目中没有视图类
		for (HomePart part : TsouConfig.HOME_DEFINED_TYPE) {
			if (part != HomePart.AD) {
				addPart(part == HomePart.LINE ? TsouConfig.VIEW_LINE : TsouConfig.VIEW_OTHER);
			}
		}
		LinearLayout home = new LinearLayout(this);
		home.setOrientation(LinearLayout.VERTICAL);
		for (BaseView part : mParts) {
			// Parts must build their views in initView, because getView is read here before any
			// data arrives.
			home.addView(part.getView());
		}
		setContentView(home);
		HelpClass.loadChannels("channel?cid=" + TsouConfig.APP_CID, this);
	}

	private void addPart(Class<? extends BaseView> type) {
		try {
			// A part class without a public (Context) constructor makes onCreate fail with a
			// RuntimeException.
			mParts.add(type.getConstructor(Context.class).newInstance(this));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onLoaded(AsyncResult<ChannelBean> result) {
		for (BaseView part : mParts) {
			part.attachData(result);
		}
	}
}
