// Stand-in for the outside cedarwy SDK's MainService, which no registry serves: a plain
// Service that binds to nothing, so that cedarwyService can be started and run.
package com.cn.cedarwy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
