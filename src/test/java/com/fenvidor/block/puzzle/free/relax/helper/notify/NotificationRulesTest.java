/*
 * Checks the rules behind the full-screen push under Robolectric: which hours count as morning and
 * noon, how repeated launches update the saved FullNotiData, and how the reward id cycles. Each
 * test clears the saved push data and level first, so counts start from nothing.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferencesUtils prefs;

    @Before
    public void setUp() {
        prefs = SharedPreferencesUtils.getInstance(context);
        prefs.clear(OverlayWindowActivity.KEY_FULL_NOTI_DATA);
        prefs.clear("play_level");
    }

    @Test
    public void periodBoundaries() {
        // Morning is 5 through 11 inclusive and noon is 12 through 17, so 11 and 12 fall on
        // opposite sides and 18 belongs to neither.
        assertFalse(NotificationUtils.isMorning(4));
        assertTrue(NotificationUtils.isMorning(5));
        assertTrue(NotificationUtils.isMorning(11));
        assertFalse(NotificationUtils.isMorning(12));
        assertTrue(NotificationUtils.isNoon(12));
        assertTrue(NotificationUtils.isNoon(17));
        assertFalse(NotificationUtils.isNoon(18));
        assertFalse(NotificationUtils.isNoon(11));
    }

    @Test
    public void rewardWaitsForLevelThree() {
        // Level 2 is below three, so the reward id should stay at 1 while the push count still
        // rises with each launch.
        prefs.save("play_level", 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            OverlayWindowActivity activity = Robolectric.buildActivity(OverlayWindowActivity.class,
                    new Intent(context, OverlayWindowActivity.class)).setup().get();
            shown.add(((TextView) activity.findViewById(R.id.tv_over_content)).getText().toString());
        }
        // Without NOTI_MSG one of the three messages is picked.
        assertTrue(Arrays.asList(context.getString(R.string.coin_reward), context.getString(R.string.bee_reward),
                context.getString(R.string.fly_reward)).containsAll(shown));
        FullNotiData data = new Gson().fromJson(prefs.get(OverlayWindowActivity.KEY_FULL_NOTI_DATA, ""), FullNotiData.class);
        // Four launches give a pushCount of 4, and a rewardId of 1 shows that the level gate held
        // the reward back.
        assertEquals(4, data.pushCount);
        assertEquals(1, data.rewardId);
    }

    @Test
    public void rewardIdWrapsFromThreeToOne() {
        // Two increments reaching 3 mean that a new FullNotiData starts at 1, and the third call
        // wraps to 1 instead of 4.
        FullNotiData data = new FullNotiData();
        data.AddRewardId(context);
        data.AddRewardId(context);
        assertEquals(3, data.rewardId);
        data.AddRewardId(context);
        assertEquals(1, data.rewardId);
        // AddRewardId also stores the object as JSON under the push-data key, and this string
        // check reads that JSON back.
        assertTrue(prefs.get(OverlayWindowActivity.KEY_FULL_NOTI_DATA, "").contains("\"rewardId\":1"));
    }
}
