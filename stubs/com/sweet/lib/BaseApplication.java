// Stand-in for the publisher SDK's application base.
package com.sweet.lib;

import android.app.Application;

public class BaseApplication extends Application {
}
