/*
 * Copies each named asset byte for byte into app-private storage under the same name, reusing one
 * 4096-byte buffer for every file.
 */
package jp.torbetra.nensho_eng;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Assist_File_Util {
	// Copies each named file from the assets into the app's private files
	public static void copy_plist(Context context, String[] plist_names) {
		byte[] buffer = new byte[4096];
		for (String name : plist_names) {
			// MODE_PRIVATE replaces any existing file of that name, so running this again
			// overwrites earlier copies.
			try (InputStream in = context.getAssets().open(name);
					OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
				int length;
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			} catch (IOException e) {
				// A failing name is logged and skipped, and the loop goes on to the next one.
				Log.e("Assist_File_Util", "copy_plist failed: " + name, e);
			}
		}
	}
}
