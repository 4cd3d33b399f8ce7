/*
 * An immutable anchor record with a default for every field; location defaults to a Location whose
 * country_name is null.
 */
package com.net.httpworker.entity.anchor

class PrivateMediaAnchor

class AnchorBean(
    val id: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val levels: Int = 0,
    val online: Int = 0,
    val sub_item: String? = null,
    val location: Location = Location()
) {
    class Location(val country_name: String? = null)
}
