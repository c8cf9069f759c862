/*
 * Holds the member types of shared accounts. Each type has an int id and a name, plus account and
 * password strings that only some replies include.
 */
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
         * id : 会员类型id
         * name : 会员类型名称
         * account / password : 共享账号（getMemberInfo 返回）
         */

        private int id;
        private String name;
        private String account;
        private String password;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Null when the object came from a reply without these keys.
         */
        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }
    }
}
