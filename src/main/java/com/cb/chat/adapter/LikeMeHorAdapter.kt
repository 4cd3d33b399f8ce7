package com.cb.chat.adapter

/** The horizontal row of users who liked me. */
class LikeMeHorAdapter
