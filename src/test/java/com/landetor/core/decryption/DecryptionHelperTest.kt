/*
 * Builds encrypted envelopes in the shape DecryptionHelper accepts and checks that it decrypts one
 * back and rejects a tampered MAC or a different key. payload encrypts the text with AES-CBC and
 * PKCS5 padding and Base64-encodes the IV and the ciphertext. It computes a hex HMAC-SHA256 over
 * those two Base64 strings joined, puts all three into JSON, and Base64-encodes the JSON as well.
 */
package com.landetor.core.decryption

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A catalogue payload encrypted the way the content server sends it, and decrypted back. */
@RunWith(RobolectricTestRunner::class)
class DecryptionHelperTest {

    /**
     * Its 32 bytes make the cipher AES-256, and the same bytes serve as the HMAC key.
     */
    private val key = "0123456789abcdef0123456789abcdef"
    private val json = """{"categories":[{"id":1,"name":"Pop"}]}"""

    private fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun payload(plain: String, tamperMac: Boolean = false): String {
        // A fixed IV made of the bytes 0 to 15 makes every payload deterministic.
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv))
        val ivValue = b64(iv)
        val value = b64(cipher.doFinal(plain.toByteArray()))
        val hmac = Mac.getInstance("HmacSHA256")
        hmac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        // The MAC covers the Base64 text of iv followed by value, not the raw bytes, and is
        // written as lowercase hex with two digits per byte.
        var mac = hmac.doFinal((ivValue + value).toByteArray()).joinToString("") { "%02x".format(it) }
        // Changes only the first hex digit, to 1 if it was 0 and to 0 otherwise, so the MAC keeps
        // its length but no longer matches.
        if (tamperMac) mac = mac.replaceRange(0, 1, if (mac[0] == '0') "1" else "0")
        val envelope = """{"iv":"$ivValue","value":"$value","mac":"$mac"}"""
        return b64(envelope.toByteArray())
    }

    @Test
    fun decryptsServerPayloadAndRejectsWrongMac() {
        val helper = DecryptionHelper()
        // The server serialises the JSON as s:<len>:"...";, the helper cuts the frame off.
        val framed = "s:${json.length}:\"$json\";"
        assertEquals(json, helper.decrypt(payload(framed), key))
        // A rejected payload comes back as null.
        assertNull(helper.decrypt(payload(framed, tamperMac = true), key))
        // The other key has the same 32-byte length, so the rejection does not come from the key's
        // size.
        assertNull(helper.decrypt(payload(framed), "another-key-of-32-bytes-length!!"))
    }
}
