/*
 * Home page other section. It fills eight image tiles with the last eight channels from the
 * attached result, scales each tile's height to the screen width, and opens a channel's list when
 * its tile is tapped.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.lib.view.BaseView;
import tsou.project.zaibinzhou.ui.R;
import tsou.widget.XImageView;

public class OtherView extends BaseView {

	private List<XImageView> xImageViews;

	private List<ChannelBean> channelBeans;

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.other_layout, null);

		xImageViews = new InitOtherView().initOtherView(mContainer);
	}

	private void fillView() {
		for (int i = 0; i < xImageViews.size(); i++) {
			ViewGroup.LayoutParams params = xImageViews.get(i).getLayoutParams();
			// Only the height scales, from a 640-wide design: at sWidth 720 it is 720*137/640 =
			// 154 pixels. The width stays as the layout sets it.
			params.height = StaticConstant.sWidth * 137 / 640;
			xImageViews.get(i).setLayoutParams(params);
			// Tiles beyond the available channels keep their layout defaults, with no tag and no
			// listener.
			if (i >= channelBeans.size()) continue;
			
			ChannelBean bean = channelBeans.get(i);
			xImageViews.get(i).setTag(bean);
			xImageViews.get(i).setImageURL(bean.getLogo());
			
			xImageViews.get(i).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The bean is read back from the tapped view's tag, so every listener is built
					// the same way.
					new Skip(mContext).skipToListActivity((ChannelBean)v.getTag());
				}
			});
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		List<ChannelBean> lists  = (List<ChannelBean>) result.list;
		// Keeps the last eight entries: 12 items give indices 4 to 11, and 5 items keep all five.
		// subList is a view backed by lists, not a copy.
		channelBeans = lists.subList(Math.max(0, lists.size() - 8), lists.size());
		fillView();
	}
}
