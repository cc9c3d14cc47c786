/*
 * Checks MyApplication's per-light command queue against the lights Lights provides: commands
 * queued before a light connects reach it in order once it connects, an address the adapter
 * rejects is skipped, and a light with a write in flight gets no second write until the first is
 * acknowledged.
 */
package com.sydator.tintlink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sydator.tintlink.service.LightCommand;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
	private static final String A = "00:11:22:33:44:55";

	@Test
	public void commandsWaitForTheLightInOrderAndRejectedAddressesAreSkipped() {
		Lights lights = new Lights(A);
		// With connectAtOnce off, the interceptor only records the gatt, so the app gets no
		// connection callback until the test calls notifyConnection.
		lights.connectAtOnce = false;
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		// The bad address fails getRemoteDevice with IllegalArgumentException, so sendCmd skips it
		// and still queues the reset for A.
		app.sendCmd(new String[] { "not an address", A }, LightCommand.getRGBReset());
		app.sendCmd(new String[] { A }, LightCommand.getOpenCloseCommand(true));
		List<byte[]> got = lights.received.get(A);
		assertEquals(0, got.size());
		// Connecting leads to service discovery, which picks the writable characteristic and
		// drains both queued commands, oldest first.
		shadowOf(lights.gatts.get(A)).notifyConnection(A);
		assertEquals(2, got.size());
		assertArrayEquals(LightCommand.getRGBReset(), got.get(0));
		assertArrayEquals(LightCommand.getOpenCloseCommand(true), got.get(1));
	}

	@Test
	public void aLightGetsOneWriteAtATime() {
		Lights lights = new Lights(A);
		// Held acks leave writing true after the first write, so the second command stays queued.
		lights.holdAcks = true;
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.sendCmd(new String[] { A }, LightCommand.getRGBReset());
		app.sendCmd(new String[] { A }, LightCommand.getRGBAddAndDec(4));
		List<byte[]> got = lights.received.get(A);
		assertEquals(1, got.size());
		// Running the held ack clears writing, and writeNext sends the queued M command.
		lights.acks.remove(0).run();
		assertEquals(2, got.size());
		assertArrayEquals(LightCommand.getRGBAddAndDec(4), got.get(1));
	}
}
