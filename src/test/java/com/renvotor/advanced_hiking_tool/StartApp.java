package com.renvotor.advanced_hiking_tool;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * "Start the app": resolves the manifest's MAIN/LAUNCHER activity like a launcher would, runs it
 * under Robolectric and leaves a PNG of the first screen in target/start-screen.png.
 * Not matched by surefire's default includes, so only runs when asked:  mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Same thing without surefire, e.g. from exec:java or a plain java command line. */
    public static void main(String[] args) {
        org.junit.runner.Result r = org.junit.runner.JUnitCore.runClasses(StartApp.class);
        for (org.junit.runner.notification.Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, launch).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bmp = Screens.capture(a);
        File f = Screens.save(bmp, "target/start-screen.png");
        System.out.println("[StartApp] launched " + cls.getName() + " (title \"" + a.getTitle()
                + "\"); first screen " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + f);
    }
}
