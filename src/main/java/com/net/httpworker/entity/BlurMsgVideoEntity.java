package com.net.httpworker.entity;

/** A blurred video offered in a chat. */
public class BlurMsgVideoEntity {
    private long id;
    private long anchor_id;
    private String url;

    public long getId() {
        return id;
    }

    public Object getAnchorId() {
        return anchor_id;
    }

    public String getUrl() {
        return url;
    }
}
