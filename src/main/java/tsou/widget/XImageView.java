/*
 * Image view that downloads and decodes a bitmap from a URL on a background thread and sets it on
 * the UI thread.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class XImageView extends ImageView {

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(final String url) {
		// Each call starts its own thread, so when calls overlap, the last download to finish is
		// the image shown.
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// decodeStream returns null for data it cannot decode, which leaves the
					// current image unchanged.
					if (bitmap != null) {
						post(new Runnable() {
							public void run() {
								setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					Log.w("XImageView", url, e);
				}
			}
		}.start();
	}
}
