package com.pritania.config;

/**
 * The builds made from this code. Constant.app names the one this build is.
 */
public enum APP {
    /**
     * Constant.app picks one of these values for the build.
     */
    DU, BROTHER, PrivilegeClub, DU_FRIEND, WEIBO, SMS, GONGZHONGHAO, PDD1, PDD2, VOICE
}
