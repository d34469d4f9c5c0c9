/*
 * Launches ActivityMain on the shipped database and prints the toolbar title and the labels of the
 * home grid. It asserts nothing and only shows what starts up.
 */
package com.Dorberia.MyAgri;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Not a test: launches the launcher on the shipped database and prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppCompatActivity main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Running queued main-thread work first lets the fragment transaction and grid setup
        // finish before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(main.getSupportActionBar().getTitle());
        GridView grid = main.findViewById(R.id.gridView1);
        // Prints only the item views the grid has created so far.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.txtMenuItem)).getText());
        }
    }
}
