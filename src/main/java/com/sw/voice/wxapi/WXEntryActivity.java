/*
 * Declares no members, so it behaves exactly like its WXCallbackActivity superclass.
 */
package com.sw.voice.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
