/*
 * Shows a tip with an optional HTML title and body, a shaking confirm button, a quit icon and,
 * when one is cached, an info-flow ad. The texts go into the arguments bundle and are read back in
 * onCreate, while the listener is not kept. onCreateView fills the texts and wires both buttons.
 * Each onStart places the cached ad, sizes the window (60% of the screen height without an ad, 80%
 * with one) and requests the next ad. onDestroy detaches and destroys the ad it showed.
 */
package com.pritania.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.model.InfoFlowAdBean;
import com.pritania.plugs.ad.AdManage;
import com.pritania.util.AnimationUtil;

public class SimpleTipDialog extends DialogFragment {

    private FrameLayout adView;
    /**
     * The ad taken from the application cache in onStart, destroyed in onDestroy.
     */
    private InfoFlowAdBean bean;
    private Listener listener;
    private String title;
    private String tip;
    private String buttonText;

    /**
     * The framework uses this constructor when it recreates the dialog, and the texts then come
     * back from the arguments.
     */
    public SimpleTipDialog() {
    }

    /** The texts are kept in the arguments bundle too, for a dialog recreated by the system. */
    public SimpleTipDialog(String title, String tip, String buttonText) {
        this.title = title;
        this.tip = tip;
        this.buttonText = buttonText;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("tip", tip);
        args.putString("buttonText", buttonText);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only if the empty constructor was used directly and no arguments were
        // set, so all three texts stay null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            tip = getArguments().getString("tip");
            buttonText = getArguments().getString("buttonText");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_simple_tip, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ImageView btnQuit = view.findViewById(R.id.btn_quit);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView tvContent0 = view.findViewById(R.id.tv_content_0);
        TextView tvContent1 = view.findViewById(R.id.tv_content_1);
        adView = view.findViewById(R.id.view_ad);

        // An empty or null title hides its TextView instead of leaving a blank line. Non-empty
        // text is rendered as HTML.
        if (!TextUtils.isEmpty(title)) {
            tvContent0.setText(Html.fromHtml(title));
        } else {
            tvContent0.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tip)) {
            tvContent1.setText(Html.fromHtml(tip));
        } else {
            tvContent1.setVisibility(View.GONE);
        }
        // Without buttonText, the confirm button keeps the text from its layout.
        if (!TextUtils.isEmpty(buttonText)) {
            btnConfirm.setText(buttonText);
        }
        // Both buttons dismiss first, then notify the listener, so without a listener they only
        // close. The quit icon works at once, with no countdown.
        btnQuit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        // The shake is attached to the confirm button, so it is the moving element.
        btnConfirm.setAnimation(AnimationUtil.shakeAnimation());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (metrics.widthPixels * 0.88);
        // The window width is also used as the width for the next ad request.
        int width = params.width;

        bean = BaseApplication.getInfoFlowAd();
        if (bean == null) {
            adView.setVisibility(View.GONE);
            params.height = (int) (metrics.heightPixels * 0.6);
        } else {
            adView.setVisibility(View.VISIBLE);
            // The container is cleared first because the ad view cannot be added while it still
            // has a parent, which would happen on a repeated onStart.
            adView.removeAllViews();
            adView.addView(bean.getAdView());
            params.height = (int) (metrics.heightPixels * 0.8);
        }
        window.setAttributes(params);

        // This requests another info-flow ad at the dialog width for later use.
        AdManage.getInstance().loadInfoFlowAd(getActivity(), width, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView was set in onCreateView. Clearing it detaches the ad view before its ad is
        // destroyed.
        adView.removeAllViews();
        if (bean != null) {
            bean.getAd().destroy();
        }
    }

    public interface Listener {
        void onCancel();
        void onConfirm();
    }

}
