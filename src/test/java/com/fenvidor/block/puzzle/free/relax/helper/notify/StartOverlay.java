/*
 * With no properties set, the run uses hour 9, msg -1 and one launch. Every launch shares the same
 * saved prefs, so the printed JSON shows the push count growing from one launch to the next.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): shows the full-screen push for -Dhour and -Dmsg, -Dlaunches
 * times, prints what the screen shows, then taps the go button and prints what it starts. The plain
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOverlay {

    @Test
    public void start() {
        // Integer.getInteger reads a JVM system property and falls back to the given default when
        // the property is unset or not a number, so -Dhour=13 gives 13.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayWindowActivity.class)
                .putExtra(OverlayWindowActivity.NOTI_HOUR, Integer.getInteger("hour", 9))
                .putExtra(OverlayWindowActivity.NOTI_MSG, Integer.getInteger("msg", -1));
        OverlayWindowActivity activity = null;
        // Each pass builds a fresh activity from the same intent, and only the last one built is
        // kept for the go tap.
        for (int i = 0; i < Integer.getInteger("launches", 1); i++) {
            activity = Robolectric.buildActivity(OverlayWindowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TextView content = activity.findViewById(R.id.tv_over_content);
            TextView button = activity.findViewById(R.id.go_text);
            ImageView background = activity.findViewById(R.id.iv_over_img);
            System.out.println("content:    " + content.getText());
            System.out.println("button:     " + button.getText());
            // The drawable's source resource id is turned back into its entry name, so the output
            // names the background instead of printing a number.
            System.out.println("background: " + activity.getResources().getResourceEntryName(
                    shadowOf(background.getDrawable()).getCreatedFromResId()));
            System.out.println("saved:      " + SharedPreferencesUtils.getInstance(activity)
                    .get(OverlayWindowActivity.KEY_FULL_NOTI_DATA, ""));
        }
        activity.findViewById(R.id.go_btn).performClick();
        // Robolectric records the activities this one starts instead of launching them. The
        // printed arg is -1 when the started intent lacks the extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("go tapped, starts: " + started + " arg=" + started.getIntExtra("arg", -1));
        System.out.println("saved:      " + SharedPreferencesUtils.getInstance(activity)
                .get(OverlayWindowActivity.KEY_FULL_NOTI_DATA, ""));
    }
}
