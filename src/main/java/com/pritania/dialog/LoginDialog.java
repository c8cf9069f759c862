/*
 * Login dialog. The WeChat button runs third-party authorization, and on success login posts the
 * returned uid, name and avatar URL to the login endpoint. A reply with resultCode 1 stores the
 * token and user, closes the dialog and then calls the optional LoginListener. Any other code, or
 * a network error, shows a toast and keeps the dialog open. Authorization errors and cancellation
 * do nothing here, so the user can simply tap again.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pritania.R;
import com.pritania.cache.token.SpToken;
import com.pritania.cache.user.SpUser;
import com.pritania.http.ClassCallBack;
import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.LoginBean;
import com.pritania.plugs.login.ThreePlatformAuthListener;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.plugs.login.UmThreePlatformAuthManager;
import com.pritania.util.ToastUtil;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 微信登录：授权后调 app/appLogin，保存 token 和用户信息，再回调 LoginListener
 */
public class LoginDialog extends CenterDialog {

    /**
     * Optional; it is held only in this field, so it is not restored if the system recreates the
     * dialog.
     */
    private LoginListener mLoginListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_login, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        Button btnWechatLogin = view.findViewById(R.id.btn_wechat_login);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        btnWechatLogin.setOnClickListener(v -> wechatLogin());
        return view;
    }

    private void wechatLogin() {
        // 没装微信、授权失败或取消时 UmThreePlatformAuthManager / UmAuthListener 已经提示过，弹窗保留
        new UmThreePlatformAuthManager(getActivity()).wechatLogin(new ThreePlatformAuthListener() {
            @Override
            public void onAuthComplete(ThreePlatformUserInfoEntity userInfo) {
                // Only a completed authorization leads to the server call; the profile entity is
                // passed straight through.
                login(userInfo);
            }

            @Override
            public void onAuthError() {
            }

            @Override
            public void onAuthCancel() {
            }
        });
    }

    private void login(ThreePlatformUserInfoEntity userInfo) {
        HashMap<String, String> params = new HashMap<>();
        // The form fields wxId, name and imgUrl are filled from the platform profile's uid, user
        // name and icon URL.
        params.put("wxId", userInfo.getUid());
        params.put("name", userInfo.getUserName());
        params.put("imgUrl", userInfo.getIconUrl());
        MyHttpUtil.post(HttpAPI.URL_LOGIN, params).execute(new ClassCallBack<Result<LoginBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<LoginBean> response, int id) {
                if (response.getResultCode() == 1) {
                    // The token is saved before the user, and both are saved before the listener
                    // runs, so code reacting to onLoginSuccess finds them already stored.
                    SpToken.saveToken(response.getResultBody().getToken());
                    SpUser.saveUserInfo(response.getResultBody().getUser());
                    dismiss();
                    if (mLoginListener != null) {
                        mLoginListener.onLoginSuccess();
                    }
                } else {
                    // On a non-1 code, the server's resultMsg is shown as is and nothing is saved.
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    /**
     * Should be set before the user taps the button; leaving it null is allowed, and the success
     * path then skips the callback.
     */
    public void setLoginListener(LoginListener loginListener) {
        this.mLoginListener = loginListener;
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

}
