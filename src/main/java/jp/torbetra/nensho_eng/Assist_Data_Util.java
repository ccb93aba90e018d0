/*
 * Static helpers that read and write typed values and string lists in one private shared
 * preferences file, so every caller reads and writes the same keys. Each save opens an editor,
 * puts one value and commits it. Each load returns a fixed fallback when the key is absent. A list
 * is stored as one count key plus one string key per index.
 */
package jp.torbetra.nensho_eng;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class Assist_Data_Util {
	public static void da_saveIntData(Context context, String name, int value) {
		SharedPreferences.Editor prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putInt(name, value);
		// commit() writes synchronously before returning, so a load made right afterwards sees the
		// value; its boolean success result is ignored.
		prefs.commit(); 
	}
	public static void da_saveBooleanData(Context context, String name, boolean value) {
		SharedPreferences.Editor prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putBoolean(name, value);
		prefs.commit(); 
	}
	
	
	public static int da_loadIntData(Context context, String name) {

		SharedPreferences prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		// An absent key reads as 0, so a stored 0 and a missing key look the same; the overload
		// with def lets the caller choose the fallback.
		return prefs.getInt(name, 0);
	}
	public static boolean da_loadBooleanData(Context context, String name) {

		SharedPreferences prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		return prefs.getBoolean(name, false);
	}

	public static boolean da_loadBooleanData(Context context, String name, boolean def) {

		SharedPreferences prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		return prefs.getBoolean(name, def);
	}

	public static int da_loadIntData(Context context, String name, int def) {

		SharedPreferences prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		return prefs.getInt(name, def);
	}
	
	public static void da_saveFloatData(Context context, String name, float value) {
		SharedPreferences.Editor prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putFloat(name, value);
		prefs.commit(); 
	}
	
	public static float da_loadFloatData(Context context, String name) {

		return context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).getFloat(name, 0);
	}

	public static void da_saveStringData(Context context, String name, String value) {
		SharedPreferences.Editor prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		prefs.putString(name, value);
		prefs.commit(); 
	}

	public static String da_loadStringData(Context context, String name) {

		return context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).getString(name,"");
	}
	
	public static void save_arraylist(Context context, ArrayList<String> arr, String listname){
		SharedPreferences.Editor prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE).edit();
		
		int size = arr.size();
		
		// The count gets its own key so that loading knows how many index keys to read; a list
		// named ids with 3 items writes sizeofdata_ids=3 and ids0, ids1, ids2.
		prefs.putInt("sizeofdata_" + listname, size);
		
		for(int i=0; i < size; i++){
			// Index keys left from an earlier, longer list are not removed, but loading ignores
			// any index at or past the stored count.
			prefs.putString(listname + i, arr.get(i));
		}
		
		prefs.commit(); 
	}
	
	public static ArrayList<String> load_arraylist(Context context, String listname){
		SharedPreferences prefs = context.getSharedPreferences(
				"jp.torbetra.nensho_ch", Context.MODE_PRIVATE);
		int size = prefs.getInt("sizeofdata_" + listname, -1);
        ArrayList<String> return_list = new ArrayList<String>();
		// A missing count key reads as -1, so a list that was never saved returns null while a
		// saved empty list returns an empty list; callers must handle both.
		if(size < 0){
			return_list = null;
			
		}
		else{
			for(int i = 0; i < size; i++){
				return_list.add(prefs.getString(listname + i, ""));
				
			}
		}
		return return_list;
	}
}
