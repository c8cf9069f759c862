/*
 * Handles the results of Umeng shares. onError matches the SDK's error message against three known
 * texts. A missing QQ or WeChat client gives a toast. A QQ image-storage failure asks for storage
 * permission and then retries through UmSharePlug.shareQQ, and an unsupported plain-text share
 * retries through shareQQ at once. Any other message is shown raw in a toast, and success and
 * cancel are only logged.
 */
package com.pritania.plugs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pritania.util.ToastUtil;
import com.pritania.util.log.KLog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class UmShareListener implements UMShareListener {
    /**
     * Matched with contains, so the SDK's message only has to include these texts exactly.
     */
    private final String SHARE_ERROR_NO_INSTALL_APP = "2008 错误信息：没有安装应用";
    private final String SHARE_ERROR_NO_STORAGE_PERMISSION = "[SQ10004]QQ图片存储失败";
    private final String SHARE_ERROR_NO_SUPPORT_TEXT = "该平台不支持纯文本分享";

    /**
     * Cast to Activity for the permission request, so it must be an Activity.
     */
    private Context mContext;
    private MaterialDialog mDialog;

    public UmShareListener(Context context) {
        mContext = context;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        KLog.e("dev==onResult==");

    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable t) {
        KLog.e("dev==onError==" + (t != null ? t.getMessage() : null));

        // A null or empty message skips matching and shows a generic failure toast.
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            String message = t.getMessage();
            // The install error is split by platform: QQ and QZone share one toast, and WeChat and
            // WeChat Circle share another; for any other platform it falls through to the later
            // checks.
            if (message.contains(SHARE_ERROR_NO_INSTALL_APP)
                    && (TextUtils.equals(media.getName(), SHARE_MEDIA.QQ.getName())
                    || TextUtils.equals(media.getName(), SHARE_MEDIA.QZONE.getName()))) {
                ToastUtil.show("没有安装QQ，分享失败");
            } else if (message.contains(SHARE_ERROR_NO_INSTALL_APP)
                    && (TextUtils.equals(media.getName(), SHARE_MEDIA.WEIXIN.getName())
                    || TextUtils.equals(media.getName(), SHARE_MEDIA.WEIXIN_CIRCLE.getName()))) {
                ToastUtil.show("没有安装微信，分享失败");
            } else if (message.contains(SHARE_ERROR_NO_STORAGE_PERMISSION)) {
                requestPermissionByShareQQ();
            } else if (message.contains(SHARE_ERROR_NO_SUPPORT_TEXT)) {
                // Retries as a QQ web-link share, which uses the url and texts that UmSharePlug
                // stored in its last share call.
                UmSharePlug.getInstance().shareQQ(mContext);
            } else {
                ToastUtil.show("分享失败" + message);
            }
        } else {
            ToastUtil.show("分享失败");
        }


    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        KLog.e("dev==onCancel==");
    }

    private void requestPermissionByShareQQ() {
        // Runtime request for write-storage permission; on grant the QQ share is repeated, and on
        // denial a toast says QQ sharing needs it.
        AndPermission.with(((Activity) mContext)).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        UmSharePlug.getInstance().shareQQ(mContext);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.show("QQ分享需要存储权限");
                    }
                }).start();
    }

    /**
     * Reuses one dialog, built on the first call with an indeterminate progress bar.
     */
    private void showLoading() {
        if (mDialog == null) {
            mDialog = new MaterialDialog.Builder(mContext)
                    .progress(true, 0)
                    .content("分享中")
                    .build();
        }
        mDialog.show();
    }

    private void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
