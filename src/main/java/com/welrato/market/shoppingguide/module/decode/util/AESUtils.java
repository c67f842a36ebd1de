/*
 * Hex text and byte conversions plus AES in ECB mode with no padding. Keys and data to encrypt
 * arrive as hex strings and go through parseHexStr2Byte before reaching Cipher, while decryption
 * takes raw bytes. byteArrayToHexStr and parseByte2HexStr both produce two upper-case digits per
 * byte, and hexStrToByteArray and parseHexStr2Byte both read pairs of hex digits.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description: aes加密工具
 */
public class AESUtils {

    /**
     * Masking with 0xFF turns a negative byte into 0..255 so toHexString gives at most two digits;
     * single digits get a leading zero, e.g. 0x0A becomes "0A".
     */
    public static String parseByte2HexStr(byte buf[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 将字符串转为byte数组
     *
     * @param hexString
     * @return
     */
    public static byte[] parseHexStr2Byte(String hexString) {
        // Empty input returns null, while hexStrToByteArray returns an empty array; a trailing odd
        // digit is dropped because length / 2 rounds down, e.g. "ABC" gives {0xAB}.
        if (hexString.length() < 1)
            return null;
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16);
            // high * 16 + low lies in 0..255, and the cast wraps values above 127 to negatives,
            // e.g. "FF" gives -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * @param sKey    密钥
     * @param sSrc    需要加密的内容
     * @return byte[]
     * @throws Exception
     */
    public static byte[] getAESEncode(String sKey, String sSrc) throws Exception {

        byte[] bytes = parseHexStr2Byte(sKey);
        byte[] bytes2 = parseHexStr2Byte(sSrc);
        SecretKeySpec skeySpec = new SecretKeySpec(bytes, "AES");
        // With NoPadding the decoded input must be a whole multiple of 16 bytes or doFinal throws,
        // and the key must decode to 16, 24 or 32 bytes; ECB encrypts each 16-byte block on its
        // own with the same key.
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(bytes2);
        return encrypted;

    }

    /**
     * @param sKey     密钥
     * @param byteSrc
     * @return byte[]
     * @throws Exception
     */
    public static byte[] getAESDecode(String sKey, byte[] byteSrc) throws Exception {
        byte[] bytes = parseHexStr2Byte(sKey);
        SecretKeySpec skeySpec = new SecretKeySpec(bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // Same mode and key handling as getAESEncode, so it reverses that method's output for the
        // same key; byteSrc length must also be a multiple of 16.
        byte[] original = cipher.doFinal(byteSrc);
        return original;
    }

    /**
     * 字节数组转换为16进制字符串
     *
     * @param bytes
     * @return
     */
    public static String byteArrayToHexStr(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            // v >>> 4 picks the high nibble and v & 0x0F the low one, each indexing the digit
            // table, e.g. 0x3C gives "3C".
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * 16进制字符串转字节数组
     *
     * @param hexStr
     * @return
     */
    public static byte[] hexStrToByteArray(String hexStr) {
        if (hexStr == null) {
            return null;
        }
        int length = hexStr.length();
        if (length == 0) {
            return new byte[]{};
        }

        // An odd length drops the last digit; each pair such as "FF" parses to 255 and the cast
        // stores -1.
        byte[] byteArray = new byte[hexStr.length() / 2];
        for (int i = 0; i < byteArray.length; i += 1) {
            byteArray[i] = (byte) Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2), 16);
        }
        return byteArray;
    }

    /**
     * 将十六进制转换为二进制，不足8位时高位补0
     *
     * @param str
     * @return
     */
    public static String hexString2binaryString(String str) {
        // Results longer than 8 bits are not trimmed, e.g. "5" gives "00000101" while "1FF" gives
        // "111111111"; text beyond 7FFFFFFF throws NumberFormatException.
        int num = Integer.parseInt(str, 16);
        String result = Integer.toBinaryString(num);
        int left = 8 - result.length();
        if (left > 0) {
            for (int i = 0; i < left; i++) {
                result = "0" + result;
            }
        }
        return result;
    }
    /**
     * Parses only the first line, dropping a lower-case "0x" prefix; input with no line returns 0,
     * and non-hex text throws NumberFormatException.
     */
    public static Integer HexToD(String hexString){
        Scanner scanner = new Scanner(hexString);
        int n = 0;
        // 只解析第一行，可带 0x 前缀
        if(scanner.hasNextLine())
        {
            String line=scanner.nextLine();
            if(line.startsWith("0x"))
            {
                n =Integer.parseInt(line.substring(2),16);
            }
            else
            {
                n = Integer.parseInt(line, 16);
            }
        }
        return n;
    }
}
