/*
 * The start: stands in for the Android host and the lights. Under Robolectric it launches
 * RGBModeActivity as Android does, with the String[] extra "address" (-Daddress, comma-separated)
 * and the boolean extra "light" (-Dlight), with a stand-in light (Lights) behind every address.
 * It performs each of -Dactions on the real views: switch, m-, m+, music, b-, b+, drag:VALUE,
 * touch:X:Y (on the colour picker), white, home, back. After opening and after each action it
 * prints what each light received (hex), the M value stored for it, the bar's progress, whether
 * the screen is finishing, and any activity started with its extras. The README's start command
 * runs it; the normal test run leaves it out.
 */
package com.sydator.tintlink;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.sydator.tintlink.data.DatabaseHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartRgbScreen {
	private static final List<String> TAPS = Arrays.asList("home", "white", "switch", "m-", "m+", "music", "b-", "b+");
	private static final int[] TAP_IDS = { R.id.rgbTitleHomeBtn, R.id.rgbTitleWhiteBtn, R.id.rgbTitleSwitchBtn,
			R.id.rgbBtnMMinus, R.id.rgbBtnMPlus, R.id.rgbBtnMusic, R.id.rgbBightnessMinus, R.id.rgbBightnessPlus };

	@Test
	public void start() {
		Lights lights = new Lights(System.getProperty("address", "00:11:22:33:44:55").split(","));
		RGBModeActivity activity = lights.start(Boolean.parseBoolean(System.getProperty("light", "true")));
		report("open", activity, lights);
		for (String action : System.getProperty("actions", "").split(",")) {
			String[] words = action.split(":");
			int tap = TAPS.indexOf(words[0]);
			if (action.isEmpty())
				continue;
			else if (tap >= 0)
				Lights.tap(activity.findViewById(TAP_IDS[tap]));
			else if (words[0].equals("drag"))
				Lights.drag((SeekBar) activity.findViewById(R.id.rgbBightnessSeekBar), Integer.parseInt(words[1]),
						MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
			else if (words[0].equals("touch"))
				Lights.touch(activity.findViewById(R.id.picker), Float.parseFloat(words[1]), Float.parseFloat(words[2]),
						MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
			else if (words[0].equals("back"))
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			else
				throw new IllegalArgumentException("unknown action: " + action);
			report(action, activity, lights);
		}
	}

	private static void report(String action, RGBModeActivity activity, Lights lights) {
		System.out.println("> " + action);
		for (Map.Entry<String, List<byte[]>> light : lights.received.entrySet()) {
			StringBuilder hex = new StringBuilder();
			for (byte[] command : light.getValue()) {
				hex.append(' ');
				for (byte b : command)
					hex.append(String.format("%02X", b));
			}
			light.getValue().clear();
			System.out.println("  " + light.getKey() + " received:" + (hex.length() == 0 ? " nothing" : hex) + "; M="
					+ DatabaseHelper.getInstance(activity).searchLightMValue(light.getKey()));
		}
		System.out.println("  brightness bar " + ((SeekBar) activity.findViewById(R.id.rgbBightnessSeekBar)).getProgress()
				+ "; finishing " + activity.isFinishing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			Bundle extras = started.getExtras();
			StringBuilder text = new StringBuilder(started.getComponent().getShortClassName());
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				text.append(' ').append(key).append('=')
						.append(value instanceof String[] ? Arrays.toString((String[]) value) : value);
			}
			System.out.println("  started " + text);
		}
	}
}
