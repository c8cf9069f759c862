/*
 * Lists customer-service contacts. Each entry gives a contact number, a display nickname and an
 * int type that tells which messaging platform the number belongs to.
 */
package com.pritania.model;

import java.util.List;

public class CustomerServiceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * type : 1 (1 微信, 2 QQ)
         * num : 客服号
         * nickName : 客服昵称
         */

        private int type;
        private String num;
        private String nickName;

        public int getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
