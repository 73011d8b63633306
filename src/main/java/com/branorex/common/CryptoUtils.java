/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64 text through Base64Coder. Both methods use the same fixed IV and a key built from the key
 * string's bytes, so decrypt reverses encrypt only with the same key.
 */
package com.branorex.common;

import com.branorex.c.Base64Coder;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Des数据加密与解密<br />
 * </p>
 * 
 */
public final class CryptoUtils {
	/**
	 * Public and mutable; neither method reads it, since both take the key as a parameter.
	 */
	public static String key = "CHANGEME";

	private static byte[] iv = new byte[] { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
		0x07, 0x08 };

	/**
	 * DES加密
	 * 
	 * @param str
	 *            需要加密的文本
	 * @param key
	 *            密钥
	 * @return 密文
	 */
	public static String encrypt(String str, String key)
	throws InvalidAlgorithmParameterException, InvalidKeyException,
	NoSuchAlgorithmException, BadPaddingException,
	IllegalBlockSizeException, NoSuchPaddingException {

		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		// DES needs at least 8 key bytes, so a shorter key string makes init throw
		// InvalidKeyException.
		SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DES");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
		// Uses the platform default charset, which decrypt's new String must match for a round
		// trip.
		byte[] data = str.getBytes();
		byte[] secretData = cipher.doFinal(data);

		// The spaces encode inserts after every 15 groups are skipped when decoding.
		return Base64Coder.encode(secretData);
	}

	/**
	 * DES解密
	 * 
	 * @param secretString
	 *            密文
	 * @param key
	 *            密钥
	 * @return 明文
	 */
	public static String decrypt(String secretString, String key)
	throws InvalidAlgorithmParameterException, InvalidKeyException,
	NoSuchAlgorithmException, BadPaddingException,
	IllegalBlockSizeException, NoSuchPaddingException {

		// Malformed Base64 throws RuntimeException here, before any cipher work.
		byte[] secretData = Base64Coder.decode(secretString);

		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DES");

		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
		byte[] data = cipher.doFinal(secretData);

		return new String(data);
	}
}
