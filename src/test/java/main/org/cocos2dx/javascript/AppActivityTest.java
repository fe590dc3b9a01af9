/*
 * Boots the app under Robolectric and checks that the manifest's application class is App and that
 * AppActivity reaches the resumed stage.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsTheManifestsAppAndResumesAppActivity() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // The same instance means App.onCreate ran and stored the application that Robolectric
        // built from the manifest.
        assertSame(RuntimeEnvironment.getApplication(), App.getApplication());
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
    }
}
