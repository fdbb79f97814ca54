package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener that SystemUtils toggles, declared in the manifest.
 */
public class CustomNotificationListenerService extends NotificationListenerService {
}
