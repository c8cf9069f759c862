/*
 * Wraps the article categories as Type entries under the list key.
 */
package com.pritania.model;

import java.util.List;

/**
 * 文章类别
 */
public class TypeListBean {

    private List<Type> list;

    public List<Type> getList() {
        return list;
    }
}
