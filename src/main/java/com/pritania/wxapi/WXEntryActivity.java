/*
 * Declares no members, so it behaves exactly like its WechatHandlerActivity superclass.
 */
package com.pritania.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
}
