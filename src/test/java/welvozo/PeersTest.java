/*
 * Checks that each PushHandlerService constructor activates the service's managed type once, with
 * its own parameter types, and leaves the base type's managed side untouched.
 */
package welvozo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welvozo.gcm.PushHandlerService;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
   @Test
   public void eachConstructorActivatesItsOwnTypeOnceWithItsOwnParameterTypes() throws Throwable {
      Recorder service = new Recorder().of("Welvozo.GCM.PushHandlerService");
      Recorder base = new Recorder().of("Welvozo.GCM.PushHandlerServiceBase");
      String[] senderIds = {"sender"};

      new PushHandlerService("push");
      new PushHandlerService(senderIds);

      // One signature per constructor, in call order.
      assertEquals(List.of("System.String", "System.String[]"),
            service.activations.stream().map(signature -> signature.split(",")[0]).collect(Collectors.toList()));
      // args keeps only the latest activation, the String[] one, whose array is its single
      // argument.
      assertArrayEquals(new Object[]{senderIds}, service.args.get("activate"));
      assertTrue(base.activations.isEmpty());
   }
}
