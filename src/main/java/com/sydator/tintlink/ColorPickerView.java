/*
 * The RGB screen's colour wheel. It draws a hue wheel; a touch or drag on it hands the colour at
 * the touched angle to the listener. While the view is disabled a touch does nothing.
 */
package com.sydator.tintlink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

	public interface OnColorChangedListener {
		void onColorChanged(int color);
	}

	/** The wheel's colours, clockwise from the right, as the sweep gradient draws them. */
	private static final int[] COLORS = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
			Color.MAGENTA, Color.RED };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnColorChangedListener listener;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		paint.setShader(new SweepGradient(cx, cy, COLORS, null));
		canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			double turn = Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f) / (2 * Math.PI);
			if (turn < 0)
				turn += 1;
			if (listener != null)
				listener.onColorChanged(colorAt(turn));
		}
		return true;
	}

	/** The colour a fraction of a turn round the wheel, mixed between its two nearest colours. */
	private static int colorAt(double turn) {
		double p = turn * (COLORS.length - 1);
		int i = (int) p;
		if (i >= COLORS.length - 1)
			return COLORS[COLORS.length - 1];
		double f = p - i;
		int c0 = COLORS[i], c1 = COLORS[i + 1];
		return Color.rgb(mix(Color.red(c0), Color.red(c1), f), mix(Color.green(c0), Color.green(c1), f),
				mix(Color.blue(c0), Color.blue(c1), f));
	}

	private static int mix(int from, int to, double f) {
		return (int) Math.round(from + (to - from) * f);
	}
}
