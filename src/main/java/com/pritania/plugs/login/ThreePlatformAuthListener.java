package com.pritania.plugs.login;

/**
 * Outcome of a third-party sign-in; onAuthComplete gets null after a sign-out (deleteOauth).
 */
public interface ThreePlatformAuthListener {
    /**
     * userInfo may be null, so check it before reading fields.
     */
    void onAuthComplete(ThreePlatformUserInfoEntity userInfo);

    void onAuthError();

    void onAuthCancel();
}
