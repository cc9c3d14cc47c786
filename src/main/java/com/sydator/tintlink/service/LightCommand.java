/*
 * Builds the bytes sent to a light. Every command is one frame: START, the command byte, its data
 * bytes and END.
 */
package com.sydator.tintlink.service;

import android.graphics.Color;

public class LightCommand {

	public static final byte START = (byte) 0x7E;
	public static final byte END = (byte) 0xEF;

	public static final byte RGB_RESET = 0x01;
	public static final byte POWER = 0x02;
	public static final byte RGB_M = 0x03;
	public static final byte BRIGHTNESS = 0x04;
	public static final byte RGB_COLOR = 0x05;

	private static byte[] frame(byte command, int... data) {
		byte[] bytes = new byte[data.length + 3];
		bytes[0] = START;
		bytes[1] = command;
		for (int i = 0; i < data.length; i++)
			bytes[i + 2] = (byte) data[i];
		bytes[bytes.length - 1] = END;
		return bytes;
	}

	public static byte[] getRGBReset() {
		return frame(RGB_RESET);
	}

	/** 1 turns the light on, 0 turns it off. */
	public static byte[] getOpenCloseCommand(boolean on) {
		return frame(POWER, on ? 1 : 0);
	}

	/** The M value, 1..10. */
	public static byte[] getRGBAddAndDec(int m) {
		return frame(RGB_M, m);
	}

	public static byte[] getBrightnessCommand(int value) {
		return frame(BRIGHTNESS, value);
	}

	/** An Android colour int, sent as its red, green and blue. */
	public static byte[] getRGBColor(int color) {
		return frame(RGB_COLOR, Color.red(color), Color.green(color), Color.blue(color));
	}
}
