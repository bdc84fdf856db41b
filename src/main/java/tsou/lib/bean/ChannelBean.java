/*
 * One channel parsed from a JSON object. Missing keys become empty strings because optString is
 * used.
 */
package tsou.lib.bean;

import org.json.JSONObject;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {
	private String id;

	private String title;

	private String logo;

	private String url;

	public ChannelBean(JSONObject json) {
		id = json.optString("id");
		title = json.optString("title");
		logo = json.optString("logo");
		url = json.optString("url");
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * ArrayAdapter displays toString, so list rows show the title.
	 */
	@Override
	public String toString() {
		return title;
	}
}
