// Stands in for play-services-base's GoogleApiActivity (an AAR; only its Activity side is used).
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
