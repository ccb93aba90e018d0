/*
 * Splash screen that first copies plist data and syncs add-on unlock flags with whether a given
 * package is installed. It then runs a three-step animation on one view before opening the title
 * screen. Each animation registers this activity as its listener, and onAnimationEnd advances a
 * counter to pick the next step: fade out over 2 s, stay invisible for 3 s, fade back in over 2 s,
 * then start TitleActivity and finish. Unlock state is kept in shared preferences through the
 * static data helpers.
 */
package jp.torbetra.nensho_eng;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.TextView;

import java.util.List;

public class LogoActivity extends Activity implements AnimationListener {

    public float r_width = 640; 
    public float r_height = 960;
    public float g_disp_w ;
    public float g_disp_h ;

    int g_item_no =0;
    /**
     * Step counter read by onAnimationEnd: 0 after the first fade, 1 after the wait, and 2 once
     * the fade-in ends, which leaves the screen.
     */
    int g_animation_no=0;

	//	ロゴ表示	ここから
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC); //ハードウェアによる音量調節を可能にします


		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.logo);
        String[] plistNames = getResources().getStringArray(R.array.plist_name);
        Assist_File_Util.copy_plist(this, plistNames);

        
        // If the package is installed, the episode key is set and the add-on rewards are granted.
        // Otherwise the key is cleared only when an earlier launch recorded the package as
        // installed, so a key never tied to the package is left alone.
        if(check_kanon("jp.torbetra.nensho_ch")==true){
        	Assist_Data_Util.da_saveBooleanData(this, getString(R.string.epsode_00_00), true);
        	change_ad(getString(R.string.epsode_00_00));
        }
        else{
        	if(Assist_Data_Util.da_loadBooleanData(this, "jp.torbetra.nensho_ch") == true){
        		Assist_Data_Util.da_saveBooleanData(this, getString(R.string.epsode_00_00), false);
        		Log.v("Comment", "Addon_cancel1");
        	}
        }
        if(check_kanon("jp.torbetra.nensho_ch")==true){
        	Assist_Data_Util.da_saveBooleanData(this, getString(R.string.epsode_01_00), true);
        	change_ad(getString(R.string.epsode_01_00));
        }
        else{
        	if(Assist_Data_Util.da_loadBooleanData(this, "jp.torbetra.nensho_ch") == true){
        		Assist_Data_Util.da_saveBooleanData(this, getString(R.string.epsode_01_00), false);
        		Log.v("Comment", "Addon_cancel2");
        	}	
        }
        System.gc();
		
		TextView front = findViewById(R.id.front);
		AlphaAnimation animation_front = new AlphaAnimation(1.0f, 0.0f);
		animation_front.setDuration(2000);
		// setFillAfter keeps the view at alpha 0 after the fade, so it does not flash back before
		// the next step starts.
		animation_front.setFillAfter(true);
		animation_front.setAnimationListener(this);
		front.startAnimation(animation_front);
	}
	
	private void wait_animation(int time){
		TextView front = findViewById(R.id.front);
		// An alpha of 0 to 0 changes nothing visible; this animation only acts as a timer that
		// fires onAnimationEnd after the given milliseconds.
		AlphaAnimation animation_front = new AlphaAnimation(0.0f, 0.0f);
		animation_front.setDuration(time);
		animation_front.setFillAfter(true);
		animation_front.setAnimationListener(this);
		front.startAnimation(animation_front);
	}
	private void title_activity(){
		TextView front = findViewById(R.id.front);
		AlphaAnimation animation_front = new AlphaAnimation(0.0f, 1.0f);
		animation_front.setDuration(2000);
		animation_front.setFillAfter(true);
		animation_front.setAnimationListener(this);
		front.startAnimation(animation_front);
	}
	
    // Checks whether a launcher app with the given package is installed and remembers it if so
    private boolean check_kanon(String findname){
    	boolean flag = true;
    	PackageManager pm = getPackageManager();
    	Intent intent = new Intent(Intent.ACTION_MAIN,null);
    	intent.addCategory(Intent.CATEGORY_LAUNCHER);
    	List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
    	String srcname;
    	if(list != null){
    	for(ResolveInfo app:list){
    		srcname = app.activityInfo.packageName;
    		if(srcname.equals(findname)){
    			// The flag is stored under the package name itself, and this method only ever sets
    			// it to true; onCreate reads it to tell a removed package from one that was never
    			// installed.
    			Assist_Data_Util.da_saveBooleanData(this, findname, true);
    			return flag;
    		}
    	}
    	}
    	return false;
    }

	private void change_ad(String product_id) {
	if(product_id.equals(getString(R.string.epsode_00_00))){
		Assist_Data_Util.da_saveBooleanData(this, "episode_addon_1", true);
		// Marks scenarios 0 through 8 as cleared and sets point_system_0 to 5000, replacing any
		// earlier value each time this runs.
		for(int i = 0; i < 9; i++){
		Assist_Data_Util.da_saveIntData(this, "clear_scenario" + i, 1);
		}
		Assist_Data_Util.da_saveIntData(this, "point_system_0", 5000);
	}
	if(product_id.equals(getString(R.string.epsode_01_00))){
		Assist_Data_Util.da_saveBooleanData(this, "episode_addon_2", true);
		for(int i = 0; i < 9; i++){
		Assist_Data_Util.da_saveIntData(this, "clear_scenario" + i, 1);
		}
		Assist_Data_Util.da_saveIntData(this, "point_system_0", 5000);
	}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if(g_animation_no == 0){
			wait_animation(3000);
			g_animation_no++;
		}
		else if(g_animation_no == 1){
			title_activity();
			g_animation_no++;
		}
		else{
			// Reached on the third end event, after the fade-in; finish() removes the splash
			// screen so that Back does not return to it.
			Intent intent = new Intent(this,TitleActivity.class);
			intent.putExtra("title", true);
			startActivity(intent);
			finish();
		}
		
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
