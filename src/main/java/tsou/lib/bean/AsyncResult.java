/*
 * Holder for a list of loaded beans, handed to listeners and views; callers set the list field
 * directly.
 */
package tsou.lib.bean;

import java.util.List;

import tsou.lib.base.TsouBean;

public class AsyncResult<T extends TsouBean> {
	public List<T> list;
}
