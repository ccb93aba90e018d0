package jp.torbetra.nensho_eng;

import android.os.Bundle;

import com.cn.cedarwy.MainActivity;

public class cedarwyActivity extends MainActivity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate, or the activity fails with SuperNotCalledException; all
        // behaviour comes from MainActivity.
        super.onCreate(savedInstanceState);
    }
}
