/*
 * Reflectively checks that ids in each nested class of R start with 0x7f, share one type byte that
 * no other class uses, and never repeat within the class.
 */
package com.ralnerex.science16447;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreInPackageTypedAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Integer type = null;
      for (Field f : kind.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = kind.getSimpleName() + "." + f.getName();
        // Bits 16 to 23 are the type, so 0x7f020001 gives 0x02.
        int idType = (id >> 16) & 0xff;
        assertEquals(name, 0x7f, id >>> 24);
        // The first field fixes its class's type; fieldless classes claim none.
        if (type == null) {
          type = idType;
          assertTrue(name + " shares a type", types.add(type));
        }
        assertEquals(name, (int) type, idType);
        assertTrue(name + " is a copy", ids.add(id));
      }
    }
  }
}
