/*
 * Holds one UserManager.Prefs store named "config_center", reached through the static instance or
 * get(), and handed out by getStorage().
 */
package com.library.common.user;

import storage.UserManager;

/** Remote configuration values kept on the device. */
public class ConfigCenter {
    public static final ConfigCenter instance = new ConfigCenter();

    private final UserManager.Prefs storage = new UserManager.Prefs("config_center");

    public static ConfigCenter get() {
        return instance;
    }

    public UserManager.Prefs getStorage() {
        return storage;
    }
}
