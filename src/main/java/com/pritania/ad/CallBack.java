/*
 * One-method hook the ad classes use to report back; the value may be null, Boolean true or a
 * points amount, depending on the caller.
 */
package com.pritania.ad;

public interface CallBack {

    void call(Object value);
}
