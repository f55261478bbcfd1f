package com.landetor.core.inapp.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks purchase data against its signature using the embedded RSA public key.
 */
class Security {

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    private static final String TAG = "IABUtil/Security";

    /**
     * Base64-encoded X.509 public key. It must decode to an RSA key, or every check returns false.
     */
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjOL5XkWQlC0K0xU7ehR+nugC2X+phymff2VIzQvfpm4yVrQlwcJiYNz1S+5T2vNkrj/GK4QcCoqXYZzut3CXJpK/6R8Qt+2PT9yuDQPNZhVsgNfG1GaY1C348KWctBDggom/LD9/+VQJqc2nXzinM6FJMALDCTrJiDcNdk7/PhUy+N7t4yxuOs6T3b8M46gjfoWbmPiAUBQ2sW56Lm6sjdfthJys/s37KIltpcVMiImNxrCDfW/hbjqv+R3CsyLnDUbvgwMopeJewYnTVvvi+ei7eSiCByaT5heReYbX9xEL+TDTIIvGBgdRWmcknPPkbf8T/QuzK0BiJahmX/lETwIDAQAB";

    public Security() {}

    /**
     * Verifies that the data was signed with the given signature.
     *
     * @param signedData the signed data
     * @param signature  the Base64-encoded signature for the data
     * @return true if the signature is valid for the data
     */
    public static boolean verifyPurchase(String signedData, String signature) {
        // Null or empty data, key or signature fails early with a warning instead of throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) ||
                TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }

        PublicKey key;
        try {
            // The key is rebuilt on every call. A malformed key surfaces as IOException and yields
            // false.
            key = generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY);
        } catch (IOException e) {
            Log.e(TAG, "Error generating PublicKey from encoded key: " + e.getMessage());
            return false;
        }
        return verify(key, signedData, signature);
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IOException if the key specification is invalid
     */
    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, 0);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // A missing RSA implementation is a platform problem, so it is rethrown unchecked
            // rather than reported as a failed check.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Log.w(TAG, msg);
            throw new IOException(msg);
        }
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     * Returns true if the data is correctly signed.
     *
     * @param publicKey  public key to verify with
     * @param signedData the signed data
     * @param signature  the Base64-encoded signature
     * @return true if the data and signature match
     */
    private static Boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // A signature that cannot be decoded counts as a failed check, not an error.
            signatureBytes = Base64.decode(signature, 0);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return Boolean.FALSE;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // The signature covers these exact bytes, so any change to the data string makes
            // verify return false.
            signatureAlgorithm.update(signedData.getBytes());
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...");
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            // Key and signature exceptions are logged and fall through to the false result below.
            Log.e(TAG, "Invalid key specification.");
        } catch (SignatureException e) {
            Log.e(TAG, "Signature exception.");
        }
        return Boolean.FALSE;
    }
}
