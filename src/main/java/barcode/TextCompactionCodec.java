/*
 * Turns text, raw bytes and digit strings into base-900 codewords, each appended as a char to a
 * caller's StringBuilder. The static block builds two 128-slot reverse tables that map a character
 * code to its index in the mixed or punctuation set, with -1 where the code is absent. encodeText
 * and isMixedChar read these tables. encodeText returns the submode it ends in, so a caller can
 * carry it into a later text run.
 */
package barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCompactionCodec {
	public static final byte[] mixedChars;
	public static final byte[] punctuationChars;
	/**
	 * The tables are indexed by char, so lookups require characters below 128.
	 */
	public static final byte[] mixedLookup = new byte[128];
	public static final byte[] punctuationLookup = new byte[128];
	public static final Charset charset;

	static {
		mixedChars = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
		punctuationChars = new byte[]{59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
		Arrays.fill(mixedLookup, (byte) -1);
		int punctuationIndex = 0;
		int mixedIndex = 0;
		while (true) {
			byte[] mixed = mixedChars;
			if (mixedIndex >= mixed.length) {
				break;
			}
			byte value = mixed[mixedIndex];
			// Zero placeholders are skipped, so code 0 stays at -1 in the lookup.
			if (value > 0) {
				mixedLookup[value] = (byte) mixedIndex;
			}
			mixedIndex++;
		}
		Arrays.fill(punctuationLookup, (byte) -1);
		while (true) {
			byte[] punctuation = punctuationChars;
			if (punctuationIndex >= punctuation.length) {
				break;
			}
			byte value = punctuation[punctuationIndex];
			if (value > 0) {
				punctuationLookup[value] = (byte) punctuationIndex;
			}
			punctuationIndex++;
		}
		charset = StandardCharsets.ISO_8859_1;
	}

	// Submodes: 0 upper, 1 lower, 2 mixed, anything else punctuation. A mode change re-reads the same character.
	public static int encodeText(CharSequence message, int start, int count, StringBuilder sb, int submode) {
		StringBuilder codes = new StringBuilder(count);
		int idx = 0;
		while (true) {
			int position = start + idx;
			// A `continue` leaves idx unchanged, so after a latch this same position is read again
			// under the new submode.
			char ch = message.charAt(position);
			switch (submode) {
				case 0:
					if (!isUpperCase(ch)) {
						if (isLowerCase(ch)) {
							codes.append((char) 27);
							submode = 1;
							continue;
						}
						if (isMixedChar(ch)) {
							codes.append((char) 28);
							submode = 2;
							continue;
						}
						// Code 29 followed by a punctuation value shifts for this one character
						// only; submode stays upper.
						codes.append((char) 29);
						codes.append((char) punctuationLookup[ch]);
					} else if (ch == ' ') {
						codes.append((char) 26);
					} else {
						codes.append((char) (ch - 'A'));
					}
					break;
				case 1:
					if (isLowerCase(ch)) {
						if (ch == ' ') {
							codes.append((char) 26);
						} else {
							codes.append((char) (ch - 'a'));
						}
					} else if (isUpperCase(ch)) {
						// Code 27 plus a letter is a one-character upper shift inside lower mode;
						// submode remains 1.
						codes.append((char) 27);
						codes.append((char) (ch - 'A'));
					} else {
						if (isMixedChar(ch)) {
							codes.append((char) 28);
							submode = 2;
							continue;
						}
						codes.append((char) 29);
						codes.append((char) punctuationLookup[ch]);
					}
					break;
				case 2:
					if (isMixedChar(ch)) {
						codes.append((char) mixedLookup[ch]);
					} else {
						if (isUpperCase(ch)) {
							codes.append((char) 28);
							submode = 0;
							continue;
						}
						if (isLowerCase(ch)) {
							codes.append((char) 27);
							submode = 1;
							continue;
						}
						int next = position + 1;
						// It latches into punctuation with 25 only when the next character also
						// has a punctuation value. A lone punctuation character uses the one-shot
						// 29 shift instead.
						if (next < count && punctuationLookup[message.charAt(next)] != -1) {
							submode = 3;
							codes.append((char) 25);
							continue;
						}
						codes.append((char) 29);
						codes.append((char) punctuationLookup[ch]);
					}
					break;
				default:
					// A character with no punctuation value emits 29, returns to upper mode and is
					// re-read there.
					if (punctuationLookup[ch] == -1) {
						codes.append((char) 29);
						submode = 0;
						continue;
					}
					codes.append((char) punctuationLookup[ch]);
					break;
			}
			idx++;
			if (idx >= count) {
				break;
			}
		}
		// Pack pairs of base-30 values into one codeword, padding an odd tail with 29.
		int length = codes.length();
		char last = 0;
		for (int index = 0; index < length; index++) {
			if (index % 2 != 0) {
				// Two values combine as first * 30 + second, so 7 then 4 gives 214. An odd
				// leftover 7 is padded to 7 * 30 + 29 = 239.
				last = (char) ((last * 30) + codes.charAt(index));
				sb.append(last);
			} else {
				last = codes.charAt(index);
			}
		}
		if (length % 2 != 0) {
			sb.append((char) ((last * 30) + 29));
		}
		return submode;
	}

	public static boolean isLowerCase(char ch) {
		return ch == ' ' || (ch >= 'a' && ch <= 'z');
	}

	public static boolean isUpperCase(char ch) {
		return ch == ' ' || (ch >= 'A' && ch <= 'Z');
	}

	public static boolean isDigit(char ch) {
		return ch >= '0' && ch <= '9';
	}

	public static void encodeBinary(byte[] bytes, int start, int count, int startMode, StringBuilder sb) {
		char latch;
		// One byte with startMode 0 uses 913, and a byte count that divides by 6 uses 924;
		// anything else uses 901. For example, 12 bytes give 924 and 7 bytes give 901.
		if (count == 1 && startMode == 0) {
			latch = 913;
		} else if (count % 6 == 0) {
			latch = 924;
		} else {
			latch = 901;
		}
		sb.append(latch);
		int idx = start;
		if (count >= 6) {
			char[] chunk = new char[5];
			// Every 6 bytes become 5 base-900 codewords.
			while (((start + count) - idx) >= 6) {
				long value = 0;
				for (int offset = 0; offset < 6; offset++) {
					// Six bytes fill 48 bits of the long, and 900^5 is larger than 2^48, so five
					// base-900 digits always hold the value.
					value = (value << 8) + ((long) (bytes[idx + offset] & 255));
				}
				for (int digit = 0; digit < 5; digit++) {
					chunk[digit] = (char) (value % 900);
					value /= 900;
				}
				// Digits were produced least significant first, so they are written back in
				// reverse.
				for (int digit = 4; digit >= 0; digit--) {
					sb.append(chunk[digit]);
				}
				idx += 6;
			}
		}
		// Leftover bytes, fewer than six, are written as one codeword per byte value.
		while (idx < start + count) {
			sb.append((char) (bytes[idx] & 255));
			idx++;
		}
	}

	public static void encodeNumeric(String str, int start, int count, StringBuilder sb) {
		StringBuilder codewords = new StringBuilder((count / 3) + 1);
		BigInteger num900 = BigInteger.valueOf(900);
		BigInteger zero = BigInteger.valueOf(0);
		int idx = 0;
		while (idx < count) {
			codewords.setLength(0);
			// Digits are taken in groups of at most 44.
			int min = Math.min(44, count - idx);
			String part = str.substring(start + idx, start + idx + min);
			// A leading "1" keeps leading zeros. "007" becomes 1007, which yields 107 and then 1,
			// and these are written as 1, 107.
			BigInteger number = new BigInteger("1" + part);
			do {
				codewords.append((char) number.mod(num900).intValue());
				number = number.divide(num900);
			} while (!number.equals(zero));
			for (int index = codewords.length() - 1; index >= 0; index--) {
				sb.append(codewords.charAt(index));
			}
			idx += min;
		}
	}

	public static boolean isMixedChar(char ch) {
		return mixedLookup[ch] != -1;
	}
}
