package z0;

import android.view.WindowManager;

public class a_2 {

    /**
     * Sets how the window lays out around a display cutout (API 28 and up).
     */
    public static void a(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
