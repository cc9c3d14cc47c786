/*
 * The white-light screen, started by the RGB screen's white button. Its own screen is not part of
 * this code.
 */
package com.sydator.tintlink;

import android.app.Activity;

public class WhiteModeActivity extends Activity {
}
