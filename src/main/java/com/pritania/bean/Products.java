package com.pritania.bean;

import java.util.List;

/**
 * One embedded catalogue of ScoreTypeFragment, {"data":[...]}, whose items have the products.json
 * item shape.
 */
public class Products extends com.pritania.model.Products {
    /**
     * The catalogue's "data" array; it stays null until filled.
     */
    private List<Product> data;

    public List<Product> getData() {
        return data;
    }
}
