/*
 * Holds read-only settings: the discover and splash-ad switches, ad placement ids and types, and
 * two matching text strings. Each getter returns the field itself, so a list or map that a caller
 * changes is shared. Object fields stay null and booleans stay false unless set.
 */
package com.net.httpworker.entity;

import java.util.List;
import java.util.Map;

public class SystemConfigData {
    private boolean discover_is_open;
    private boolean splash_ad_open;
    private List<String> ad_placement_ids;
    private Map<String, Integer> ad_placement_types;
    private List<String> native_placement_ids;
    private String matching_rotation_word;
    private String matching_bottom_word;

    public boolean isDiscover_is_open() {
        return discover_is_open;
    }

    public boolean isSplash_ad_open() { return splash_ad_open; }

    public List<String> getAd_placement_ids() { return ad_placement_ids; }

    public Map<String, Integer> getAd_placement_types() { return ad_placement_types; }

    public List<String> getNative_placement_ids() { return native_placement_ids; }

    public String getMatching_rotation_word() { return matching_rotation_word; }

    public String getMatching_bottom_word() { return matching_bottom_word; }
}
