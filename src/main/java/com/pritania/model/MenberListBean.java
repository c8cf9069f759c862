package com.pritania.model;

import java.util.List;

/**
 * 会员共享账号的类型列表
 */
public class MenberListBean {

    private List<MemberTypesBean> memberTypes;

    public List<MemberTypesBean> getMemberTypes() {
        return memberTypes;
    }

    public static class MemberTypesBean {
        /**
         * name : 会员类型名称
         */

        private String name;

        public String getName() {
            return name;
        }
    }
}
