/*
 * Routes handler messages to a PushActivity that is held only through a WeakReference, so this
 * handler does not keep the activity alive. Message 1 shows the PushMessage carried in obj, and
 * message 2 runs the activity's scheduled action.
 */
package cn.jpush.android.ui;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.data.PushMessage;

import java.lang.ref.WeakReference;

final class PushActivityHandler extends Handler {
    public PushActivityHandler(PushActivity pushActivity) {
        activityRef = new WeakReference<>(pushActivity);
    }

    private final WeakReference<PushActivity> activityRef;

    public final void handleMessage(Message msg) {
        PushMessage pushMessage = (PushMessage) msg.obj;
        PushActivity pushActivity = activityRef.get();
        // Once the activity has been collected, every later message is dropped with no effect.
        if (pushActivity == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                // Locks the activity to portrait before the message is handed over.
                pushActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                PushActivity.showMessage(pushActivity, pushMessage);
                return;
            case 2:
                pushActivity.runScheduledAction();
                return;

            // Any other what code is ignored.
            default:
                return;
        }
    }

}
