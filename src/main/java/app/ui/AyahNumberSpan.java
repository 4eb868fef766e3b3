/*
 * Replaces a text run with the end-of-ayah sign and draws the run's own text small over it.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class AyahNumberSpan extends ReplacementSpan {
	public final float measureSpan(Paint paint, CharSequence text, int start, int end) {
		return paint.measureText(text, start, end);
	}

	// Draws the end-of-ayah sign, then the span's text scaled down over it.
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		float size = paint.getTextSize();
		paint.setTextSize(size);
		canvas.drawText("۝ ", 0, 1, x, (float) y, paint);
		// The number is drawn at 40% size; at 40 px it is 16 px, shifted 11.4 px right and 10 px
		// up.
		paint.setTextSize(0.4f * size);
		if (text == null) {
			throw new NullPointerException();
		}
		canvas.drawText(text, start, end, x + size/3.5F, (float) y - size / 4, paint);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		// Reserves the run's width measured at the paint's current size, rounded to whole pixels.
		return Math.round(measureSpan(paint, text, start, end));
	}
}
