/*
 * Robolectric tests that check the launcher activity starts with the app-name title and expected
 * theme, and that every generated resource constant resolves to a packaged resource of the same
 * type and name.
 */
package com.eldetro.army.sniper.counter.duty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsLauncherActivity() throws Exception {
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(R.class.getPackageName());
        // The activity class comes from the manifest's launch intent, and setup() drives it
        // through its startup lifecycle.
        var activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getApplicationInfo().theme);
    }

    @Test
    public void packagedResourcesMatchR() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold int arrays and attribute indices rather than resource IDs, so
            // they are skipped.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                // getResourceName gives "package:type/entry". For example, "style/Theme.App"
                // becomes "style/Theme_App", matching R's field naming.
                assertEquals(type.getSimpleName() + "/" + field.getName(), RuntimeEnvironment.getApplication().getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }
}
