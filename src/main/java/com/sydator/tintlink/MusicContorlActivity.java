/*
 * The music screen, started by the RGB screen's music button. Its own screen is not part of this
 * code.
 */
package com.sydator.tintlink;

import android.app.Activity;

public class MusicContorlActivity extends Activity {
}
