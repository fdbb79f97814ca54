package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the game that hosts this helper (a Unity player, not rebuilt here): the launch
 * activity that the full-screen push starts.
 */
public class UnityPlayerActivity extends Activity {
}
