/*
 * Opens a payload that arrives as Base64 text of a JSON object with iv, value and mac fields.
 * decrypt unwraps and parses it with Gson and takes the key string's UTF-8 bytes. Only if
 * isMacValid accepts the mac does it run decryptTxt for AES-CBC decryption. Any exception becomes
 * a logged null.
 */
package com.landetor.core.decryption

import logging.AnalyticsLogger

import android.util.Base64
import android.util.Log

import com.google.gson.Gson

import java.nio.charset.Charset
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

class DecryptionHelper {

    /**
     * HMAC-SHA256 is taken over the iv and value strings as sent, still Base64, and shown as
     * lowercase two-digit hex, so a 32-byte digest gives 64 characters that must match mac
     * exactly, case included.
     */
    private fun isMacValid(byteKey: ByteArray, ivValue: String, value: String, mac: String): Boolean {
        val hmac = Mac.getInstance("HmacSHA256")
        hmac.init(SecretKeySpec(byteKey, "HmacSHA256"))
        val computed = hmac.doFinal((ivValue + value).toByteArray(Charsets.UTF_8))
        val expected = computed.joinToString("") { "%02x".format(it) }
        return MessageDigest.isEqual(
            expected.toByteArray(Charsets.UTF_8),
            mac.toByteArray(Charsets.UTF_8)
        )
    }

    private fun decryptTxt(byteKey: ByteArray, ivValue: String, textForDecrypt: String): String {

        val secretKey = SecretKeySpec(byteKey, "AES")
        val data = Base64.decode(ivValue.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        val value = Base64.decode(textForDecrypt.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivSpec = IvParameterSpec(data)

        // The key must be 16, 24 or 32 bytes and the iv 16 bytes, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        val ret: ByteArray = cipher.doFinal(value)

        // The payload starts right after the first quote character
        var startHere = 0
        // Example: decrypted bytes x"abc"; give startHere 2 and copyOfRange(2, 5), which is abc.
        // With no quote, the index runs past the end and throws, and decrypt returns null.
        while (true) {
            if (ret[startHere] == '"'.toByte()) {
                startHere++
                break
            }
            startHere++
        }

        return String(
            ret.copyOfRange(startHere, ret.size - 2),
            Charsets.UTF_8
        )
    }

    fun decrypt(textForDecrypt: String, currencyKey: String): String? {
        return try {
            val jsonString = String(
                Base64.decode(textForDecrypt.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                Charsets.UTF_8
            )
            val gsonParser = Gson()

            // An empty JSON string makes Gson return null, so this cast throws and the catch
            // yields null.
            val JSONObject = gsonParser.fromJson(jsonString, AESData::class.java) as AESData
            val ivValue: String = JSONObject.iv
            AnalyticsLogger.debug()

            val byteKey: ByteArray =
                currencyKey.toByteArray(Charset.forName("UTF-8"))
            if (!isMacValid(byteKey, ivValue, JSONObject.value, JSONObject.mac)) {
                throw SecurityException("MAC mismatch")
            }
            decryptTxt(byteKey, ivValue, JSONObject.value)
        } catch (cx: Exception) {
            Log.e("parser_tag", "on decrypt error " + cx.toString())
            null
        }
    }

    init {
        AnalyticsLogger.tag("DecryptionHelper")
    }
}
