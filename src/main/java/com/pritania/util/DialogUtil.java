/*
 * Builds and shows the app's modal dialogs, most of them reward prompts that lead into rewarded
 * video ads through AdManage and into points kept by ScoreManager. Each method creates a dialog
 * and makes it non-cancelable, so back presses and outside taps don't close it. It then wires a
 * listener where one is needed and adds the dialog through a FragmentTransaction committed with
 * commitAllowingStateLoss, so the commit doesn't throw when the host has already saved its state.
 * The reward chain runs like this: a score video, then a doubling dialog for the score the video
 * returned, then a second video, then showLoopDialog, which re-shows itself after each further
 * video. Some methods also credit points at once and refresh the score TextView held by
 * BaseApplication.
 */
package com.pritania.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.pritania.BaseActivity;
import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.activity.MainActivity;
import com.pritania.common.ConfigManager;
import com.pritania.common.ScoreManager;
import com.pritania.dialog.CustomerServiceDialog;
import com.pritania.dialog.DisclaimerDialog;
import com.pritania.dialog.GongZhongHaoDialog;
import com.pritania.dialog.GuideDialog;
import com.pritania.dialog.HongBaoDialog;
import com.pritania.dialog.LoginDialog;
import com.pritania.dialog.QuitDialog;
import com.pritania.dialog.ScoreExchangeDialog;
import com.pritania.dialog.ScoreTipDialog;
import com.pritania.dialog.SimpleTipDialog;
import com.pritania.model.ConfigBean;
import com.pritania.plugs.CallBack;
import com.pritania.plugs.ad.AdManage;
import com.pritania.plugs.share.SharePlug;

