/*
 * Home page line section. initView inflates the layout and gathers its four image tiles.
 * onDataAttached then hands the channel list to fillView, which sizes each tile to the screen
 * width, shows the channel logo and opens the channel's list on tap. Sizes scale from a 640-wide
 * design: at sWidth 1080, a tile is 1080*157/640 = 264 by 1080*154/640 = 259 pixels.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.lib.view.BaseView;
import tsou.project.zaibinzhou.ui.R;
import tsou.widget.XImageView;

public class LineView extends BaseView {
	
	private List<XImageView> xImageViews;
	
	private LinearLayout classifyBg;
	
	private List<ChannelBean> channelBeans;

	public LineView(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		mContainer = inflate(R.layout.line_layout, null);
		
		xImageViews = new InitOtherView().initLineView(mContainer);
		
		classifyBg = (LinearLayout) mContainer.findViewById(R.id.classify_bg_ll);
	}
	
	private void fillView(int count){
		classifyBg.getLayoutParams().height = StaticConstant.sWidth * 208 / 640;
		
		//正常情况是有十条数据，当是9条时候，要放到第二个上面
		int offset = 0;
		// With fewer than ten channels, tile 0 is hidden and channel i goes to tile i+1. For three
		// channels, tiles 1 to 3 are filled.
		if(count < 10){
			xImageViews.get(offset++).setVisibility(View.INVISIBLE);
		}
		
		for (int i = 0; i < xImageViews.size(); i++) {
			ViewGroup.LayoutParams params = xImageViews.get(i).getLayoutParams();
			params.width = StaticConstant.sWidth * 157 / 640;
			params.height = StaticConstant.sWidth * 154 / 640;
			xImageViews.get(i).setLayoutParams(params);
			
			//没有数据的地方设置为默认
			if(i < count && i + offset < xImageViews.size()) {
				ChannelBean bean = channelBeans.get(i);
				xImageViews.get(i + offset).setTag(bean);
				xImageViews.get(i + offset).setImageURL(bean.getLogo());
				xImageViews.get(i + offset).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
					}
				});
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		channelBeans = (List<ChannelBean>) result.list;
		fillView(channelBeans.size());
	}
}
