/*
 * Home page title bar. It inflates the title layout and, when the search icon is tapped, opens
 * MainSearchActivity with a flag asking for a back button. It takes no data, so onDataAttached
 * does nothing.
 */
package tsou.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import tsou.lib.activity.MainSearchActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.view.BaseView;
import tsou.project.zaibinzhou.ui.R;

public class MainHomeTitleView extends BaseView {
	private ImageView home_search;

	public MainHomeTitleView(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		mContainer = inflate(R.layout.main_home_title, null);
		home_search = (ImageView) mContainer.findViewById(R.id.home_search);
		
		home_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MainSearchActivity.class);
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * An empty userId counts as logged out, and a null userId would throw NullPointerException.
	 */
	public boolean isLogin(){
		return !AppShareData.userId.equals("");
	}


	@Override
	protected void onDataAttached(
			AsyncResult<? extends TsouBean> result) throws Exception {
		
	}
}
