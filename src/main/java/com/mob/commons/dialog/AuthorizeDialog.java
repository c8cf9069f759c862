/*
 * Shows a non-cancelable consent dialog whose layout comes from resources and whose texts and
 * colors can be overridden by config, then reports the user's choice to a listener. The
 * constructor fixes the width at 70% of one screen dimension and inflates the layout. onCreate
 * then sizes the content, finds the title, content and two button views, applies the overrides and
 * attaches click handlers. Accept and reject each dismiss the dialog and call onAgree or
 * onDisagree, while a setup failure dismisses it and calls onError instead.
 */
package com.mob.commons.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mob.RHolder;
import com.mob.commons.dialog.b.a;
import com.mob.tools.MobLog;
import com.mob.tools.utils.ReflectHelper;

public class AuthorizeDialog extends AlertDialog {
	private TextView titleView, contentView, acceptView, rejectView;
	private ViewGroup dialogView;
	/**
	 * Pixel width set once in the constructor from the orientation at that moment; it is 0 when
	 * the screen size cannot be read.
	 */
	private int dialogWidth;
	private Context context;
	private d config;
	private OnDialogListener listener;

	public AuthorizeDialog(Context context, d config, OnDialogListener listener) {
		super(context, RHolder.getInstance().getDialogThemeId());
		this.context = context;
		this.config = config;
		this.listener = listener;
		Configuration configuration = this.context.getResources().getConfiguration();
		// in landscape the dialog width is based on the second screen dimension
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// Index 1 is the vertical extent of the current orientation, so a display reporting
			// 2340 by 1080 gives (int)(1080 * 0.7) = 756.
			dialogWidth = (int) (getHorizontalScreenWidth(this.context) * 0.7);
		} else {
			dialogWidth = (int) (getScreenWidth(this.context) * 0.7);
		}
		// With both off, back presses and outside taps never close it; only the buttons or the
		// error path in onCreate do.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		// inflate the dialog layout
		dialogView = (ViewGroup) LayoutInflater.from(this.context).inflate(
				RHolder.getInstance().getDialogLayoutId(), null);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
			setContentView(dialogView, params);
			initViews();
			bindListeners();
		} catch (Throwable t) {
			// A Throwable from layout, view lookup or listener binding ends up here, including a
			// ClassCastException when a child has an unexpected type.
			MobLog.getInstance().d(t);
			dismiss();
			listener.onError(t);
		}
	}

	private void initViews() {
		// Views are read by position: child 0 is the title, child 2 a ScrollView holding the
		// content, and child 4 the button row with reject at 0 and accept at 2. getChildAt returns
		// null for a missing index, so each view falls back to a lookup by resource name.
		titleView = (TextView) dialogView.getChildAt(0);
		if (titleView == null) {
			titleView = (TextView) dialogView.findViewById(a.getIdRes(
							context,"mobcommon_authorize_dialog_title_tv"));
		}
		ScrollView contentScroll = (ScrollView) dialogView.getChildAt(2);
		if (contentScroll != null) {
			contentView = (TextView) contentScroll.getChildAt(0);
			if (contentView == null){
				contentView = (TextView) dialogView.findViewById(a.getIdRes(
								context, "mobcommon_authorize_dialog_content_tv"));
			}
		}
		// Lets links in the HTML content set later respond to taps.
		if (contentView != null) {
			contentView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		LinearLayout buttonLayout = (LinearLayout) dialogView.getChildAt(4);
		if (buttonLayout != null) {
			rejectView = (TextView) buttonLayout.getChildAt(0);
			if (rejectView == null) {
				rejectView = (TextView) dialogView.findViewById(a.getIdRes(
								context, "mobcommon_authorize_dialog_reject_tv"));
			}
			acceptView = (TextView) buttonLayout.getChildAt(2);
			if (acceptView == null) {
				acceptView = (TextView) dialogView.findViewById(a.getIdRes(
								context, "mobcommon_authorize_dialog_accept_tv"));
			}
		}
		applyCustomUi();
	}

	private void applyCustomUi() {
		// Errors are caught here so a bad config only leaves the layout's defaults and onCreate
		// still goes on to bind the buttons.
		try {
			if (config != null) {
				//title text size
				int titleSize = config.a();
				// Only a positive size overrides; 0 or a negative value keeps the layout's size.
				if (titleSize > 0) {
					titleView.setTextSize(titleSize);
				}
				//title text string
				String title = config.b();
				if (!TextUtils.isEmpty(title)) {
					titleView.setText(title);
				}
				String content = config.c();
				if (!TextUtils.isEmpty(content)) {
					Spanned htmlContent = Html.fromHtml(content);
					if (htmlContent != null) {
						contentView.setText(htmlContent);
					}
				}
				//agree button text string
				String agreeButton = config.d();
				if (!TextUtils.isEmpty(agreeButton)) {
					acceptView.setText(agreeButton);
				}
				//reject button text string
				String rejectButton = config.e();
				if (!TextUtils.isEmpty(rejectButton)) {
					rejectView.setText(rejectButton);
				}
				GradientDrawable drawable = (GradientDrawable) dialogView
						.getBackground();
				// For each background, a nonzero int from a.b wins; otherwise the string is
				// parsed, e.g. "#FF0000", and a parse failure is logged and leaves the layout's
				// color.
				if (drawable != null) {
					//dialog background color by int value
					int bg = a.b(config.f());
					if (bg != 0) {
						drawable.setColor(bg);
					} else {
						//dialog background color by string value
						String color = config.i();
						if (!TextUtils.isEmpty(color)) {
							try {
								bg = Color.parseColor(color);
								drawable.setColor(bg);
							} catch (Throwable t) {
								MobLog.getInstance().e("Parse color failed", t);
							}
						}
					}
				}
				// Each background must be a GradientDrawable; any other type throws here and the
				// outer catch skips the remaining overrides.
				drawable = (GradientDrawable) acceptView.getBackground();
				if (drawable != null) {
					//agree button background color by int value
					int bg = a.b(config.g());
					if (bg != 0) {
						drawable.setColor(bg);
					} else {
						//agree button background color by string value
						String color = config.j();
						if (!TextUtils.isEmpty(color)) {
							try {
								bg = Color.parseColor(color);
								drawable.setColor(bg);
							} catch (Throwable t) {
								MobLog.getInstance().e("Parse color failed", t);
							}
						}
					}
				}
				drawable = (GradientDrawable) rejectView.getBackground();
				if (drawable != null) {
					//reject button background color by int value
					int bg = a.b(config.h());
					if (bg != 0) {
						drawable.setColor(bg);
					} else {
						//reject button background color by string value
						String color = config.k();
						if (!TextUtils.isEmpty(color)) {
							try {
								bg = Color.parseColor(color);
								drawable.setColor(bg);
							} catch (Throwable t) {
								MobLog.getInstance().e("Parse color failed", t);
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().e(t, "Customize auth dialog ui exception.");
		}
	}

	private void bindListeners() {
		acceptView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The isShowing guard avoids a second dismiss, and the dialog is closed before the
				// listener is told.
				if (isShowing()) dismiss();
				if (listener != null) listener.onAgree();
			}
		});
		rejectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) dismiss();
				if (listener != null) listener.onDisagree();
			}
		});
	}

	private int getScreenWidth(Context context) {
		return getScreenSize(context)[0];
	}

	private int getHorizontalScreenWidth(Context context) {
		return getScreenSize(context)[1];
	}

	/**
	 * Returns {width, height} in pixels for the current orientation, or {0, 0} when the window
	 * service or size lookup fails.
	 */
	private int[] getScreenSize(Context context) {
		WindowManager wm = null;
		try {
			wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		} catch (Throwable t) {
			MobLog.getInstance().w(t, "get ScreenSize Exception");
		}
		if (wm == null) return new int[] { 0, 0 };
		Display display = wm.getDefaultDisplay();
		// Below API 13 the display metrics are used; otherwise getRealSize is called by reflection
		// for the full display size.
		if (Build.VERSION.SDK_INT < 13) {
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			return new int[]{dm.widthPixels, dm.heightPixels};
		} else {
			try {
				Point screenSize = new Point();
				ReflectHelper.invokeInstanceMethod(display, "getRealSize", screenSize);
				return new int[]{screenSize.x, screenSize.y};
			} catch (Throwable t) {
				MobLog.getInstance().w(t, "get SCreenSize Exception");
			}
		}
		// Reached only after the reflective call has failed and been logged.
		return new int[]{0, 0};
	}
}
