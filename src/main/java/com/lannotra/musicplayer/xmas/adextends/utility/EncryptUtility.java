package com.lannotra.musicplayer.xmas.adextends.utility;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The other-apps service answers in Base64 of AES (ECB, PKCS5 padding) under KEY; the stubs/
 * server encrypts the same way.
 */
public class EncryptUtility {
	private static final String KEY = "XmasMoreAppsKey1";

	public byte[] decrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
		return cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
	}
}
