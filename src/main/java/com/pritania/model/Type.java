/*
 * A tab category with an int id and a title. The no-argument constructor serves JSON parsing, and
 * the other one builds tabs in code.
 */
package com.pritania.model;

/**
 * 分类: 文章、视频、抽奖、商品的标签页
 */
public class Type {
    /**
     * id : 1
     * title : 标题
     */

    private int id;
    private String title;

    public Type() {
    }

    public Type(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