public class DialogUtil {
    /**
     * Shows a non-cancelable ScoreTipDialog with the caller's title, the flag set to true and a
     * score of 0. Its buttons go to the caller's SimpleListener, not to the Listener type that the
     * score dialogs below use.
     */
    public static void showVideoDialog(Activity activity, FragmentManager fragmentManager, String title,
                                        ScoreTipDialog.SimpleListener listener) {
        ScoreTipDialog dialog = new ScoreTipDialog("立即获取", title, true,0);
        dialog.setCancelable(false);
        dialog.setSimpleListener(listener);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 积分翻倍
     *
     * @param score
     */
    public static void showDoubleKillDialog(FragmentManager fragmentManager, Integer score, ScoreTipDialog.Listener listener) {
        // Shows the score just earned and offers to double it. The score passed in is only
        // displayed here; what confirm does is up to the caller's Listener, and every caller in
        // this class plays another video from it.
        ScoreTipDialog dialog = new ScoreTipDialog("立即翻倍", "", false,score);
        dialog.setCancelable(false);
        dialog.setListener(listener);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Confirm plays a score video without doubling, and on reward plays a coin sound and calls
     * this method again with the amount the ad callback reports. The chain therefore goes on until
     * the user presses cancel, whose handler is empty and simply ends it.
     */
    public static void showLoopDialog(final Activity activity, FragmentManager fragmentManager, int score) {
        ScoreTipDialog dialog = new ScoreTipDialog("继续获得积分", "", false,score);
        dialog.setCancelable(false);
        dialog.setListener(new ScoreTipDialog.Listener() {
            @Override
            public void onConfirm() {
                AdManage.getInstance().showScoreVideo(activity, false, addedScore -> {
                    // Each reward creates its own player and releases it in the completion
                    // listener, so players don't pile up over many loops.
                    MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.base_coin_drop);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                    // The ad callback's value is cast to Integer, so the ad layer must deliver an
                    // Integer here or a ClassCastException is thrown.
                    showLoopDialog(activity, fragmentManager, (Integer)addedScore);
                });
            }

            @Override
            public void onCancel() {
            }
        });

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    public static void showGuideDialog(FragmentManager fragmentManager) {
        GuideDialog dialog = new GuideDialog();
        dialog.setCancelable(false);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    public static void showDisclaimerDialog(FragmentManager fragmentManager) {
        DisclaimerDialog dialog = new DisclaimerDialog();
        dialog.setCancelable(false);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 打开安装的应用体验安装包1分钟，额外获得50积分
     *
     * @param fragmentManager
     */
    public static void showInstallDialog(Activity activity, FragmentManager fragmentManager) {
        // The dialog is given 50 as its score and has no listener. The same 50 points are credited
        // right below, once the dialog is committed and before the user presses any button.
        ScoreTipDialog dialog = new ScoreTipDialog("确定", "打开安装的应用体验1分钟将额外获得" +
                "<font color=\"#FF0000\">100积分</font>", false,50);
        dialog.setCancelable(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
        //先添加50积分
        ScoreManager.getInstance().addScore(activity, 50);
        //更新积分
        TextView tvScore = BaseApplication.getScoreTv();
        // BaseApplication may hold no score view. The stored score is updated either way; the
        // label is refreshed only when a view is there.
        if (tvScore != null) {
            tvScore.setText("" + ScoreManager.getInstance().getScore(activity));
        }
    }

    /**
     * 恭喜您获得100下载体验积分   （立即获取）
     *
     * @param activity
     * @param fragmentManager
     */
    public static void showInstallRewardDialog(Activity activity, FragmentManager fragmentManager) {
        // The 100 points are credited below as soon as the dialog is committed, whatever the user
        // then chooses. Confirm starts the full chain. For example, if the first video returns 30,
        // the doubling dialog shows 30, and confirming it plays a second video and then opens the
        // loop dialog with 60.
        ScoreTipDialog dialog = new ScoreTipDialog("立即获取", "恭喜您获得100下载体验积分<br/>" +
                "继续获得积分（点击后继续观看广告）", false,100);
        dialog.setCancelable(false);
        dialog.setListener(new ScoreTipDialog.Listener() {
            @Override
            public void onConfirm() {
                //先观摩视频，再翻倍
                AdManage.getInstance().showScoreVideo(activity, false, score ->
                        showDoubleKillDialog(fragmentManager, (Integer)score, new ScoreTipDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                //先观摩视频，再弹出继续获得积分的弹窗
                                AdManage.getInstance().showScoreVideo(activity, (Integer)score, addedScore ->
                                        showLoopDialog(activity, fragmentManager, (Integer)score*2));
                            }

                            @Override
                            public void onCancel() {
                            }
                        }));

            }

            @Override
            public void onCancel() {

            }
        });

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();

        // Points are added only after the dialog transaction is committed, so the label refresh
        // below shows the new total.
        ScoreManager.getInstance().addScore(activity, 100);
        //更新积分
        TextView tvScore = BaseApplication.getScoreTv();
        if (tvScore != null) {
            tvScore.setText("" + ScoreManager.getInstance().getScore(activity));
        }
    }

    /**
     * 弹窗提示 “您已经获得过该应用积分奖励，是否获取更多积分” 确定继续获得积分
     *
     * @param fragmentManager
     */
    public static void showInstallRewardedDialog(Activity activity, FragmentManager fragmentManager) {
        // Runs the same video, doubling and loop chain as showInstallRewardDialog, for an app that
        // was already rewarded. No points are credited when it is shown, and the dialog gets the
        // flag true and a score of 0.
        ScoreTipDialog dialog = new ScoreTipDialog("继续获取", "您已经获得过该应用积分奖励\n\n    是否获取更多积分", true,0);
        dialog.setCancelable(false);
        dialog.setListener(new ScoreTipDialog.Listener() {
            @Override
            public void onConfirm() {
                //先观摩视频，再翻倍
                AdManage.getInstance().showScoreVideo(activity, false, score ->
                        showDoubleKillDialog(fragmentManager, (Integer)score, new ScoreTipDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                //先观摩视频，再弹出继续获得积分的弹窗
                                AdManage.getInstance().showScoreVideo(activity, (Integer)score, addedScore ->
                                        showLoopDialog(activity, fragmentManager,  (Integer)score*2));
                            }

                            @Override
                            public void onCancel() {
                            }
                        }));
            }

            @Override
            public void onCancel() {

            }
        });

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Confirm shows a rewarded ad for the video setting from ConfigManager and passes the caller's
     * CallBack straight to the ad layer, so the caller learns the ad's result. The context must be
     * a MainActivity, both for the Activity cast here and for the fragment manager below; any
     * other Context throws ClassCastException.
     */
    public static void showSimpleAdDialog(Context context, String title, String tip, String button, CallBack callBack) {
        SimpleTipDialog dialog = new SimpleTipDialog(title,tip,button);
        dialog.setCancelable(false);
        dialog.setListener(new SimpleTipDialog.Listener() {
            @Override
            public void onConfirm() {
                AdManage.getInstance().showRewardAd((Activity)context, ConfigManager.getInstance().getVideo(), callBack);
            }

            @Override
            public void onCancel() {

            }
        });

        FragmentTransaction transaction = ((MainActivity)context).getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "simple_dialog");
        transaction.commitAllowingStateLoss();
    }

    public static void showChopAKnifeDialog(BaseActivity activity, String shareCode, int times, double percent) {
        // percent is a fraction that is scaled by 100 and printed with the default double format,
        // so 0.5 shows as "50.0%" and 0.25 as "25.0%".
        String tip = "当前已砍次数：" + times + "\n" + "当前进度：" + percent * 100 + "%";
        SimpleTipDialog dialog = new SimpleTipDialog("分享给好友砍一刀，赚取200块",tip,"立即分享");
        dialog.setCancelable(false);
        dialog.setListener(new SimpleTipDialog.Listener() {
            @Override
            public void onConfirm() {
                ConfigBean bean = BaseApplication.getConfigBean();
                // This default link is used when no config bean is loaded or its share field is
                // empty.
                String strShareUrl = "https://share.example/app";
                if (bean != null && !TextUtils.isEmpty(bean.getShare())) {
                    strShareUrl = bean.getShare();
                }
                // The share code is put into the text ahead of the download link, so the receiver
                // gets both in one message.
                String strContent = "捡漏了捡漏了，快来撸它！100元现金红包免费拿！￥" + shareCode +
                        "先通过下面的链接下载安装app后复制本段话打开该app即可！人人有份！\n\n↓↓↓↓↓↓↓↓↓↓" + strShareUrl;
                SharePlug.getInstance().oneKeyShare(activity, strShareUrl, "免费福利", strContent,
                        result -> {
                    // The share plug reports a boolean result, and each outcome gets its own long
                    // toast.
                    if (result) {
                        Toast.makeText(activity, "分享成功哦~", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, "好东西要记得分享给朋友哦^_^",
                                Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });

        // Uses the given activity's own fragment manager and the tag "knife_dialog".
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "knife_dialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the dialog so the caller can keep hold of it. The commit only schedules the add, so
     * the dialog may not be attached yet when this method returns.
     */
    public static CustomerServiceDialog showCustomerServiceDialog(FragmentManager fragmentManager) {
        CustomerServiceDialog dialog = new CustomerServiceDialog();
        dialog.setCancelable(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();

        return dialog;
    }

    public static LoginDialog showLoginDialog(FragmentManager fragmentManager) {
        LoginDialog dialog = new LoginDialog();
        dialog.setCancelable(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();

        return dialog;
    }

    public static GongZhongHaoDialog showGongZhongHaoDialog(FragmentManager fragmentManager) {
        GongZhongHaoDialog dialog = new GongZhongHaoDialog();
        dialog.setCancelable(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();

        return dialog;
    }

    public static HongBaoDialog showHongBaoDialog(FragmentManager fragmentManager) {
        HongBaoDialog dialog = new HongBaoDialog();
        dialog.setCancelable(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();

        return dialog;
    }

    public static ScoreExchangeDialog showScoreExchangeDialog(FragmentManager fragmentManager) {
        ScoreExchangeDialog dialog = new ScoreExchangeDialog();
        dialog.setCancelable(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();

        return dialog;
    }

    public static void showGetScoreDialog(BaseActivity activity, String title) {
        // Counts the videos left until the next multiple of 10, which always gives 1 to 10. For
        // example, 0 views gives 10, 7 gives 3 and 10 gives 10 again.
        final long left = 10 - ScoreManager.getInstance().getTimes(activity)%10;
        String tip = String.format("再观看%d次将获得<font color=\"#FF0000\">“超暴击”</font>积分",left);
        // An empty button text is passed here, unlike the other SimpleTipDialog calls.
        SimpleTipDialog dialog = new SimpleTipDialog(title, tip, "");
        dialog.setCancelable(false);
        dialog.setListener(new SimpleTipDialog.Listener() {
            @Override
            public void onConfirm() {
                AdManage.getInstance().showRewardAd(activity,
                        ConfigManager.getInstance().getVideo(), result -> {
                    //这里要判断今日次数是否已达上限
                    if (ScoreManager.getInstance().getTimes(activity) >= 60) {
                        Toast.makeText(activity, "今日积分获取已达上限，明天再试", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                    // The view count goes up before the random score is drawn, so the next
                    // showGetScoreDialog works out its remaining count from the updated total.
                    ScoreManager.getInstance().addTimes(activity);
                    // addRandomScore returns the amount it drew, and the doubling dialog then
                    // displays that amount.
                    int randScore = ScoreManager.getInstance().addRandomScore(activity);
                    showDoubleKillDialog(activity.getSupportFragmentManager(),
                            randScore, new ScoreTipDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            // The loop amount comes from randScore, not from the addedScore value that
                            // this callback receives.
                            AdManage.getInstance().showScoreVideo(activity, randScore, addedScore -> {
                                showLoopDialog(activity,
                                        activity.getSupportFragmentManager(), randScore * 2);
                            });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                });
            }

            @Override
            public void onCancel() {
            }
        });

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "score_dialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 退出弹窗
     */
    public static void showQuitDialog(MainActivity activity) {
        // Confirm runs the video, doubling and loop chain instead of quitting. Cancel is the only
        // way out, since it finishes the activity.
        QuitDialog dialog = new QuitDialog();
        dialog.setCancelable(false);
        dialog.setListener(new QuitDialog.Listener() {
            @Override
            public void onConfirm() {
                //先观摩视频，再翻倍
                AdManage.getInstance().showScoreVideo(activity, false, score ->
                        showDoubleKillDialog(activity.getSupportFragmentManager(), (Integer)score, new ScoreTipDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                //先观摩视频，再弹出继续获得积分的弹窗
                                AdManage.getInstance().showScoreVideo(activity, (Integer)score, addedScore ->
                                        showLoopDialog(activity, activity.getSupportFragmentManager(),  (Integer)score*2));
                            }

                            @Override
                            public void onCancel() {
                            }
                        }));
            }

            @Override
            public void onCancel() {
                activity.finish();
            }
        });

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows a generic tip dialog that passes its buttons to the caller's listener. The context
     * must be a MainActivity, and the dialog uses the same "simple_dialog" tag as
     * showSimpleAdDialog.
     */
    public static void showSimpleTipDialog(Context context, String title, String tip,
                                           String button, SimpleTipDialog.Listener listener) {
        SimpleTipDialog dialog = new SimpleTipDialog(title,tip,button);
        dialog.setCancelable(false);
        dialog.setListener(listener);

        FragmentTransaction transaction = ((MainActivity)context).getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "simple_dialog");
        transaction.commitAllowingStateLoss();
    }
}
