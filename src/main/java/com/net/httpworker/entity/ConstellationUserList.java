/*
 * Holds a list of anchors and one Config with price and free_seconds. The outer class only has
 * getters, while both nested types implement Parcelable. writeToParcel writes the fields in a
 * fixed order, the protected Parcel constructor reads them back in that same order, and CREATOR
 * rebuilds single instances and arrays.
 */
package com.net.httpworker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Anchors found by a match, with the call terms offered. */
public class ConstellationUserList {
    private List<ConstellationAnchor> list;
    private Config config;

    public List<ConstellationAnchor> getList() {
        return list;
    }

    public Config getConfig() {
        return config;
    }

    public static class ConstellationAnchor implements Parcelable {
        private long id;
        private String name;
        private String avatar;

        /**
         * Reads id, name and avatar in the exact order writeToParcel writes them; any mismatch
         * shifts every later field.
         */
        protected ConstellationAnchor(Parcel in) {
            id = in.readLong();
            name = in.readString();
            avatar = in.readString();
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(avatar);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        public static final Creator<ConstellationAnchor> CREATOR = new Creator<ConstellationAnchor>() {
            @Override
            public ConstellationAnchor createFromParcel(Parcel in) {
                return new ConstellationAnchor(in);
            }

            @Override
            public ConstellationAnchor[] newArray(int size) {
                return new ConstellationAnchor[size];
            }
        };
    }

    public static class Config implements Parcelable {
        private int price;
        private int free_seconds;

        /**
         * Reads price first, then free_seconds. Swapping the two reads would not fail, but it
         * would swap the two values.
         */
        protected Config(Parcel in) {
            price = in.readInt();
            free_seconds = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(price);
            dest.writeInt(free_seconds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }
}
