/*
 * Reply with a status code and a list of Type categories under data.
 */
package com.pritania.model;

import java.util.List;

public class TypeBean {

    private int code;
    private List<Type> data;

    public int getCode() {
        return code;
    }

    public List<Type> getData() {
        return data;
    }
}
