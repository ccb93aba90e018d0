// Stand-in for the outside cedarwy SDK's MainReceiver, which no registry serves: it logs the
// action of each broadcast it gets, so that what reached it can be seen.
package com.cn.cedarwy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MainReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MainReceiver", "received " + intent.getAction());
    }
}
