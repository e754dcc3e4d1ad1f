/*
 * Shows a focusable, wrap-content popup holding one brightness slider, inflated with the given
 * Activity's layout inflater. The slider starts at the stored system brightness. The popup changes
 * no setting itself, so a caller must attach a listener through setSeekBarProgress to act on
 * slider moves.
 */
package com.bellebex.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.dordevik.quicksettings.R;

public class CustomizedPopupBrightness extends PopupWindow {

	
	private View view;
	
	private SeekBar mSeekBar;
	
	public CustomizedPopupBrightness(Activity context) {
		
		view = context.getLayoutInflater().inflate(R.layout.item_popup_brightness, null);
		
		mSeekBar = view.findViewById(R.id.sb_item_brightness);
		
		int nowBrightness = SettingsSwitchUtils.getScreenBrightness(context);
		
		// The raw setting value becomes the progress unchanged, and SeekBar clamps it to the range
		// declared in the layout.
		mSeekBar.setProgress(nowBrightness);
		
		setContentView(view);
		
		setWidth(LayoutParams.WRAP_CONTENT);
		
		setHeight(LayoutParams.WRAP_CONTENT);
       
		Drawable drawable = context.getResources().getDrawable(R.drawable.brightness_shape);
        setBackgroundDrawable(drawable);
        
        
        setFocusable(true);
        
	}
	
	public void setSeekBarProgress(OnSeekBarChangeListener onseekBarChangeListener) {
		if ( null != mSeekBar ) {
			mSeekBar.setOnSeekBarChangeListener(onseekBarChangeListener);
		}
		
	}

}
