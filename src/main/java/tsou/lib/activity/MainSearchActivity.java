/*
 * Reuses the channel list screen as a search page. Instead of loading at once, it shows the search
 * bar and loads matching entries each time the button is pressed with a non-empty key. The entries
 * fill the inherited list through onLoaded.
 */
package tsou.lib.activity;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tsou.lib.R;
import tsou.lib.util.HelpClass;

public class MainSearchActivity extends ChannelListActivity {

	@Override
	protected void initData() {
		mMainTitleView.setText("搜索");
		findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
		if (getIntent().getBooleanExtra("ExtraHasBack", false)) {
			findViewById(R.id.main_back).setVisibility(View.VISIBLE);
		}
		final EditText keyView = (EditText) findViewById(R.id.search_key);
		findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String key = keyView.getText().toString();
				if (HelpClass.isEmpty(key)) {
					Toast.makeText(MainSearchActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
				} else {
					// Uri.encode escapes the key so that non-ASCII text and reserved characters
					// arrive intact in the query.
					HelpClass.loadChannels("search?key=" + Uri.encode(key), MainSearchActivity.this);
				}
			}
		});
	}
}
