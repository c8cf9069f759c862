/*
 * Holds exchangeable products grouped by category, with one list per JSON key such as phone, food
 * or video. A category absent from the source leaves its getter returning null. Adding a category
 * means adding a field named exactly after its key, plus a getter.
 */
package com.pritania.model;

import java.util.List;

/**
 * 积分兑换的商品, 按分类分组 (products.json)
 */
public class Products {

    private List<Product> gongzhonghao;
    private List<Product> phone;
    private List<Product> food;
    private List<Product> wzry;
    private List<Product> cf;
    private List<Product> hpjy;
    private List<Product> world;
    private List<Product> video;
    private List<Product> wangpan;
    private List<Product> waimai;

    public List<Product> getGongzhonghao() {
        return gongzhonghao;
    }

    public List<Product> getPhone() {
        return phone;
    }

    public List<Product> getFood() {
        return food;
    }

    public List<Product> getWzry() {
        return wzry;
    }

    public List<Product> getCf() {
        return cf;
    }

    public List<Product> getHpjy() {
        return hpjy;
    }

    public List<Product> getWorld() {
        return world;
    }

    public List<Product> getVideo() {
        return video;
    }

    public List<Product> getWangpan() {
        return wangpan;
    }

    public List<Product> getWaimai() {
        return waimai;
    }

    public static class Product {
        /**
         * pid : 529
         * name : 商品名称
         * amount : 500000
         * isLimit : 0
         * img : http://.../product.jpg
         */

        private int pid;
        private String name;
        /**
         * amount is a long, so prices beyond the int range still parse; the sample's 500000 would
         * fit either type.
         */
        private long amount;
        /**
         * isLimit is an int flag, 0 in the sample, not a boolean.
         */
        private int isLimit;
        private String img;

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public long getAmount() {
            return amount;
        }

        public int getIsLimit() {
            return isLimit;
        }

        public String getImg() {
            return img;
        }
    }
}
