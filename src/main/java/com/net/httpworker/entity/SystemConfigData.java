package com.net.httpworker.entity;

public class SystemConfigData {
    private boolean discover_is_open;

    public boolean isDiscover_is_open() {
        return discover_is_open;
    }
}
