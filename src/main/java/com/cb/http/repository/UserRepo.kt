/*
 * Gives static access to a new user service proxy on HttpClient's cached Retrofit.
 */
package com.cb.http.repository

import com.cb.http.HttpClient
import com.cb.http.model.UserService

object UserRepo {
    @JvmStatic
    fun api(): UserService = HttpClient.create(UserService::class.java)
}
