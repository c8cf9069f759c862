package com.pritania.plugs;

/**
 * Receives a result, e.g. whether a share succeeded.
 */
public interface Callable<T> {
    /**
     * The generic counterpart of CallBack, so no cast is needed.
     */
    void call(T t);
}
