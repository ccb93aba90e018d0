// Stand-in for the outside cedarwy SDK's MainActivity, which no registry serves: a plain
// Activity, so that cedarwyActivity can be started and run.
package com.cn.cedarwy;

import android.app.Activity;

public class MainActivity extends Activity {
}
