package com.pritania.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its target weakly, so a pending message does not keep a
 * finished activity alive.
 */
public class WeakHandler extends Handler {
    private final WeakReference<IHandler> mTarget;

    public interface IHandler {
        void handleMsg(Message msg);
    }

    public WeakHandler(IHandler handler) {
        // The main looper is used whatever thread creates this, so handleMsg always runs there.
        super(Looper.getMainLooper());
        // The target must be held strongly elsewhere. A target held only here, such as a bare
        // lambda, can be collected and its messages lost.
        mTarget = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mTarget.get();
        // After the target is collected, messages are dropped without notice.
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
