/*
 * Reflects over R's nested types, requiring each type's public int ids to share one upper 16 bits
 * unique to that type, and every id to be distinct across all types.
 */
package com.selterio.letterrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnHighHalfAndNoIdRepeats() throws Exception {
        Set<Integer> highs = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field sets the type's upper half, so 0x7f030005 gives 0x7f03, whose top
            // byte must be 0x7f.
            int high = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, high >>> 8);
            assertTrue(type.getSimpleName() + " shares its high half", highs.add(high));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), high, id >>> 16);
                assertTrue(field.getName() + " repeats an id", ids.add(id));
            }
        }
    }
}
