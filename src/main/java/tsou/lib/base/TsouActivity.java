/*
 * Base activity that caches the main_title view whenever a layout is set, and finishes itself on
 * onBack.
 */
package tsou.lib.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import tsou.lib.R;

public class TsouActivity extends Activity {
	protected String mTitle;

	protected TextView mMainTitleView;

	/**
	 * Subclasses may use mMainTitleView only after calling setContentView; before that the field
	 * is null.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		mMainTitleView = (TextView) findViewById(R.id.main_title);
	}

	public void onBack(View view) {
		finish();
	}
}
