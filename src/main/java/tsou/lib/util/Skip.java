/*
 * Navigation helper that opens the channel list for a bean, passing it as the ExtraChannel extra
 * that ChannelListActivity.initData reads.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ChannelListActivity;
import tsou.lib.bean.ChannelBean;

public class Skip {
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToListActivity(ChannelBean bean) {
		mContext.startActivity(new Intent(mContext, ChannelListActivity.class).putExtra("ExtraChannel", bean));
	}
}
