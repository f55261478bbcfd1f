/*
 * Holds an encrypted envelope's iv, value and mac strings, which Gson fills in.
 */
package com.landetor.core.decryption

import androidx.annotation.Keep

@Keep
data class AESData(
    val iv: String,
    val value: String,
    val mac: String
)
