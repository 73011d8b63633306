package com.branorex.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Base64Coder {
	// Mapping table from 6-bit nibbles to Base64 characters.
	private static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	/**
	 * Returns the 6-bit nibble value of a Base64 character.
	 */
	private static int base64Value(char c) {
		// '=' decodes to 0 so padding adds no bits; any other character outside the alphabet
		// throws.
		int v;
		if (c >= 'A' && c <='Z') {
			v = c-'A';
		} else if (c >= 'a' && c <='z') {
			v = c-'a'+26;
		} else if (c >= '0' && c <='9') {
			v = c-'0'+26+26;
		} else {
			switch(c) {
			case '+':
				v = 62;
				break;
			case '/':
				v = 63;
				break;
			case '=':
				v = 0;
				break;
			default:
				throw new RuntimeException("unexpected code: " + c);
			}
		}

		return v;
	}

	/**
	 * Encodes a byte array into Base64 format. A blank is inserted after
	 * every 15 encoded groups.
	 * 
	 * @param in
	 *            an array containing the data bytes to be encoded.
	 * @return A String containing the Base64 encoded data.
	 */
	public static String encode(byte[] in) {
		int iLen = in.length;
		StringBuffer bf = new StringBuffer(in.length * 3 / 2);

		int ip = 0;
		// Whole groups need three bytes: 7 bytes gives iEnd 4, groups at 0 and 3, and one byte
		// left at ip 6.
		int iEnd = iLen - 3;
		int i = 0;
		int s = 0;

		while (ip <= iEnd) {
			i = ((in[ip++] & 0xff) << 16) | ((in[ip++] & 0xff) << 8)
					| (in[ip++] & 0xff);

			bf.append(alphabet[((i >> 18) & 0x3f)]);
			bf.append(alphabet[((i >> 12) & 0x3f)]);
			bf.append(alphabet[((i >> 6) & 0x3f)]);
			bf.append(alphabet[(i & 0x3f)]);
			s++;
			// A blank follows every 15 groups (60 characters); decodeTo skips it as whitespace.
			if(s > 14){
				bf.append(" ");
				s = 0;
			}
		}
		// Two leftover bytes give three characters and '=', one gives two and '=='; none adds
		// nothing.
		if (ip == iLen + 0 - 2) {
			i = ((in[ip++] & 0xff) << 16) | ((in[ip++] & 0xff) << 8);

			bf.append(alphabet[((i >> 18) & 0x3f)]);
			bf.append(alphabet[((i >> 12) & 0x3f)]);
			bf.append(alphabet[((i >> 6) & 0x3f)]);
			bf.append("=");
		} else if (ip == iLen + 0 - 1) {
			i = ((in[ip++] & 0xff) << 16);

			bf.append(alphabet[((i >> 18) & 0x3f)]);
			bf.append(alphabet[((i >> 12) & 0x3f)]);
			bf.append("==");
		}

		return bf.toString();
	}

	/**
	 * Decodes a string from Base64 format and writes the bytes to the stream.
	 * 
	 * @param s
	 *            a Base64 String to be decoded.
	 * @param out
	 *            the stream receiving the decoded data.
	 * @throws IOException
	 */
	private static void decodeTo(String s, OutputStream out)
			throws java.io.IOException {
		int len = s.length();

		int ip = 0;

		while (true) {
			if ((ip < len) && s.charAt(ip) <= ' ') {
				// Skip whitespace
				ip++;
				continue;
			}
			if (ip == len) {
				break;
			}

			// Needs four characters from ip; a short final group throws
			// StringIndexOutOfBoundsException.
			int i = base64Value(s.charAt(ip)) << 18;
			i += base64Value(s.charAt(ip + 1)) << 12;
			i += base64Value(s.charAt(ip + 2)) << 6;
			i += base64Value(s.charAt(ip + 3));

			out.write((i >> 16) & 0xff);
			// Padding ends decoding, so anything after it is ignored.
			if (s.charAt(ip + 2) == '=') {
				break;
			}
			out.write((i >> 8) & 0xff);
			if (s.charAt(ip + 3) == '=') {
				break;
			}
			out.write(i & 0xff);

			ip += 4;
		}
	}

	public static byte[] decode(String s) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			decodeTo(s, os);
		} catch (java.io.IOException e) {
			throw new RuntimeException();
		}

		byte[] o = os.toByteArray();
		// Clean up and return
		try {
			os.close();
		} catch (IOException ex) {
			System.err.println("Error while decoding BASE64: " + ex.toString());
		}

		return o;
	}
}
