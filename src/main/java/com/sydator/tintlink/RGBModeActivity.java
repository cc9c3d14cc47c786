/*
 * Runs the RGB control screen for one or more lights. The starting Intent supplies an array of
 * light addresses and an on/off flag. onCreate binds the widgets, resets the lights to RGB mode
 * and attaches listeners. Each listener turns a widget action into a LightCommand, which the
 * MyApplication's sendCmd sends to every address. The listeners share the address array, the
 * on/off state, the M value (cycled 1..10 and saved per light through DatabaseHelper) and the
 * brightness stored on the application object. initView must run before changeViewState, because
 * changeViewState uses the bound views.
 */
package com.sydator.tintlink;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Messenger;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sydator.tintlink.data.DatabaseHelper;
import com.sydator.tintlink.service.LightCommand;

public class RGBModeActivity extends Activity {
	
	// RGB Mode View ids
	private TextView   rgbTitleHomeBtn           = null;
	private TextView   rgbTitleWhiteBtn          = null;
	
	private TextView   rgbBtnMMinus              = null;
	private TextView   rgbBtnMPlus               = null;
	private ImageButton	 rgbTitleSwitchBtn       = null;
    private Button	   rgbBtnMusic               = null;
	
	private ImageButton    rgbBrightnessMinus   = null;
	private ImageButton    rgbBrightnessPlus    = null;
	private ColorPickerView          picker             = null;
	private SeekBar        rgbBrightnessSeekBar           = null;
	// end View Ids
	
	private Resources res = null;
	
	private Messenger mBluetoothLeService;
	private String[] address;
	/**
	 * M value for this screen. It is set to 0 on create, and the M buttons then keep it in 1..10.
	 */
	private int btnRGBValue = 0;
	/**
	 * Whether the lights are on. It sets which controls are enabled and which power command the
	 * switch sends.
	 */
	private boolean currentState = true;
	/**
	 * True while the user drags the brightness bar, so onProgressChanged sends nothing until the
	 * drag ends.
	 */
	private boolean isBrightSeek = false;
	MyApplication ma;
	
	/**
	 * Saves the same M value for every selected address. An empty address array writes nothing.
	 */
	private void updateMValue(int mvalue) {
		for (int i = 0; i < address.length; i++) {
			DatabaseHelper.getInstance(this).updateLightMValue(address[i], mvalue);
		}
	}
	
	/**
	 * Returns the stored M value for one light, or 1 when the stored value is zero or below.
	 */
	private int getMValue(String address) {
		int mvalue = DatabaseHelper.getInstance(this).searchLightMValue(address);
		if(mvalue <= 0)
			mvalue = 1;
		return mvalue;
	}
	
