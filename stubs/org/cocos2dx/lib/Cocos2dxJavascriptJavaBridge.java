// Stand-in for the Cocos2d-x engine's Java to JS bridge. There is no JS engine here: evalString
// logs the script under this class's tag, so a run shows what the game was told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
