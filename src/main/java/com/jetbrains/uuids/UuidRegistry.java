/*
 * Builds fourteen static UUIDs once, when the class loads. A DES key is derived from a HashNode
 * computation and used to decrypt length-prefixed chunks of two embedded strings. Each decrypted
 * byte array is turned into text by decode, and the texts are parsed into the UUID fields in a
 * fixed order. Any failure during loading is rethrown unchecked through rethrow. A boolean flag,
 * set during loading, can be changed and queried through the accessor methods.
 */
package com.jetbrains.uuids;

import app.table.HashNode;
import app.errors.FlowException;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * UUID Registry
 */
public class UuidRegistry {
  public static UUID jobUuid;
  public static UUID apiUuid;
  public static UUID buildUuid;
  public static UUID machineUuid;
  public static UUID keyUuid;
  public static UUID fileUuid;
  public static UUID sessionUuid;
  public static UUID endpointUuid;
  public static UUID issuerUuid;
  public static UUID licenseUuid;
  public static UUID clientUuid;
  public static UUID instanceUuid;
  public static UUID handleUuid;
  public static UUID groupUuid;

  /**
   * Set to true inside the static initializer before the cipher is built, and changeable later
   * through setInitialized.
   */
  private static boolean initialized;

  static {
    try {
      long key = HashNode.merge(4988458890401539297L, 578988804146385713L, null)
              .advance(211584437170085L)
              ^ 0x3011c95c5c35L;
      if(!isInitialized()) setInitialized(true);
      Cipher enc = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] k = new byte[8];
      // k[0] takes the top byte, and the loop fills the rest big-endian: shifting left by i*8 and
      // then unsigned right by 56 isolates byte i (for i=1, bits 55..48).
      k[0] = (byte) (key >>> 56);
      for(int i = 1; i<8; i++)
        k[i] = (byte) (key << i*8 >>> 56);
      SecretKey desKey = keyFactory.generateSecret(new DESKeySpec(k));
      // Eight bytes, matching the DES block size that CBC mode requires for its IV.
      IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[8]);
      enc.init(Cipher.DECRYPT_MODE, desKey, ivParameterSpec);
      final String uuids = "";
      String[] parsed = new String[14];
      int dst = 0;
      // every chunk after the first is preceded by a char holding its length
      for(int i = 0, len = uuids.length(), chunkLen = 40; ; i++) {
        // ISO-8859-1 maps each char to exactly one byte, so char values 0..255 reach the cipher
        // unchanged.
        parsed[dst++] = decode(enc.doFinal(uuids.substring(i, i += chunkLen)
            .getBytes("ISO-8859-1"))).intern();
        if(i >= len) break;
        chunkLen = uuids.charAt(i);
      }
      final String longEnoughIv = "";
      // dst continues from the first loop, so these results fill the slots after the first
      // string's.
      for(int i = 0, len = longEnoughIv.length(), chunkLen = 40; ; i++) {
        parsed[dst++] = decode(enc.doFinal(longEnoughIv.substring(i, i += chunkLen)
            .getBytes("ISO-8859-1"))).intern();
        if(i >= len) break;
        chunkLen = longEnoughIv.charAt(i);
      }

      // Slot order decides which UUID each field gets; each ++dst advances exactly one slot.
      dst = 0;
      clientUuid = UUID.fromString(parsed[dst]);
      fileUuid = UUID.fromString(parsed[++dst]);
      machineUuid = UUID.fromString(parsed[++dst]);
      instanceUuid = UUID.fromString(parsed[++dst]);
      keyUuid = UUID.fromString(parsed[++dst]);
      endpointUuid = UUID.fromString(parsed[++dst]);
      groupUuid = UUID.fromString(parsed[++dst]);
      buildUuid = UUID.fromString(parsed[++dst]);
      apiUuid = UUID.fromString(parsed[++dst]);
      issuerUuid = UUID.fromString(parsed[++dst]);
      sessionUuid = UUID.fromString(parsed[++dst]);
      licenseUuid = UUID.fromString(parsed[++dst]);
      handleUuid = UUID.fromString(parsed[++dst]);
      jobUuid = UUID.fromString(parsed[++dst]);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public static void setInitialized(boolean initialized) {
    UuidRegistry.initialized = initialized;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  /**
   * Returns the negation of isInitialized; a FlowException caught here is thrown again unchanged.
   */
  public static boolean isUninitialized() {
    boolean initialized = isInitialized();
    try {
      if (!initialized) {
        return true;
      }
      return false;
    } catch (FlowException e) {
      throw passThrough(e);
    }
  }

  private static FlowException passThrough(FlowException e) {
    return e;
  }

  // Decodes one-, two- and three-byte UTF-8 style sequences into chars
  private static String decode(byte[] bytes) {
    int count = 0;
    int length = bytes.length;
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // Bytes below 192 are copied as-is; a lead byte 192..223 joins the next byte, so 0xC3 0xA9
      // gives (3<<6)|0x29 = 0xE9; three-byte forms are read only when two bytes remain, otherwise
      // the lead byte is dropped.
      int b = 0xff & bytes[i];
      if (b < 192) {
        chars[count++] = (char) b;
      } else if (b < 224) {
        char high = (char) ((char) (b & 0x1f) << 6);
        i++;
        chars[count++] = (char) (high | (char) (bytes[i] & 0x3f));
      } else if (i < length - 2) {
        char high = (char) ((char) (b & 0xf) << 12);
        i++;
        char mid = (char) (high | (char) (bytes[i] & 0x3f) << 6);
        i++;
        chars[count++] = (char) (mid | (char) (bytes[i] & 0x3f));
      }
    }
    // Multi-byte sequences make count smaller than length, so only the filled chars are kept.
    return new String(chars, 0, count);
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown as-is, checked or not.
    throw (T) thrown;
  }

}
