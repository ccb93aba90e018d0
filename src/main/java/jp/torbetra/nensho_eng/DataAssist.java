/*
 * Instance form of the preference helpers. It keeps the Context given at construction and reads
 * and writes typed values in the same private preferences file, so values saved here and through
 * the static helpers share keys. Each save commits at once, and each load falls back to 0, false,
 * 0 or an empty string.
 */
package jp.torbetra.nensho_eng;

import android.content.Context;
import android.content.SharedPreferences;

public class DataAssist {

	/**
	 * Used for every preference access for the object's lifetime; if an Activity is passed in, it
	 * stays reachable for as long as this object does.
	 */
	private Context p_context;

	public DataAssist(Context context) {
		p_context = context;
	}

	public void da_saveIntData(String name, int value) {
		SharedPreferences.Editor prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putInt(name, value);
		prefs.commit(); 
	}
	public void da_saveBooleanData(String name, boolean value) {
		SharedPreferences.Editor prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putBoolean(name, value);
		prefs.commit(); 
	}
	public int da_loadIntData(String name) {

		SharedPreferences prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		return prefs.getInt(name, 0);
	}
	public boolean da_loadBooleanData(String name) {

		SharedPreferences prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		return prefs.getBoolean(name, false);
	}
	public int da_loadIntData(String name, int def) {

		SharedPreferences prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		return prefs.getInt(name, def);
	}
	
	public void da_saveFloatData(String name, float value) {
		SharedPreferences.Editor prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putFloat(name, value);
		prefs.commit(); 
	}
	
	public float da_loadFloatData(String name) {

		return p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).getFloat(name, 0);
	}

	public void da_saveStringData(String name, String value) {
		SharedPreferences.Editor prefs = p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putString(name, value);
		prefs.commit(); 
	}

	/**
	 * Returns an empty string, not null, for a missing key.
	 */
	public String da_loadStringData(String name) {

		return p_context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).getString(name,"");
	}
}
