/*
 * Service subclass of MainService whose onCreate(Bundle) only calls the inherited no-argument
 * onCreate.
 */
package jp.torbetra.nensho_eng;

import android.os.Bundle;

import com.cn.cedarwy.MainService;

public class cedarwyService extends MainService{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate();
	}
}
