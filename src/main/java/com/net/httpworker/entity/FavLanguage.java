/*
 * Holds whether a favourite language is set, the selected language string and the list of Language
 * choices. Language is a code and name pair with public fields. It implements Parcelable by
 * writing code then name and reading them back in that order through CREATOR.
 */
package com.net.httpworker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The user's favourite language on the server and the languages offered. */
public class FavLanguage {
    private boolean is_set;
    private String select_language;
    private ArrayList<Language> list;

    public boolean isIs_set() {
        return is_set;
    }

    public String getSelectLanguage() {
        return select_language;
    }

    public ArrayList<Language> getList() {
        return list;
    }

    public static class Language implements Parcelable {
        public String code;
        public String name;

        /**
         * Lets a Language be created empty, with the caller filling its public fields.
         */
        public Language() {
        }

        protected Language(Parcel in) {
            code = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Language> CREATOR = new Creator<Language>() {
            @Override
            public Language createFromParcel(Parcel in) {
                return new Language(in);
            }

            @Override
            public Language[] newArray(int size) {
                return new Language[size];
            }
        };
    }
}
