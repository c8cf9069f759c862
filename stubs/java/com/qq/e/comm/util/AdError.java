// Stand-in for the GDT ad SDK (com.qq.e): the error type of RewardVideoADListener.onError; the stand-in never fails, so it carries nothing.
package com.qq.e.comm.util;

public class AdError {
}
