/*
 * Wraps the list of draw types as Type entries under the list key.
 */
package com.pritania.model;

import java.util.List;

/**
 * 抽奖类型
 */
public class TabTypeBean {

    private List<Type> list;

    public List<Type> getList() {
        return list;
    }
}
