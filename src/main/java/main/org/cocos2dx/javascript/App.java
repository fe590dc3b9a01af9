package main.org.cocos2dx.javascript;

import android.app.Application;

/**
 * The game's Application. It keeps itself on create so that code with no Context at hand, such as
 * the ad view models, can reach it.
 */
public class App extends Application {

    private static App sApplication;

    public static App getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }
}
