/*
 * Drives OverlayWindowActivity through Robolectric to check three things: what the full-screen
 * push shows for a given hour and message, how each show updates the saved FullNotiData, and what
 * the go and close buttons do. The launch helper passes the hour and message as intent extras.
 * Analytics events are read back from the FirebaseAnalytics log tag as "name key=value" lines.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OverlayWindowActivityTest {

    private SharedPreferencesUtils prefs;

    @Before
    public void setUp() {
        prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.clear(OverlayWindowActivity.KEY_FULL_NOTI_DATA);
        prefs.clear("play_level");
    }

    private ActivityController<OverlayWindowActivity> launch(int hour, int msg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayWindowActivity.class)
                .putExtra(OverlayWindowActivity.NOTI_HOUR, hour)
                .putExtra(OverlayWindowActivity.NOTI_MSG, msg);
        ActivityController<OverlayWindowActivity> controller =
                Robolectric.buildActivity(OverlayWindowActivity.class, intent).setup();
        // Idling the main looper runs the messages the activity posted during setup, so the
        // assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void showsMessageBackgroundAndWindow() {
        // Hour 13 is in the noon range and message 1 selects the bee reward, so the content text,
        // the button label and the background should all match those.
        OverlayWindowActivity activity = launch(13, 1).get();
        assertEquals(activity.getString(R.string.bee_reward), ((TextView) activity.findViewById(R.id.tv_over_content)).getText().toString());
        assertEquals(activity.getString(R.string.get_bee), ((TextView) activity.findViewById(R.id.go_text)).getText().toString());
        ImageView bg = activity.findViewById(R.id.iv_over_img);
        assertEquals(R.mipmap.bg_noon, shadowOf(bg.getDrawable()).getCreatedFromResId());
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) activity.findViewById(R.id.layout_overlay_window).getLayoutParams();
        assertTrue(content.topMargin > 0);
        // The content is pushed down by exactly the status bar height, so it sits just below the
        // status bar.
        assertEquals(activity.getStatusBarHeight(), content.topMargin);
        // Showing the push logs popup_FullscreenPush with args=N.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("popup_FullscreenPush args=N")));
    }

    private FullNotiData saved() {
        return new Gson().fromJson(prefs.get(OverlayWindowActivity.KEY_FULL_NOTI_DATA, ""), FullNotiData.class);
    }

    @Test
    public void everyShowCountsAPushAndAdvancesTheReward() {
        // With level 3 reached, two shows leave rewardId at 1 and the third raises it to 2, while
        // pushCount counts every show.
        prefs.save("play_level", 3);
        launch(8, 0);
        launch(8, 0);
        assertEquals(2, saved().pushCount);
        assertEquals(1, saved().rewardId);
        launch(8, 0);
        assertEquals(3, saved().pushCount);
        assertEquals(2, saved().rewardId);
    }

    @Test
    public void goButtonResetsStartsTheGameAndCloses() {
        launch(8, 0);
        // This is a second show, at hour 20 with message 2. The earlier launch makes pushCount
        // nonzero, so the reset done by go can be seen.
        OverlayWindowActivity activity = launch(20, 2).get();
        // Clearing the log first leaves only the events the click produces, in their order.
        ShadowLog.clear();
        activity.findViewById(R.id.go_btn).performClick();
        FullNotiData data = saved();
        assertEquals(0, data.pushCount);
        assertEquals(1, data.rewardId);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.unity3d.player.UnityPlayerActivity", started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("arg", -1));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(l -> l.msg).collect(Collectors.toList());
        assertEquals(Arrays.asList("click_FullscreenPush args=E", "enter_FullscreenPush args=E"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonClosesWithoutReset() {
        launch(8, 0);
        OverlayWindowActivity activity = launch(8, 0).get();
        // The close button finishes the activity without starting anything and without the reset
        // that go does, so pushCount stays at 2 from the two shows.
        activity.findViewById(R.id.iv_over_close).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, saved().pushCount);
    }

    @Test
    public void newIntentShowsAgainAndCountsAPush() {
        ActivityController<OverlayWindowActivity> controller = launch(8, 0);
        // Delivering a new intent to the running activity counts as another show: message 2
        // switches the text to the fly reward, and pushCount goes from 1 to 2.
        controller.newIntent(new Intent().putExtra(OverlayWindowActivity.NOTI_MSG, 2));
        TextView content = controller.get().findViewById(R.id.tv_over_content);
        assertEquals(controller.get().getString(R.string.fly_reward), content.getText().toString());
        assertEquals(2, saved().pushCount);
    }
}
