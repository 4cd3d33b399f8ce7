/*
 * Declares PhoneAreaCode, an empty class with no fields or methods.
 */
package com.net.httpworker.entity.account

class PhoneAreaCode
