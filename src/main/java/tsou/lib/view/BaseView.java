/*
 * Base for the parts of the home page. The constructor calls initView, which builds mContainer for
 * getView. Later, attachData passes the loaded data to onDataAttached.
 */
package tsou.lib.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;

public abstract class BaseView {
	protected Context mContext;

	protected View mContainer;

	public BaseView(Context context) {
		mContext = context;
		// initView runs inside this super constructor, before subclass field initializers, so it
		// must not depend on them.
		initView();
	}

	protected View inflate(int resource, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	protected void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	public View getView() {
		return mContainer;
	}

	public void attachData(AsyncResult<? extends TsouBean> result) {
		try {
			onDataAttached(result);
		} catch (Exception e) {
			// Exceptions are logged rather than thrown, so one failing part does not stop
			// MainActivity from feeding data to the rest.
			Log.e(getClass().getSimpleName(), "onDataAttached", e);
		}
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;
}
