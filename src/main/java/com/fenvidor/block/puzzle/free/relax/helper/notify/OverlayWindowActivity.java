/*
 * Shows a full-screen reward prompt at the top of the screen. onCreate maps the NOTI_HOUR extra to
 * a morning, noon or evening period, inflates the layout, loads the persisted FullNotiData and
 * calls showOverDrawWindow; onNewIntent calls it again for each fresh intent. showOverDrawWindow
 * counts a push, picks a message, animation and background, wires the go and close buttons and
 * logs a popup event tagged with eventArg. Tapping go resets the counters, starts the game with
 * arg and finishes, while close only finishes. onGlobalLayout sizes the window once, and
 * onAttachedToWindow lays it out under the cutout and pushes the content below the top safe inset.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvidor.block.puzzle.free.relax.helper.FirebaseManager;
import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;
import com.fenvidor.block.puzzle.free.relax.helper.utils.Utils;

import java.util.Random;

public class OverlayWindowActivity extends FragmentActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Preferences key under which the FullNotiData record is stored as JSON.
     */
    public final static String KEY_FULL_NOTI_DATA = "full_noti_data";
    /**
     * Intent extra that selects message 0, 1 or 2; when it is absent or negative, the message is
     * picked at random.
     */
    public final static String NOTI_MSG = "NOTI_MSG";
    /**
     * Intent extra with the hour used to choose the period; it defaults to 0 when absent.
     */
    public final static String NOTI_HOUR = "NOTI_HOUR";
    /**
     * Root overlay view, set in onCreate. It hosts the one-shot global layout listener, and
     * onAttachedToWindow sets its top margin.
     */
    View contentView;
    /**
     * Reads the FullNotiData JSON from shared preferences. When nothing is stored yet, it builds a
     * default record and saves it at once, so later reads and updates work on a persisted object.
     * The same Gson settings, including the fixed date format, are used for both writing and
     * parsing.
     */
    private FullNotiData getFullNotiData() {
        String jsonString = SharedPreferencesUtils.getInstance(this).get(KEY_FULL_NOTI_DATA, "");
        Gson gson = new GsonBuilder().
                setDateFormat("MMM dd, yyyy HH:mm:ss").
                create();
        FullNotiData sharedPreferencesData = null;
        if (TextUtils.isEmpty(jsonString)) {
            sharedPreferencesData = new FullNotiData();
            SharedPreferencesUtils.getInstance(this).save(KEY_FULL_NOTI_DATA, gson.toJson(sharedPreferencesData));
        } else {
            sharedPreferencesData = gson.fromJson(jsonString, FullNotiData.class);
        }
        return sharedPreferencesData;
    }
    /**
     * Loaded once in onCreate and reused by every showOverDrawWindow call and by the go button.
     */
    private FullNotiData fullNotiData;
    /**
     * 0 is morning, 1 is noon and 2 is evening. It chooses the background image and the fallback
     * analytics letter.
     */
    private int period=0;
    private MsgInfoBase msgInfo = null;
    private String eventArg = null;
    /**
     * Value passed to Utils.StartGameActivity; it stays 0 unless a message id sets it.
     */
    private int arg = 0;
    /**
     * Logs the click, asks fullNotiData to reset its state, opens the game with arg, logs the
     * entry event and closes the overlay. Both events carry the eventArg chosen when the overlay
     * was shown.
     */
    private void OnBtnClick(View view){
        FirebaseManager.getInstance(OverlayWindowActivity.this).logEvent("click_FullscreenPush","args",eventArg);
        if(fullNotiData!=null){
            fullNotiData.ResetData(OverlayWindowActivity.this);
        }
        Utils.StartGameActivity(OverlayWindowActivity.this, arg);
        FirebaseManager.getInstance(OverlayWindowActivity.this).logEvent("enter_FullscreenPush","args",eventArg);
        finish();
    }

    /**
     * Returns the top offset in pixels that keeps content clear of a notch or the status bar. On
     * API 28 and later it uses the cutout's safe top inset when that inset is positive. In every
     * other case (older API, insets not yet available, no cutout or a zero inset) it falls back to
     * the status bar height.
     */
    private int getTopSafe(){
        int top = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Root insets are null until the decor view is attached, so this method gives useful
            // cutout data only after attachment.
            WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    int safe = displayCutout.getSafeInsetTop();
                    Log.i("[NOTI_LOG]","safe:"+safe);
                    if(safe>0){
                        top = safe;
                    } else {
                        top = getStatusBarHeight();
                    }
                } else {
                    top = getStatusBarHeight();
                }
            } else {
                top = getStatusBarHeight();
            }
        } else {
            top = getStatusBarHeight();
        }
        return top;
    }
    /**
     * Rebuilds the overlay for the current intent. msgInfo, arg and eventArg are cleared first so
     * that values from an earlier intent do not carry over when onNewIntent calls this again.
     */
    private void showOverDrawWindow() {
        msgInfo = null;
        arg = 0;
        eventArg = null;
        LottieAnimationView animView = findViewById(R.id.reward_anim);
        ImageView bgImageView = findViewById(R.id.iv_over_img);
        TextView conView = findViewById(R.id.tv_over_content);
        TextView btnView = findViewById(R.id.go_text);
        if(fullNotiData!=null){
            // Each showing counts as a push, including repeats through onNewIntent.
            fullNotiData.AddPushCount(OverlayWindowActivity.this);
            Log.i("[NOTI_LOG]","full push count:"+fullNotiData.pushCount);

            // A reward is added only when pushes exceed clicks by more than two and the player
            // level is at least 3. For example, pushCount 5 with clickCount 2 gives a gap of 3,
            // which qualifies, while 4 with 2 does not.
            if(fullNotiData.pushCount - fullNotiData.clickCount > 2 && (NotificationUtils.GetPlayLevel(OverlayWindowActivity.this)>=3) ) {
                Log.i("[NOTI_LOG]","try show full gift: push count="+fullNotiData.pushCount+" click count="+fullNotiData.clickCount+" reward:"+fullNotiData.rewardId);
                fullNotiData.AddRewardId(OverlayWindowActivity.this);
            }

        }

        if(msgInfo!=null){
            Log.i("[NOTI_LOG]","msg id:"+msgInfo.id);
            btnView.setText(msgInfo.title);
            conView.setText(msgInfo.content);

            // Ids 29 to 31 set both the analytics tag and the game argument. Any other id leaves
            // arg at 0 and eventArg null, so the period letter is used further down.
            switch (msgInfo.id){
                case 29:
                    eventArg = "7";
                    arg = 1;
                    animView.setAnimation(R.raw.box_anim);
                    break;
                case 30:
                    eventArg = "8";
                    arg = 2;
                    animView.setAnimation(R.raw.bee_anim);
                    break;
                case 31:
                    eventArg = "9";
                    arg = 3;
                    animView.setAnimation(R.raw.search_anim);
                    break;
                default:
                    break;
            }


        } else {
            Random random = new Random();
            int contentNum = 0;
            // Without the extra the default is -1, so the message becomes a random pick among 0, 1
            // and 2.
            int index = getIntent().getIntExtra(OverlayWindowActivity.NOTI_MSG,-1);
            if(index>=0){
                contentNum = index;
            } else {
                contentNum = random.nextInt(3);
            }
            int content = 0;
            int btnText = 0;
            if(contentNum == 0) {
                content = R.string.coin_reward;
                btnText = R.string.claim_now;
                animView.setAnimation(R.raw.box_anim);
            } else if(contentNum == 1) {
                content = R.string.bee_reward;
                btnText = R.string.get_bee;
                animView.setAnimation(R.raw.bee_anim);
            } else if(contentNum == 2) {
                content = R.string.fly_reward;
                btnText = R.string.enjoy_now;
                animView.setAnimation(R.raw.butterfly_anim);
            }
            conView.setText(content);
            btnView.setText(btnText);

            Log.i("[NOTI_LOG]","normal full screen noti:"+contentNum);
        }
        // Playback starts only after one of the branches has set the animation.
        animView.playAnimation();

        // Any period other than 0 or 1 gets the evening background.
        if(period == 0){
            bgImageView.setImageResource(R.mipmap.bg_morning);
        } else if(period == 1){
            bgImageView.setImageResource(R.mipmap.bg_noon);
        } else {
            bgImageView.setImageResource(R.mipmap.bg_evening);
        }

        findViewById(R.id.go_btn).setOnClickListener(v -> {
            OnBtnClick(v);

        });

        ImageView closeView = findViewById(R.id.iv_over_close);
        closeView.setOnClickListener(v -> {
            finish();
        });

        // The period letter (M, N or E) is used as the tag only when no message id has set one.
        if(TextUtils.isEmpty(eventArg)){
            if(period == 0){
                eventArg = "M";
            } else if(period==1){
                eventArg = "N";
            } else if(period==2){
                eventArg = "E";
            }
        }

        FirebaseManager.getInstance(OverlayWindowActivity.this).logEvent("popup_FullscreenPush", "args", eventArg);

        Log.i("[NOTI_LOG]","show full screen noti:"+period);

    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        if(window!=null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                WindowManager.LayoutParams params = window.getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(params);
            }
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if(contentView!=null){

            int top = getTopSafe();
            Log.i("[NOTI_LOG]","top:"+top);
            // The cast requires the content view's parent to be a FrameLayout; any other parent
            // makes it throw ClassCastException.
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams)
                    contentView.getLayoutParams();
            contentParams.topMargin = top;
        }
    }

    /**
     * Converts dp to pixels with rounding. For example, density 2.75 and 16 dp give 44.0, plus
     * 0.5, truncated to 44.
     */
    public int dp2px(int dp) {
        float pxValue = getResources().getDisplayMetrics().density * dp;
        return (int) (pxValue + 0.5f);
    }

    /**
     * Reads the platform status_bar_height dimension and returns 0 when that resource is not
     * found.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int hour = getIntent().getIntExtra(OverlayWindowActivity.NOTI_HOUR,0);
        if (NotificationUtils.isMorning(hour)) {
            period = 0;
        } else if (NotificationUtils.isNoon(hour)) {
            period = 1;
        } else {
            period = 2;
        }


        Log.i("[NOTI_LOG]","full noti hour:"+hour+" period:"+period);

        setContentView(R.layout.activity_overlay_window_layout);
        Window window = getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds reach the windows behind
        // it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        contentView = findViewById(R.id.layout_overlay_window);
        // The listener removes itself after its first callback.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Pins the window to the top centre, so once its height becomes wrap_content it sits like
        // a banner.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        window.setAttributes(layoutParams);

        fullNotiData = getFullNotiData();
        showOverDrawWindow();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showOverDrawWindow();
    }

    @Override
    public void onGlobalLayout() {
        if (contentView == null) {
            return;
        }
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
