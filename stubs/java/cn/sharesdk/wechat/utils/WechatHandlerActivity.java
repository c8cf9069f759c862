// Stand-in for ShareSDK's WeChat handler (cn.sharesdk.wechat.utils): the WeChat callback activity the app subclasses; no WeChat reply ever arrives.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
