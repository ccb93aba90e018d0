/*
 * Shows the title layout on creation and does nothing else.
 */
package jp.torbetra.nensho_eng;

import android.app.Activity;
import android.os.Bundle;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title);
	}
}
