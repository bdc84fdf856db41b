/*
 * Static login state shared across the app: a user id, and cookies that web pages can reuse.
 */
package tsou.lib.base;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.cookie.Cookie;

public class AppShareData {
	public static String userId = "";
	public static List<Cookie> cookies = new ArrayList<Cookie>();
}
