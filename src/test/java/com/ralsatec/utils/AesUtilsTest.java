/*
 * Round-trips texts through AesUtils with one key: empty, multi-byte characters, exactly 32 bytes
 * and longer. Each must encrypt to something else and decrypt back from the encrypted string's
 * bytes.
 */
package com.ralsatec.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {

    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void encryptedTextDecryptsBackWhateverItsLength() {
        for (String text : new String[]{"", "短文", "exactly thirty-two bytes long!!!", "a longer text that spans two blocks"}) {
            String sealed = AesUtils.encryptToString(text, KEY);
            assertNotEquals(text, sealed);
            assertEquals(text, AesUtils.decryptToString(sealed.getBytes(), KEY));
        }
    }
}
