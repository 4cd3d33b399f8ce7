package com.cb.http;

/** Envelope of every API reply: code 0 is success, msg carries the server's message. */
public class BaseResponse<T> {
    private int code = -1;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return msg;
    }
}
