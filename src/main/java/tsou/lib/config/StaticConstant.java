/*
 * Holds the screen width in pixels. MainApplication sets it at start; it is 0 until then.
 */
package tsou.lib.config;

public class StaticConstant {
	public static int sWidth;
}
