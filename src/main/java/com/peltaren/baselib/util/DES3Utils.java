/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. The one-argument encode and decode pass the shared static key and IV
 * to the three-argument versions. Those build a fresh key and Cipher on every call, so no cipher
 * state is kept between calls.
 */
package com.peltaren.baselib.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES (CBC/PKCS5Padding) 加解密，密文以 Base64 表示
 */
public class DES3Utils {
    public static final String encoding="utf-8";
    // 密钥需 24 字节，向量需 8 字节
    public static String secretKey="YOUR_3DES_SECRET_KEY_24B";
    public static String iv="YOUR_IV8";

    public static String decode(String param)throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        return decode(param,secretKey,iv);
    };
    public static String encode(String param)throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        return encode(param,secretKey,iv);
    };

    public static String decode(String param,String key, String iv)throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // DESedeKeySpec takes the first 24 bytes of the key, encoded in the platform default
        // charset, and throws InvalidKeyException if there are fewer than 24.
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // The IV must be exactly 8 bytes, the DES block size, or init throws
        // InvalidAlgorithmParameterException.
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, securekey, ips);
        // A key or IV that differs from the one used to encrypt usually fails here with
        // BadPaddingException rather than returning garbled text.
        byte[] out = cipher.doFinal(Base64.decode(param));
        return new String(out, encoding);
    }

    public static String encode(String param,String key, String iv)throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, securekey, ips);
        // PKCS5 padding always adds 1 to 8 bytes, so 5 UTF-8 bytes give 8 bytes of ciphertext and
        // 8 bytes give 16.
        byte[] encryptedData = cipher.doFinal(param.getBytes(encoding));
        return Base64.encode(encryptedData);
    }

}
