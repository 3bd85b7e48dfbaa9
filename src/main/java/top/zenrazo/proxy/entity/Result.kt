package top.zenrazo.proxy.entity

import db.RequestException

data class Result<T>(val status: Int, private val data: T?) {

    // Only a 200 status yields data; a missing payload reads as "success"
    fun getData(): T {
        if (status == 200) {
            // The cast is unchecked under erasure, so a non-String T fails only where the caller
            // uses it.
            return data ?: "success" as T
        } else throw RequestException("request failed")
    }
}
