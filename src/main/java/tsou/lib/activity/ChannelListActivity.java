/*
 * Shows a list of channels fetched from the server and opens the tapped entry's URL in
 * WebViewShow. onCreate wires up the list and then calls initData, which subclasses override to
 * choose what to load. HelpClass delivers the result on the main thread to onLoaded, which fills
 * the list.
 */
package tsou.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import tsou.lib.R;
import tsou.lib.base.TsouActivity;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.HelpClass;

public class ChannelListActivity extends TsouActivity implements HelpClass.OnLoaded, AdapterView.OnItemClickListener {
	private ListView mListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_xml);
		mListView = (ListView) findViewById(R.id.list_lv);
		mListView.setOnItemClickListener(this);
		initData();
	}

	protected void initData() {
		// Needs a ChannelBean in the ExtraChannel extra, as Skip supplies it. The bean's id
		// selects which list the server returns, and its title heads the screen.
		ChannelBean bean = (ChannelBean) getIntent().getSerializableExtra("ExtraChannel");
		mMainTitleView.setText(bean.getTitle());
		HelpClass.loadChannels("list?id=" + bean.getId(), this);
	}

	@Override
	public void onLoaded(AsyncResult<ChannelBean> result) {
		mListView.setAdapter(new ArrayAdapter<ChannelBean>(this, android.R.layout.simple_list_item_1, result.list));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(this, WebViewShow.class).putExtra("ExtraWebUrl", ((ChannelBean) parent.getItemAtPosition(position)).getUrl()));
	}
}
