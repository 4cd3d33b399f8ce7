/*
 * Holds a session token, a registration flag and a User record. Every field of User is public
 * except avatar, which is read through getAvatar.
 */
package com.net.httpworker.entity;

/** Reply of a login or token refresh. */
public class UserData {
    private String token;
    private boolean is_register;
    public User user;

    public String getToken() {
        return token;
    }

    public boolean isRegister() {
        return is_register;
    }

    public static class User {
        public long id;
        public String nickname;
        public int gender;
        public int login_type;
        public int role;
        public String nation;
        public String share_link;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
