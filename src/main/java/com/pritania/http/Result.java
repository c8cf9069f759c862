/*
 * Wraps every server reply. Callers check getResultCode against 1 for success, then read
 * resultBody as T, or else show resultMsg.
 */
package com.pritania.http;

/**
 * 接口返回的统一格式: {"resultCode":1,"resultMsg":"...","resultBody":{...}}
 */
public class Result<T> {

    private int resultCode;
    private String resultMsg;
    private T resultBody;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultBody() {
        return resultBody;
    }
}
