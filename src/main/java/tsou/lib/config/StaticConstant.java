package tsou.lib.config;

public class StaticConstant {
	// 屏幕宽度（像素），由 Application 启动时设定
	public static int sWidth;
}
