/*
 * Encrypts a string with an RSA public key supplied as Base64 X.509 bytes and returns Base64
 * ciphertext, or null on any failure.
 */
package in.lanrorix.app.paymentsccavenue;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility {

    public static String encrypt(String plainText, String base64EncodedPublicKey) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] decodedKey = Base64.decode(base64EncodedPublicKey, Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodedKey);
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            // PKCS#1 v1.5 padding caps the input at key size minus 11 bytes, e.g. 256 − 11 = 245
            // bytes for a 2048-bit key; longer input throws, and the method returns null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Base64.DEFAULT breaks the output into lines of 76 characters.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