	/**
	 * Toggles every control except the home, white and power title buttons, so the lights can
	 * still be switched back on while the controls are disabled.
	 */
	public void changeViewState(boolean state) {
		rgbBtnMMinus.setEnabled(state);
		rgbBtnMPlus.setEnabled(state);
		rgbBtnMusic.setEnabled(state);
		
		rgbBrightnessMinus.setEnabled(state);
		rgbBrightnessPlus.setEnabled(state);
		rgbBrightnessSeekBar.setEnabled(state);
		
		picker.setEnabled(state);
		
		if(state)
			rgbTitleSwitchBtn.setImageResource(R.drawable.btn_power_on);
		else
			rgbTitleSwitchBtn.setImageResource(R.drawable.btn_power_off);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and still passes the key to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			RGBModeActivity.this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
		// hide status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        setContentView(R.layout.activity_rgb_mode);
        
        ma = (MyApplication)this.getApplication();
        res   = getResources();
        initView();
        
        // get current address
        address  = (String[]) getIntent().getCharSequenceArrayExtra("address").clone();
		currentState = getIntent().getBooleanExtra("light", true);
		changeViewState(currentState);
		// Sets the M value to 0 in memory and in the database, then sends the RGB reset command to
		// all lights.
		btnRGBValue = 0;
		updateMValue(0);
		ma.sendCmd(address, LightCommand.getRGBReset());
        
        // add listeners
        // title file, Home Button
        rgbTitleHomeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( null != getIntent() ){
					RGBModeActivity.this.finish();
				}
			}
		});
        				
		// title file, White Button
		rgbTitleWhiteBtn.setOnClickListener(new OnClickListener() {
					
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RGBModeActivity.this, WhiteModeActivity.class);
				intent.putExtra("address", address);
				intent.putExtra("light", currentState);
				intent.putExtra("from", 3); // 3 from rgb Activity
				startActivity(intent);
				RGBModeActivity.this.finish();
			}
		});
		
        // title file switch button light control
        rgbTitleSwitchBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Flips the state, updates the widgets and sends the matching on or off command.
				currentState = !currentState;
		        changeViewState(currentState);
		        ma.sendCmd(address, LightCommand.getOpenCloseCommand(currentState));
			}
		});
        
        // bottom button color value
        res.getColorStateList(R.color.rgb_bottom_text_color);
        
        /*
         *  bottom button logic
         */
        // bottom button M minus logic, wraps from 1 to 10
        rgbBtnMMinus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Steps down with a wrap: 5 gives 4, and 1 gives 0, which wraps to 10. The
				// starting 0 also gives -1, which becomes 10.
				btnRGBValue = btnRGBValue - 1;
				if(btnRGBValue < 1)
					btnRGBValue = 10;
				updateMValue(btnRGBValue);
				ma.sendCmd(address, LightCommand.getRGBAddAndDec(btnRGBValue));
			}
		});
        
        // bottom button M plus logic, wraps from 10 to 1
        rgbBtnMPlus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Steps up with a wrap: 10 gives 1, and 5 gives 6. From the starting 0 the result
				// is 1.
				if (btnRGBValue > 9)
					btnRGBValue = 1;
				else
					btnRGBValue = btnRGBValue + 1;
				ma.sendCmd(address, LightCommand.getRGBAddAndDec(btnRGBValue));
				updateMValue(btnRGBValue);
			}
		});
        
        rgbBtnMusic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(RGBModeActivity.this, MusicContorlActivity.class);
				// The music screen gets its own copy of the address array.
				i.putExtra("address", address.clone());
				startActivity(i);
			}
		});
        
        // brightness seekbar (-, +) 
        rgbBrightnessMinus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// setProgress keeps the value inside the bar's range. Because no drag is active,
				// onProgressChanged then sends the new brightness.
				rgbBrightnessSeekBar.setProgress(rgbBrightnessSeekBar.getProgress() - 1);
			}
		});
        
     // brightness seekbar (-, +) 
        rgbBrightnessPlus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				rgbBrightnessSeekBar.setProgress(rgbBrightnessSeekBar.getProgress() + 1);
			}
		});
        
        // brightness seek bar to change
        rgbBrightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Sends the final brightness once the drag ends and stores it on the application
				// object for later screens.
				int location = seekBar.getProgress();
				ma.sendCmd(address, LightCommand.getBrightnessCommand(location));
				isBrightSeek = false;
				ma.whiteBrightnessSeekValue = location;
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				isBrightSeek = true;
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// while dragging, the value is sent once on release
				if (!isBrightSeek) {
					// Handles changes made by the +/- buttons or by code, sending each value right
					// away.
					ma.sendCmd(address, LightCommand.getBrightnessCommand(progress));
					ma.whiteBrightnessSeekValue = progress;
				}
			}
		});
        
        /*
         * Color Picker
         */
        picker.setColorChangedListener(new ColorPickerView.OnColorChangedListener()
        {
            @Override
            public void onColorChanged(int color)
            {
                // Sends one RGB command for every color change the picker reports.
                ma.sendCmd(address, LightCommand.getRGBColor(color));
            }

        });
        
        // Restores the shared brightness after the listener is attached, so a changed value passes
        // through onProgressChanged and is sent to the lights.
        rgbBrightnessSeekBar.setProgress(ma.whiteBrightnessSeekValue);
	}
	
	/**
	 * The field types must match the widget types declared in activity_rgb_mode.
	 */
	private void initView() {
		rgbTitleHomeBtn          =findViewById(R.id.rgbTitleHomeBtn);
		rgbTitleWhiteBtn         =findViewById(R.id.rgbTitleWhiteBtn);
		
		rgbBtnMMinus         =findViewById(R.id.rgbBtnMMinus);
		rgbBtnMPlus         =findViewById(R.id.rgbBtnMPlus);
		rgbTitleSwitchBtn        =findViewById(R.id.rgbTitleSwitchBtn);
		rgbBtnMusic = findViewById(R.id.rgbBtnMusic);
		
		rgbBrightnessMinus         =findViewById(R.id.rgbBightnessMinus);
		rgbBrightnessSeekBar         =findViewById(R.id.rgbBightnessSeekBar);
		rgbBrightnessPlus            =findViewById(R.id.rgbBightnessPlus);
		picker         =findViewById(R.id.picker);
	}
	


}
