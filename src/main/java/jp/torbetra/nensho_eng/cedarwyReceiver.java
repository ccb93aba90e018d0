/*
 * Hands each received broadcast, with its context and intent, unchanged to MainReceiver's
 * handling.
 */
package jp.torbetra.nensho_eng;

import android.content.Context;
import android.content.Intent;

import com.cn.cedarwy.MainReceiver;

public class cedarwyReceiver extends MainReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context,intent);
	}
}
