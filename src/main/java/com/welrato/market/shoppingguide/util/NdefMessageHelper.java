/*
 * Writes a single URI record holding a given web address to an NFC tag. writeUrlToTag checks its
 * inputs and builds the record with createUrlRecord. It then writes through the tag's Ndef
 * technology if the tag has one, and otherwise formats the tag through NdefFormatable with the
 * same message. Each path connects, writes, closes and reports the outcome as a boolean. A
 * FormatException from either helper is rethrown unchecked and caught by writeUrlToTag's
 * catch-all, so it also ends in false.
 */
package com.welrato.market.shoppingguide.util;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class NdefMessageHelper {
    private static final String TAG = "NFC日志";

    public static boolean writeUrlToTag(String url, Tag tag) {
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "写入URL失败: URL为空");
            return false;
        }
        if (tag == null) {
            Log.e(TAG, "写入URL失败: Tag对象为null");
            return false;
        }
        try {
            NdefRecord record = createUrlRecord(url);
            if (record == null) {
                Log.e(TAG, "写入URL失败: 无法创建NDEF记录");
                return false;
            }
            NdefMessage message = new NdefMessage(new NdefRecord[]{record});
            // Ndef.get returns null when the tag does not expose NDEF, which sends control to the
            // formatting path.
            Ndef ndef = Ndef.get(tag);
            if (ndef != null) {
                Log.d(TAG, "检测到已格式化的NDEF标签，尝试写入...");
                return writeToNdefTag(ndef, message);
            }
            Log.d(TAG, "未检测到NDEF格式标签，尝试格式化并写入...");
            NdefFormatable ndefFormatable = NdefFormatable.get(tag);
            if (ndefFormatable != null) {
                return formatAndWriteToTag(ndefFormatable, message);
            }
            Log.e(TAG, "写入URL失败: 标签不支持NDEF格式");
            return false;
        } catch (Exception e) {
            String errorMsg = e.getMessage() != null ? e.getMessage() : "未知错误";
            Log.e(TAG, "写入URL失败: " + errorMsg, e);
            return false;
        }
    }

    private static boolean writeToNdefTag(Ndef ndef, NdefMessage message) {
        try {
            ndef.connect();
            // Each early return closes the connection opened just above it.
            if (!ndef.isWritable()) {
                Log.e(TAG, "写入失败: 标签是只读的");
                ndef.close();
                return false;
            }
            int maxSize = ndef.getMaxSize();
            // Compares the serialized message length with the tag's capacity, so a 40-byte message
            // on a tag offering 30 bytes is refused before any write.
            int messageSize = message.toByteArray().length;
            if (maxSize < messageSize) {
                Log.e(TAG, "写入失败: 标签容量不足，需要" + messageSize + "字节，实际可用" + maxSize + "字节");
                ndef.close();
                return false;
            }
            ndef.writeNdefMessage(message);
            Log.d(TAG, "URL写入成功（已格式化标签）");
            ndef.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "写入已格式化标签失败: " + e.getMessage(), e);
            try {
                ndef.close();
            } catch (IOException ex) {
                Log.e(TAG, "关闭标签连接失败: " + ex.getMessage());
            }
            return false;
        } catch (FormatException e) {
            Log.e(TAG, "writeToNdefTag错误日志: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    private static boolean formatAndWriteToTag(NdefFormatable ndefFormatable, NdefMessage message) {
        try {
            ndefFormatable.connect();
            // format writes the message as part of formatting, so no separate write call follows.
            ndefFormatable.format(message);
            Log.d(TAG, "URL写入成功（新格式化标签）");
            ndefFormatable.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "格式化并写入标签失败: " + e.getMessage(), e);
            try {
                ndefFormatable.close();
            } catch (IOException ex) {
                Log.e(TAG, "关闭标签连接失败: " + ex.getMessage());
            }
            return false;
        } catch (FormatException e) {
            Log.e(TAG, "formatAndWriteToTag错误日志: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    private static NdefRecord createUrlRecord(String url) {
        try {
            int protocolCode = 0;
            String urlWithoutPrefix = url;
            if (url.startsWith("http://www.")) {
                protocolCode = 1;
                urlWithoutPrefix = url.substring(11);
            } else if (url.startsWith("https://www.")) {
                protocolCode = 2;
                urlWithoutPrefix = url.substring(12);
            } else if (url.startsWith("http://")) {
                protocolCode = 3;
                urlWithoutPrefix = url.substring(7);
            } else if (url.startsWith("https://")) {
                protocolCode = 4;
                urlWithoutPrefix = url.substring(8);
            } else {
                Log.w(TAG, "URL不以标准协议开头，可能导致识别问题: " + url);
            }
            byte[] urlBytes = urlWithoutPrefix.getBytes(StandardCharsets.UTF_8);
            byte[] payload = new byte[1 + urlBytes.length];
            payload[0] = (byte) protocolCode;
            System.arraycopy(urlBytes, 0, payload, 1, urlBytes.length);
            // Well-known URI record type with an empty id array.
            return new NdefRecord(
                    NdefRecord.TNF_WELL_KNOWN,
                    NdefRecord.RTD_URI,
                    new byte[0],
                    payload
            );
        } catch (Exception e) {
            Log.e(TAG, "创建URL记录失败: " + e.getMessage(), e);
            return null;
        }
    }
}
