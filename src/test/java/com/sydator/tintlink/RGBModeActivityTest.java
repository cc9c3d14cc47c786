/*
 * Drives RGBModeActivity through Lights with two addresses and checks, for each control, what both
 * lights receive, the M values stored for them, the brightness kept in MyApplication, the
 * controls' enabled state and which screen is started. Both lights should get the same commands,
 * so each check compares A's and B's lists alike and then empties them.
 */
package com.sydator.tintlink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.sydator.tintlink.data.DatabaseHelper;
import com.sydator.tintlink.service.LightCommand;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RGBModeActivityTest {
	private static final String A = "00:11:22:33:44:55", B = "66:77:88:99:AA:BB";
	/**
	 * JUnit makes a new instance for each test, so every test sets up its own connection
	 * interceptors for A and B.
	 */
	private final Lights lights = new Lights(A, B);

	private MyApplication app() {
		return (MyApplication) RuntimeEnvironment.getApplication();
	}

	private DatabaseHelper db() {
		return DatabaseHelper.getInstance(app());
	}

	/** Asserts that each light got exactly these commands since the last check. */
	private void assertSent(byte[]... commands) {
		// Clearing each list after reading it means the next call sees only later commands; a call
		// with no arguments asserts that nothing was sent.
		for (List<byte[]> got : lights.received.values()) {
			assertEquals(commands.length, got.size());
			for (int i = 0; i < commands.length; i++)
				assertArrayEquals(commands[i], got.get(i));
			got.clear();
		}
	}

	private void assertControls(RGBModeActivity activity, boolean enabled) {
		// All seven controls must share one enabled state, and the power button's image must match
		// it: btn_power_on when enabled, btn_power_off when not.
		for (int id : new int[] { R.id.rgbBtnMMinus, R.id.rgbBtnMPlus, R.id.rgbBtnMusic, R.id.rgbBightnessMinus,
				R.id.rgbBightnessPlus, R.id.rgbBightnessSeekBar, R.id.picker })
			assertEquals(enabled, activity.findViewById(id).isEnabled());
		ImageButton power = activity.findViewById(R.id.rgbTitleSwitchBtn);
		assertEquals(enabled ? R.drawable.btn_power_on : R.drawable.btn_power_off,
				shadowOf(power.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void openResetsTheLightsAndRestoresBrightness() {
		db().updateLightMValue(A, 5);
		db().updateLightMValue(B, 5);
		// With 40 kept and the light flag false, opening is expected to send the reset, then
		// brightness 40, and leave the controls disabled.
		app().whiteBrightnessSeekValue = 40;
		RGBModeActivity activity = lights.start(false);
		assertControls(activity, false);
		// A read of 0 means the stored 5 is gone, either as a stored 0 or as no row.
		assertEquals(0, db().searchLightMValue(A));
		assertEquals(0, db().searchLightMValue(B));
		assertSent(LightCommand.getRGBReset(), LightCommand.getBrightnessCommand(40));
	}

	@Test
	public void homeAndBackCloseTheScreen() {
		RGBModeActivity activity = lights.start(true);
		activity.findViewById(R.id.rgbTitleHomeBtn).performClick();
		assertTrue(activity.isFinishing());
		activity = lights.start(true);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void whiteOpensWhiteModeAndCloses() {
		RGBModeActivity activity = lights.start(false);
		activity.findViewById(R.id.rgbTitleWhiteBtn).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WhiteModeActivity.class.getName(), started.getComponent().getClassName());
		assertArrayEquals(new String[] { A, B }, started.getStringArrayExtra("address"));
		assertFalse(started.getBooleanExtra("light", true));
		// Besides the addresses and the false light flag, the white screen is expected to get the
		// extra "from" as 3, and the RGB screen closes, unlike the music case below.
		assertEquals(3, started.getIntExtra("from", 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void musicOpensMusicControlWithTheAddresses() {
		RGBModeActivity activity = lights.start(true);
		activity.findViewById(R.id.rgbBtnMusic).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MusicContorlActivity.class.getName(), started.getComponent().getClassName());
		assertArrayEquals(new String[] { A, B }, started.getStringArrayExtra("address"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void powerSwitchFlipsControlsAndSendsOnOff() {
		RGBModeActivity activity = lights.start(true);
		assertControls(activity, true);
		// The kept brightness is still 0 here, and only the reset is expected on open.
		assertSent(LightCommand.getRGBReset());
		activity.findViewById(R.id.rgbTitleSwitchBtn).performClick();
		assertControls(activity, false);
		assertSent(LightCommand.getOpenCloseCommand(false));
		activity.findViewById(R.id.rgbTitleSwitchBtn).performClick();
		assertControls(activity, true);
		assertSent(LightCommand.getOpenCloseCommand(true));
	}

	@Test
	public void mButtonsWrapInsideOneToTen() {
		RGBModeActivity activity = lights.start(true);
		assertSent(LightCommand.getRGBReset());
		// M starts from the value reset on open, so minus is expected to wrap to 10, and plus from
		// 10 to wrap to 1, with each light's row updated.
		activity.findViewById(R.id.rgbBtnMMinus).performClick();
		assertEquals(10, db().searchLightMValue(A));
		assertEquals(10, db().searchLightMValue(B));
		assertSent(LightCommand.getRGBAddAndDec(10));
		activity.findViewById(R.id.rgbBtnMPlus).performClick();
		assertEquals(1, db().searchLightMValue(A));
		assertEquals(1, db().searchLightMValue(B));
		assertSent(LightCommand.getRGBAddAndDec(1));
	}

	@Test
	public void brightnessButtonsStepAndKeepTheValue() {
		app().whiteBrightnessSeekValue = 50;
		RGBModeActivity activity = lights.start(true);
		assertSent(LightCommand.getRGBReset(), LightCommand.getBrightnessCommand(50));
		// Each press steps by one, sends it and keeps it: 50, then 51, then 50 and 49.
		activity.findViewById(R.id.rgbBightnessPlus).performClick();
		assertSent(LightCommand.getBrightnessCommand(51));
		assertEquals(51, app().whiteBrightnessSeekValue);
		activity.findViewById(R.id.rgbBightnessMinus).performClick();
		activity.findViewById(R.id.rgbBightnessMinus).performClick();
		assertSent(LightCommand.getBrightnessCommand(50), LightCommand.getBrightnessCommand(49));
		assertEquals(49, app().whiteBrightnessSeekValue);
	}

	@Test
	public void dragSendsOnceOnRelease() {
		RGBModeActivity activity = lights.start(true);
		assertSent(LightCommand.getRGBReset());
		SeekBar bar = activity.findViewById(R.id.rgbBightnessSeekBar);
		Lights.drag(bar, 30, MotionEvent.ACTION_DOWN);
		// Down and move send nothing and leave the kept value at 0; only the release sends the
		// bar's progress, once.
		Lights.drag(bar, 70, MotionEvent.ACTION_MOVE);
		assertSent();
		assertEquals(0, app().whiteBrightnessSeekValue);
		Lights.drag(bar, 70, MotionEvent.ACTION_UP);
		assertSent(LightCommand.getBrightnessCommand(bar.getProgress()));
		assertEquals(bar.getProgress(), app().whiteBrightnessSeekValue);
		// The touch lands at a pixel position, so the progress is only checked to lie within 2 of
		// 70.
		assertEquals(70, bar.getProgress(), 2);
	}

	@Test
	public void pickerSendsTheTouchedColourOnlyWhileOn() {
		RGBModeActivity activity = lights.start(true);
		assertSent(LightCommand.getRGBReset());
		ColorPickerView picker = activity.findViewById(R.id.picker);
		float cx = picker.getWidth() / 2f, cy = picker.getHeight() / 2f;
		// A touch right of centre gives atan2(0, 50) = 0, turn 0, so colorAt picks COLORS[0]
		// unmixed: red 255, green 0, blue 0.
		Lights.touch(picker, cx + 50, cy, MotionEvent.ACTION_DOWN);
		assertSent(new byte[] { LightCommand.START, LightCommand.RGB_COLOR, (byte) 255, 0, 0, LightCommand.END });
		// Below centre, atan2(50, 0) = π/2 gives turn 0.25, so p = 1.5 mixes yellow and green
		// halfway: red rounds 127.5 to 128, green 255, blue 0.
		Lights.touch(picker, cx, cy + 50, MotionEvent.ACTION_MOVE);
		byte[] second = lights.received.get(A).get(0);
		assertEquals(LightCommand.RGB_COLOR, second[1]);
		assertNotEquals((byte) 255, second[2]);
		lights.received.get(A).clear();
		lights.received.get(B).clear();
		// Switching off disables the picker, so its onTouchEvent returns before reaching the
		// listener and the later touch sends nothing.
		activity.findViewById(R.id.rgbTitleSwitchBtn).performClick();
		assertSent(LightCommand.getOpenCloseCommand(false));
		Lights.touch(picker, cx + 50, cy, MotionEvent.ACTION_DOWN);
		assertSent();
	}
}
