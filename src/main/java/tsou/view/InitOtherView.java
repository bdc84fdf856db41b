/*
 * Collects XImageView children from an inflated layout using fixed id lists: four tiles for the
 * line section and eight for the other section. Each public method stores the given root in view
 * before findViewById reads it.
 */
package tsou.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tsou.project.zaibinzhou.ui.R;
import tsou.widget.XImageView;

public class InitOtherView {
	
	private View view;
	
	private int[] lineViewIds = { R.id.ximageview1, R.id.ximageview2, R.id.ximageview3, R.id.ximageview4 };
	
	private int[] otherViewIds = { R.id.ximageview5, R.id.ximageview6, R.id.ximageview7, R.id.ximageview8, R.id.ximageview9,
			R.id.ximageview10, R.id.ximageview11, R.id.ximageview12 };
	
	public List<XImageView> initLineView(View view){
		this.view = view;
		return findViewById(lineViewIds);
	}
	
	public List<XImageView> initOtherView(View view){
		this.view = view;
		return findViewById(otherViewIds);
	}
	
	/**
	 * A null or empty id array gives an empty list, and an id missing from the layout adds a null
	 * entry.
	 */
	private List<XImageView> findViewById(int[] ids){
		int count = ids != null && ids.length > 0 ? ids.length : 0;
		List<XImageView> xImageViews = new ArrayList<XImageView>();
		for(int i = 0; i < count; i++){
			xImageViews.add((XImageView)view.findViewById(ids[i]));
		}
		
		return xImageViews;
	}
}
