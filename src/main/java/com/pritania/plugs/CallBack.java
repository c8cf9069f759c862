/*
 * Single-method callback that takes an untyped Object, so each receiver must cast the value
 * itself.
 */
package com.pritania.plugs;

public interface CallBack {

    void call(Object value);
}
